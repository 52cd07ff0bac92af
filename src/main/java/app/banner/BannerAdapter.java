/*
 * Shows a RecyclerView list of StickerBanner entries, each with a title, a badge and an icon, and
 * opens an entry's Play Store page when its banner is tapped. Each holder inflates item_banner,
 * and binding copies the entry's fields into the holder's views. A tap acts only when the listener
 * field is set. The listener must be the list activity, because the tapped entry is read from that
 * activity's bannerAdapter.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.syviren.stickers.R;
import info.syviren.stickers.StickerPackListActivity;

import java.util.ArrayList;

public class BannerAdapter extends RecyclerView.Adapter {

  public LayoutInflater inflater;
  public OnBannerClickListener listener;
  public ArrayList<StickerBanner> items;

  public BannerAdapter(Context context, ArrayList<StickerBanner> items) {
    this.inflater = LayoutInflater.from(context);
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // A null list is shown as an empty list instead of failing.
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BannerViewHolder bannerHolder = (BannerViewHolder) holder;
    StickerBanner item = items.get(position);
    bannerHolder.moreText.setText(item.title);
    // Both resource ids are applied as view backgrounds, not as image sources.
    bannerHolder.gpBadge.setBackgroundResource(item.badgeResId);
    bannerHolder.icon.setBackgroundResource(item.iconResId);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the item view itself.
    View view = inflater.inflate(R.layout.item_banner, parent, false);
    return new BannerViewHolder(view);
  }

  public class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView moreText;
    public ImageView icon;
    public ImageView gpBadge;
    public RelativeLayout banner;

    public BannerViewHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.ivIcon);
      gpBadge = itemView.findViewById(R.id.ivGP);
      moreText = itemView.findViewById(R.id.tvGetMoreStickers);
      banner = itemView.findViewById(R.id.rlBanner);
      banner.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (listener != null) {
        // Position of this holder within its bound adapter, or -1.
        int position = getBindingAdapterPosition();
        // A holder that is being changed or removed has no position, so its click opens nothing.
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        // The listener must be the list activity, because the entry is read from its adapter. The
        // position therefore has to index that adapter's items.
        StickerPackListActivity activity = (StickerPackListActivity)listener;
        StickerBanner item = activity.bannerAdapter.items.get(position);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
            ("https://play.google.com/store/apps/details?id=" + item.packageName)));
      }
    }
  }

  public interface OnBannerClickListener {
  }
}
