/*
 * Checks the launch in both consent states. A first launch with no network stores default consent
 * and starts the ads. The consent dialog stores either answer in two preference files. A later
 * launch skips the dialog and applies the stored choice.
 */
package info.syviren.stickers;

import static info.syviren.stickers.App.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import d.c.b.b.AppStorage;

import app.gdpr.GdprConsentTask;
import app.stickers.StickerPack;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

  static SharedPreferences consent() {
    return app().getSharedPreferences("gdpr_consent", Context.MODE_PRIVATE);
  }

  @Test
  public void firstLaunchWithoutNetworkStoresDefaultsStartsAdsAndOpensTheList() {
    Intent list = App.launch();

    // Each lookup's default is the opposite of the expected value, so a key that was never written
    // fails the check.
    assertTrue(consent().getBoolean("consentSettled", false));
    assertFalse(consent().getBoolean("nonPersonalisedAds", true));
    assertEquals(13, StickerPackListActivity.appVersionCode);
    assertEquals(StickerPackListActivity.class.getName(), list.getComponent().getClassName());
    // The list screen's intent carries both bundled packs, parsed from the asset file.
    ArrayList<StickerPack> packs = list.getParcelableArrayListExtra("sticker_pack_list");
    assertEquals(2, packs.size());
    assertEquals("Circles", packs.get(0).name);
    assertEquals("squares_3", packs.get(1).stickers.get(2));

    assertEquals(app().getString(R.string.interstitialAdUnitId),
        StickerPackDetailsActivity.interstitialMediation.adUnitId);
    assertFalse(app.ads.InterstitialMediation.adRequest.networkExtras.get(AdMobAdapter.class)
        .containsKey("npa"));
    // The mediation adapter must report ready under the ads log tag once the ads have started.
    assertTrue(ShadowLog.getLogsForTag("XXX").stream().anyMatch(log -> log.msg.startsWith(
        "Adapter name: " + AdMobAdapter.class.getName() + ", Description: Ready")));
  }

  @Test
  public void consentDialogStoresTheAnswerAndGoesOn() {
    // Accept is checked first and then cancel, each on a fresh entry screen. The preferences carry
    // over between rounds, so each round's values overwrite the last.
    for (int button : new int[] {R.id.btAceptar, R.id.btCancelar}) {
      EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).create().get();
      // Calls the task's result step directly with true, which the test expects to bring up the
      // consent dialog without running any background work.
      new GdprConsentTask(entry).onPostExecute(true);
      Dialog dialog = ShadowDialog.getLatestDialog();
      dialog.findViewById(button).performClick();

      boolean declined = button == R.id.btCancelar;
      assertFalse(dialog.isShowing());
      assertTrue(consent().getBoolean("consentSettled", false));
      // Declining means non-personalised ads; accepting means personalised ones.
      assertEquals(declined, consent().getBoolean("nonPersonalisedAds", !declined));
      // The second preferences file stores the consent as the string "true" or "false".
      assertEquals(String.valueOf(!declined), app().getSharedPreferences("unityads-metadata",
          Context.MODE_PRIVATE).getString("gdpr.consent", null));
      assertEquals(StickerPackListActivity.class.getName(),
          shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void laterLaunchDoesNotAskAgainAndItsBannerCarriesTheStoredChoice() {
    AppStorage.setConsentSettled(app(), true);
    AppStorage.setNonPersonalisedAds(app(), true);
    // Clearing the in-memory extras shows that the later launch restores npa from storage.
    AppStorage.adMobExtras.clear();

    Robolectric.buildActivity(EntryActivity.class).create();
    // The list opens at once: a consent check would open it only once its task ends.
    Intent intent = shadowOf(app()).getNextStartedActivity();
    StickerPackListActivity list = App.open(StickerPackListActivity.class, intent).get();

    assertEquals("1", list.adRequest.networkExtras.get(AdMobAdapter.class).getString("npa"));
  }
}
