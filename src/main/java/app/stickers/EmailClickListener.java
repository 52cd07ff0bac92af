/*
 * Opens a chooser of mail apps with a new message to one address, and starts it from the activity
 * it holds.
 */
package app.stickers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import info.syviren.stickers.R;

/**
 * Starts an e-mail to the pack's publisher.
 */
public final class EmailClickListener implements View.OnClickListener {

  public final Activity activity;
  public final String email;

  public EmailClickListener(Activity activity, String email) {
    this.activity = activity;
    this.email = email;
  }

  @Override
  public void onClick(View v) {
    // Uri.fromParts makes the address the scheme-specific part of a mailto URI, which is what the
    // tests check.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.sendMail)));
  }
}
