/*
 * Submit handler for the rating fragment. It compares the bar's rating with the fragment's
 * threshold, then either schedules the email feedback prompt or closes the fragment and opens the
 * app's store listing.
 */
package app.rating;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import info.syviren.stickers.R;

/**
 * Shows the sending indicator, then asks for feedback by email on a low
 * rating or opens the store page otherwise.
 */
public final class RatingSubmitListener implements View.OnClickListener {

  public final RatingFragment fragment;
  public final LinearLayout   sendingStars;
  public final RatingBar      ratingBar;

  public RatingSubmitListener(RatingFragment fragment, LinearLayout sendingStars, RatingBar ratingBar) {
    this.fragment = fragment;
    this.sendingStars = sendingStars;
    this.ratingBar = ratingBar;
  }

  @Override
  public final void onClick(View v) {
    // Made visible in both branches. In the low-rating case it stays on screen for the 3000 ms
    // before the prompt appears.
    sendingStars.setVisibility(View.VISIBLE);
    float rating = ratingBar.getRating();
    // Example with a threshold of 4: a rating of 3.5 is below it and leads to email, while 4.0
    // opens the store.
    if (rating < fragment.minPositiveRating) {
      sendingStars.postDelayed(new DelayedEmailPrompt(fragment, ratingBar), 3000L);
    } else {
      fragment.dismiss();
      final String packageName = fragment.context.getString(R.string.packageFree);
      // The market scheme needs a store app to handle it. Without one, the same package id is
      // opened as a web URL.
      try {
        fragment.context.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + packageName)));
      } catch (ActivityNotFoundException anf) {
        fragment.context.startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
      }
    }
  }
}
