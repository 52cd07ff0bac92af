/*
 * Yes/no dialog that also carries the rating fragment and rating bar. The Yes handler casts to
 * this type and reads them to build the feedback email.
 */
package app.rating;

import android.content.Context;
import android.widget.RatingBar;

/**
 * Tell the developer about your feedback by email.
 */
public class EmailFeedbackDialog extends YesNoDialog {

  public final RatingFragment fragment;
  public final RatingBar      ratingBar;

  public EmailFeedbackDialog(RatingFragment fragment, Context context, int message, int icon, RatingBar ratingBar) {
    super(context, message, icon);
    this.fragment = fragment;
    this.ratingBar = ratingBar;
  }
}
