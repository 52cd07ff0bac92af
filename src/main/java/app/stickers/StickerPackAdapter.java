/*
 * Binds each pack of a public, replaceable list to a row that holds its name, with the tray icon
 * as a leading drawable, and a strip of previews. previewsPerRow starts at 0 and is raised by
 * LayoutListener, which then rebinds every row. A tap on a row goes to the OnPackClickListener
 * with that row's pack.
 */
package app.stickers;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.syviren.stickers.R;

import java.util.List;

/**
 * One row per pack: its tray icon and name, and as many sticker previews as fit across the row.
 */
public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackAdapter.PackViewHolder> {

  public List<StickerPack> packs;
  public final OnPackClickListener listener;

  /**
   * Set by LayoutListener once the list knows its width; no previews until then.
   */
  public int previewsPerRow;

  public StickerPackAdapter(List<StickerPack> packs, OnPackClickListener listener) {
    this.packs = packs;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return packs.size();
  }

  @NonNull
  @Override
  public PackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PackViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.sticker_pack_row, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PackViewHolder holder, int position) {
    final StickerPack pack = packs.get(position);
    Context context = holder.itemView.getContext();
    holder.name.setText(pack.name);
    // A null trayIcon clears the drawable, so a recycled row never keeps another pack's icon.
    holder.name.setCompoundDrawablesWithIntrinsicBounds(pack.trayIcon == null ? null
        : new BitmapDrawable(context.getResources(), pack.trayIcon), null, null, null);
    // Recycled holders still hold their old previews, so those are removed before this pack's are
    // added.
    holder.previews.removeAllViews();
    int size = context.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
    // Shows the smaller of the fitting count and the pack's sticker count: 16 fitting and 3
    // stickers give 3 previews, and 0 before layout gives none.
    for (int i = 0; i < Math.min(previewsPerRow, pack.stickers.size()); i++) {
      ImageView preview = new ImageView(context);
      preview.setLayoutParams(new LinearLayout.LayoutParams(size, size));
      preview.setImageURI(StickerPack.imageUri(context, pack.stickers.get(i)));
      holder.previews.addView(preview);
    }
    // The listener is replaced on every bind, so it always gets the pack now at this row.
    holder.itemView.setOnClickListener(v -> listener.onPackClick(pack));
  }

  public static class PackViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final LinearLayout previews;

    public PackViewHolder(View itemView) {
      super(itemView);
      name = itemView.findViewById(R.id.pack_name);
      previews = itemView.findViewById(R.id.pack_previews);
    }
  }

  public interface OnPackClickListener {
    void onPackClick(StickerPack pack);
  }
}
