package app.rating;

import android.widget.RatingBar;

import info.syviren.stickers.R;

/**
 * Prompt user for sending email with low feedback.
 */
public final class DelayedEmailPrompt implements Runnable {

  /**
   * Posted 3 seconds after a low rating is submitted.
   */
  public final RatingFragment fragment;
  public final RatingBar ratingBar;

  public DelayedEmailPrompt(RatingFragment fragment, RatingBar ratingBar) {
    this.fragment = fragment;
    this.ratingBar = ratingBar;
  }

  @Override
  public final void run() {
    // Any failure building or showing the dialog is ignored, so dismiss below still runs.
    try {
      new EmailFeedbackDialog(fragment, fragment.getActivity(), R.string.sendUsEmail,
          android.R.drawable.ic_dialog_email, ratingBar).show();
    } catch (Exception ignored) {
    }
    fragment.dismiss();
  }
}
