/*
 * Follows the path from list row to details screen to info screen through the intent each tap
 * starts, and checks what each screen shows and sends. Pack 0 has every link and an e-mail. Pack 1
 * leaves the e-mail and licence empty, so their rows are hidden.
 */
package info.syviren.stickers;

import static info.syviren.stickers.App.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

  /** The app's start, a tap on the pack's row and one on its info button. */
  static Intent packInfo(int pack) {
    // Each screen is opened from the intent the previous tap recorded, as the system would do.
    App.startList().get().packListView.getChildAt(pack).performClick();
    StickerPackDetailsActivity details = App.open(StickerPackDetailsActivity.class,
        shadowOf(app()).getNextStartedActivity()).get();
    details.findViewById(R.id.pack_info).performClick();
    return shadowOf(app()).getNextStartedActivity();
  }

  @Test
  public void detailsShowThePacksStickersAndLeadToItsInfo() {
    App.startList().get().packListView.getChildAt(0).performClick();
    StickerPackDetailsActivity details = App.open(StickerPackDetailsActivity.class,
        shadowOf(app()).getNextStartedActivity()).get();

    assertEquals("Circles", details.getTitle().toString());
    RecyclerView stickers = details.findViewById(R.id.sticker_list);
    // The first pack has three stickers, so the grid has three children.
    assertEquals(3, stickers.getChildCount());
    for (int i = 0; i < 3; i++) {
      // Each drawee view must have a controller, which its bind sets through the sticker's URI.
      assertNotNull(((SimpleDraweeView) stickers.getChildAt(i)).getController());
    }

    details.findViewById(R.id.pack_info).performClick();
    Intent info = shadowOf(app()).getNextStartedActivity();
    assertEquals(StickerPackInfoActivity.class.getName(), info.getComponent().getClassName());
    // The tray extra has the imageUri form: the package name, then the tray image's name.
    assertEquals("android.resource://info.syviren.stickers/drawable/circles_tray",
        info.getStringExtra("sticker_pack_tray_icon"));
    assertEquals("https://exampleapps.example/license",
        info.getStringExtra("sticker_pack_license_agreement"));
  }

  @Test
  public void infoShowsTheTrayIconAndOpensEachRow() {
    StickerPackInfoActivity info = App.open(StickerPackInfoActivity.class, packInfo(0)).get();
    TextView trayIcon = info.findViewById(R.id.tray_icon);
    // Index 0 of the relative drawables is the start drawable, where the tray icon must appear.
    assertNotNull(trayIcon.getCompoundDrawablesRelative()[0]);

    String[] links = {"https://exampleapps.example", "https://exampleapps.example/privacy",
        "https://exampleapps.example/license"};
    int[] rows = {R.id.view_webpage, R.id.privacy_policy, R.id.license_agreement};
    for (int i = 0; i < 3; i++) {
      // Each row must start a VIEW intent whose data is that row's link, in the order of the two
      // arrays.
      info.findViewById(rows[i]).performClick();
      Intent link = shadowOf(app()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, link.getAction());
      assertEquals(links[i], link.getDataString());
    }
    info.findViewById(R.id.send_email).performClick();
    // The e-mail row starts a chooser, so the SENDTO intent is read from the chooser's
    // EXTRA_INTENT.
    Intent email = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, email.getAction());
    assertEquals("mailto", email.getData().getScheme());
    assertEquals("stickers@exampleapps.example", email.getData().getSchemeSpecificPart());
  }

  @Test
  public void infoHidesTheRowsThatThePackLeavesEmpty() {
    StickerPackInfoActivity info = App.open(StickerPackInfoActivity.class, packInfo(1)).get();
    assertEquals(View.GONE, info.findViewById(R.id.send_email).getVisibility());
    assertEquals(View.GONE, info.findViewById(R.id.license_agreement).getVisibility());
    assertEquals(View.VISIBLE, info.findViewById(R.id.view_webpage).getVisibility());
  }
}
