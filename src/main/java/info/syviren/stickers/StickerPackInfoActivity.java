/*
 * Shows the details of one sticker pack from values passed as intent extras. It decodes the tray
 * icon from a content URI and puts it at the start of a row, then wires the website, e-mail,
 * privacy and license rows. Each of those rows is hidden when its value is null or empty;
 * otherwise it gets a click listener holding that value.
 */
package info.syviren.stickers;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.stickers.EmailClickListener;
import app.stickers.LinkClickListener;
import app.stickers.BaseActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class StickerPackInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_info);

        String trayIconURI = getIntent().getStringExtra("sticker_pack_tray_icon");
        String WebURL = getIntent().getStringExtra("sticker_pack_website");
        String EmailTo = getIntent().getStringExtra("sticker_pack_email");
        String privacy = getIntent().getStringExtra("sticker_pack_privacy_policy");
        String license = getIntent().getStringExtra("sticker_pack_license_agreement");

        TextView trayIcon = findViewById(R.id.tray_icon);
        // If the URI resolves to no content, the catch below only logs it and the row is left
        // without an icon. The stream is closed once the icon is decoded.
        try (InputStream trayIconStream = getContentResolver().openInputStream(Uri.parse(trayIconURI))) {

            BitmapDrawable bd = new BitmapDrawable(getResources(), trayIconStream);
            Drawable img;
            // Context.getDrawable(int) exists only from API 21, so older devices fall back to
            // Resources.getDrawable. Both load the e-mail icon, which is used here only for its
            // intrinsic size.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                img = getResources().getDrawable(R.drawable.sticker_3rdparty_email);
            } else {
                img = this.getDrawable(R.drawable.sticker_3rdparty_email);
            }
            // The tray icon takes the size of the e-mail icon
            Rect rect = new Rect(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
            bd.setBounds(rect);
            // Compound drawables must already have bounds, so setBounds has to come first. The
            // relative variant puts the icon at the start edge, which is the right side in
            // right-to-left layouts.
            trayIcon.setCompoundDrawablesRelative(bd, null, null, null);
        } catch (FileNotFoundException e) {
            Log.e("StickerPackInfoActivity", "could not find the uri for the tray image:" + trayIconURI);
        } catch (IOException e) {
            Log.e("StickerPackInfoActivity", "could not close the tray image:" + trayIconURI);
        }

        bindLinkView(WebURL, R.id.view_webpage);
        TextView email = findViewById(R.id.send_email);
        // TextUtils.isEmpty is also true for null, so a missing e-mail extra hides the row instead
        // of attaching a listener.
        if (TextUtils.isEmpty(EmailTo)) {
            email.setVisibility(View.GONE);
        } else {
            email.setOnClickListener(new EmailClickListener(this, EmailTo));
        }
        bindLinkView(privacy, R.id.privacy_policy);
        bindLinkView(license, R.id.license_agreement);
    }

    /**
     * Applies the rule shared by the link rows. A null or empty url hides the view with GONE, so
     * it takes no layout space; otherwise clicks go to a LinkClickListener holding this url.
     */
    public final void bindLinkView(String url, int viewId) {
        TextView view = findViewById(viewId);
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
        } else {
            view.setOnClickListener(new LinkClickListener(this, url));
        }
    }
}
