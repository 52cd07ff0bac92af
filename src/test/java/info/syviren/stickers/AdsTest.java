/*
 * Checks the ad wiring through log messages and request fields. The banner's request must carry
 * AppStorage's exact extras Bundle. The interstitial must load when the list starts, be shown and
 * dropped by the details screen and load again when the list restarts. A failed load must leave no
 * interstitial.
 */
package info.syviren.stickers;

import static info.syviren.stickers.App.app;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import d.c.b.b.AppStorage;

import app.ads.InterstitialCallback;
import app.ads.InterstitialMediation;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

  /**
   * True when any message under the "XXX" log tag equals the text exactly.
   */
  static boolean logged(String message) {
    return ShadowLog.getLogsForTag("XXX").stream().anyMatch(log -> log.msg.equals(message));
  }

  @Test
  public void bannerLoadsTheRequestWithTheConsentExtras() {
    StickerPackListActivity list = App.startList().get();

    assertSame(AppStorage.adMobExtras, list.adRequest.networkExtras.get(AdMobAdapter.class));
    assertTrue(logged("Admob mediation banner loaded"));
  }

  @Test
  public void interstitialLoadsOnTheListsStartIsShownOnceByTheDetailsAndLoadsAgain() {
    ActivityController<StickerPackListActivity> list = App.startList();
    InterstitialMediation mediation = StickerPackDetailsActivity.interstitialMediation;
    InterstitialAd first = mediation.interstitial;
    // The loaded ad must carry the app's InterstitialCallback.
    assertTrue(first.callback instanceof InterstitialCallback);

    list.get().packListView.getChildAt(0).performClick();
    App.open(StickerPackDetailsActivity.class, shadowOf(app()).getNextStartedActivity());
    assertTrue(logged("The StickerPackDetailsActivity interstitial ad was shown."));
    assertNull(mediation.interstitial);

    // Restarting the list starts a new load, which must give a fresh ad object rather than bring
    // back the first.
    list.pause().stop().restart();
    assertNotNull(mediation.interstitial);
    assertNotSame(first, mediation.interstitial);
  }

  @Test
  public void aFailedLoadLeavesNoInterstitial() {
    Intent list = App.launch();
    // Replaces the mediation after the entry screen set it but before the list loads, so the
    // list's load runs with an empty ad unit id.
    StickerPackDetailsActivity.interstitialMediation = new InterstitialMediation("", "interstitial");
    App.open(StickerPackListActivity.class, list);
    assertNull(StickerPackDetailsActivity.interstitialMediation.interstitial);
    assertTrue(logged("The StickerPackDetailsActivity interstitial ad failed to load: "
        + "Missing ad unit ID."));
  }
}
