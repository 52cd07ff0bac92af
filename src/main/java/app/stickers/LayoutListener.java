/*
 * Runs on every layout of the list's view tree. It divides the list's pixel width by the preview
 * size and pushes the count into the activity's adapter only when that count changes.
 */
package app.stickers;

import android.view.ViewTreeObserver;

import info.syviren.stickers.R;
import info.syviren.stickers.StickerPackListActivity;

/**
 * Once the pack list has its width, hands the adapter how many sticker previews fit across a row.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final StickerPackListActivity activity;

  public LayoutListener(StickerPackListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    // Integer division rounds down, so a 1080-px list with 64-px previews gives 16. Before the
    // first layout the width is 0, so the count is 0 and the guard below skips it.
    int previews = activity.packListView.getWidth()
        / activity.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
    StickerPackAdapter adapter = activity.packListAdapter;
    // Rebinds only on a change, so the layout that the rebinding causes ends here.
    if (previews > 0 && previews != adapter.previewsPerRow) {
      adapter.previewsPerRow = previews;
      adapter.notifyDataSetChanged();
    }
  }
}
