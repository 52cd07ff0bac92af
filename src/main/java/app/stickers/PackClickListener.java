/*
 * Called by the adapter with the tapped row's pack, and parcels that pack into the details
 * screen's intent.
 */
package app.stickers;

import android.content.Intent;

import info.syviren.stickers.StickerPackDetailsActivity;
import info.syviren.stickers.StickerPackListActivity;

/**
 * Opens the details screen of the tapped pack.
 */
public final class PackClickListener implements StickerPackAdapter.OnPackClickListener {

  public final StickerPackListActivity activity;

  public PackClickListener(StickerPackListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPackClick(StickerPack pack) {
    // The "sticker_pack" key must match the one StickerPackDetailsActivity reads. Only the
    // parcelled fields travel, so trayIcon arrives null.
    activity.startActivity(new Intent(activity, StickerPackDetailsActivity.class)
        .putExtra("sticker_pack", pack));
  }
}
