/*
 * Checks the pack list screen: its rows, tray icons and previews, a tap that opens details, the
 * ordered banner strip with its store links, and the menu's help, privacy policy and share
 * actions.
 */
package info.syviren.stickers;

import static info.syviren.stickers.App.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.StickerBanner;
import app.stickers.StickerPack;
import app.stickers.StickerPackAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PackListTest {

  @Test
  public void listShowsTheTitleAndOneRowPerPackWithTrayIconAndPreviews() {
    ActivityController<StickerPackListActivity> controller = App.startList();
    StickerPackListActivity list = controller.get();
    // Each resume loads the tray icons again and rebinds the rows.
    controller.pause().resume();
    // Idling lets the background tray icon loads finish and the rebinding layout run.
    App.idle();

    assertEquals("Sticker packs", list.getSupportActionBar().getTitle());
    // Two bundled packs give two rows.
    assertEquals(2, list.packListView.getChildCount());
    // The previews that fit across the list's width, each row showing its pack's three.
    assertEquals(list.packListView.getWidth() / 64, list.packListAdapter.previewsPerRow);
    for (int i = 0; i < 2; i++) {
      StickerPack pack = list.packListAdapter.packs.get(i);
      StickerPackAdapter.PackViewHolder row = (StickerPackAdapter.PackViewHolder)
          list.packListView.findViewHolderForAdapterPosition(i);
      assertEquals(pack.name, row.name.getText().toString());
      assertEquals(96, pack.trayIcon.getWidth());
      // The row must show the very Bitmap the pack holds.
      assertSame(pack.trayIcon, ((BitmapDrawable) row.name.getCompoundDrawables()[0]).getBitmap());
      // Both packs have three stickers, fewer than fit, so the minimum in the adapter gives 3.
      assertEquals(3, row.previews.getChildCount());
    }
  }

  @Test
  public void tappingAPackOpensItsDetails() {
    StickerPackListActivity list = App.startList().get();
    list.packListView.getChildAt(1).performClick();

    Intent details = shadowOf(app()).getNextStartedActivity();
    assertEquals(StickerPackDetailsActivity.class.getName(), details.getComponent().getClassName());
    // The second row's pack must arrive in the intent with its identifier intact after parcelling.
    assertEquals("squares", ((StickerPack) details.getParcelableExtra("sticker_pack")).identifier);
  }

  @Test
  public void bannersComeInTheirOrderAndOpenTheirStorePage() {
    StickerPackListActivity list = App.startList().get();
    RecyclerView banners = list.findViewById(R.id.rvBanners);

    String[] packages = {"info.exampleapps.big.letters.whatsapp", "info.exampleapps.sticker.maker",
        "info.exampleapps.cats", "info.exampleapps.love", "info.exampleapps.wastickerapps"};
    // All five banners are laid out, so each child index matches its item index.
    assertEquals(5, banners.getChildCount());
    for (int i = 0; i < 5; i++) {
      StickerBanner banner = list.bannerAdapter.items.get(i);
      assertEquals(packages[i], banner.packageName);
      assertEquals(banner.title, ((TextView) banners.getChildAt(i)
          .findViewById(R.id.tvGetMoreStickers)).getText().toString());
    }
    // Tapping the third banner opens the store page built from its package name.
    banners.getChildAt(2).findViewById(R.id.rlBanner).performClick();
    assertEquals("https://play.google.com/store/apps/details?id=info.exampleapps.cats",
        shadowOf(app()).getNextStartedActivity().getDataString());

    // A banner tapped while its removal is still pending has no position and opens nothing.
    list.bannerAdapter.items.remove(2);
    // With no layout pass yet, the removed view is still attached at index 2, but its holder no
    // longer has an adapter position.
    list.bannerAdapter.notifyItemRemoved(2);
    banners.getChildAt(2).findViewById(R.id.rlBanner).performClick();
    assertNull(shadowOf(app()).getNextStartedActivity());
  }

  @Test
  public void menuOpensHelpAndThePrivacyPolicyAndSharesToWhatsApp() throws Exception {
    StickerPackListActivity list = App.startList().get();

    shadowOf(list).clickMenuItem(R.id.iHelp);
    HelpActivity help = App.open(HelpActivity.class, shadowOf(app()).getNextStartedActivity()).get();
    // HelpActivity sets a bare TextView, so it is the first child of the content frame.
    TextView helpText = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(help.getString(R.string.helpText), helpText.getText().toString());

    shadowOf(list).clickMenuItem(R.id.iPrivacyPolicy);
    assertEquals("https://exampleapps.example/privacy",
        shadowOf(app()).getNextStartedActivity().getDataString());

    // With activity checking on, an intent that no installed app handles cannot be started, and
    // the test expects the not-installed toast in place of a share.
    shadowOf(app()).checkActivities(true);
    shadowOf(list).clickMenuItem(R.id.iShare);
    assertEquals(list.getString(R.string.whatsappNotInstalled), ShadowToast.getTextOfLatestToast());

    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataType("text/plain");
    // Installing an app under that package with a plain-text SEND filter lets the share resolve,
    // and the share intent must then be aimed at that package.
    App.install("com.whatsapp", filter);
    shadowOf(list).clickMenuItem(R.id.iShare);
    Intent share = shadowOf(app()).getNextStartedActivity();
    assertEquals("com.whatsapp", share.getPackage());
    assertEquals(list.getString(R.string.shareText), share.getStringExtra(Intent.EXTRA_TEXT));
  }
}
