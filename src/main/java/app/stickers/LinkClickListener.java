/*
 * Opens its URL with ACTION_VIEW, so the system picks the app, started from the activity it holds.
 */
package app.stickers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link of the pack's info screen.
 */
public final class LinkClickListener implements View.OnClickListener {

  public final Activity activity;
  public final String url;

  public LinkClickListener(Activity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onClick(View v) {
    // The tests expect this intent's data string to equal the pack's link exactly.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
