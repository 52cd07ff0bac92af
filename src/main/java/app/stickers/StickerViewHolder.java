/*
 * Holds the Fresco drawee view for one sticker preview. The view is looked up once per holder, so
 * binding does not search the layout again.
 */
package app.stickers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import info.syviren.stickers.R;

/**
 * ViewHolder for a sticker preview.
 */
public class StickerViewHolder extends RecyclerView.ViewHolder {

  public final SimpleDraweeView sticker;

  public StickerViewHolder(View itemView) {
    super(itemView);
    sticker = itemView.findViewById(R.id.sticker_preview);
  }
}
