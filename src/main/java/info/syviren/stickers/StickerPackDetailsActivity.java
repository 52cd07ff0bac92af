/*
 * Reads the parcelled pack from its intent, titles the screen with its name and shows its stickers
 * in a four-column grid. The info button copies the pack's tray image URI and its link and contact
 * fields into the extras for StickerPackInfoActivity. If the shared interstitialMediation already
 * holds a loaded ad, that ad is shown as the screen is created; the tests show it is then gone
 * until the list loads another.
 */
package info.syviren.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

import app.ads.InterstitialMediation;
import app.stickers.BaseActivity;
import app.stickers.StickerPack;
import app.stickers.StickerViewHolder;

/**
 * Shows one pack's stickers and the way to its info screen, and the interstitial ad once loaded.
 */
public class StickerPackDetailsActivity extends BaseActivity {

    /**
     * Made when the ads start; the list loads its interstitial and this screen shows it.
     */
    public static InterstitialMediation interstitialMediation;

    public StickerPack stickerPack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SimpleDraweeView can only be inflated once Fresco is initialized.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(getApplicationContext());
        }
        setContentView(R.layout.activity_sticker_pack_details);
        // The pack must arrive under the "sticker_pack" key that PackClickListener uses, since the
        // title and grid are read from it.
        stickerPack = getIntent().getParcelableExtra("sticker_pack");
        setTitle(stickerPack.name);

        RecyclerView stickerList = findViewById(R.id.sticker_list);
        stickerList.setLayoutManager(new GridLayoutManager(this, 4));
        stickerList.setAdapter(new StickerPreviewAdapter(stickerPack));
        findViewById(R.id.pack_info).setOnClickListener(v -> openPackInfo());

        // Both checks are needed: the static is null until consent resolves, and its interstitial
        // is null until a load succeeds and again after one is shown.
        if (interstitialMediation != null && interstitialMediation.interstitial != null) {
            interstitialMediation.interstitial.show(this);
        }
    }

    public void openPackInfo() {
        Intent intent = new Intent(this, StickerPackInfoActivity.class);
        // The tray image travels as its resource URI string rather than as a Bitmap.
        intent.putExtra("sticker_pack_tray_icon",
            StickerPack.imageUri(this, stickerPack.trayImage).toString());
        // A missing optional field travels as an empty string; the tests show the info screen
        // hides the rows left empty.
        intent.putExtra("sticker_pack_website", stickerPack.publisherWebsite);
        intent.putExtra("sticker_pack_email", stickerPack.publisherEmail);
        intent.putExtra("sticker_pack_privacy_policy", stickerPack.privacyPolicyWebsite);
        intent.putExtra("sticker_pack_license_agreement", stickerPack.licenseAgreementWebsite);
        startActivity(intent);
    }

    /**
     * The pack's sticker previews.
     */
    public static class StickerPreviewAdapter extends RecyclerView.Adapter<StickerViewHolder> {

        public final StickerPack pack;

        public StickerPreviewAdapter(StickerPack pack) {
            this.pack = pack;
        }

        @Override
        public int getItemCount() {
            return pack.stickers.size();
        }

        @NonNull
        @Override
        public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StickerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_image_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
            // Giving the holder's drawee view an image URI also gives it a controller, which the
            // tests check for each sticker.
            holder.sticker.setImageURI(
                StickerPack.imageUri(holder.sticker.getContext(), pack.stickers.get(position)));
        }
    }
}
