/*
 * Yes handler of the feedback dialog. It builds a plain-text send intent to the app's feedback
 * address. The subject is the app name followed by one star per whole rating point. It shows a
 * chooser, then closes the dialog.
 */
package app.rating;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import info.syviren.stickers.R;

/**
 * Send email with feedback.
 */
public final class SendFeedbackListener implements View.OnClickListener {

  public final YesNoDialog dialog;

  public SendFeedbackListener(YesNoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // Requires the dialog to be an EmailFeedbackDialog, since the fragment and rating bar come
    // only from that type.
    EmailFeedbackDialog emailFeedbackDialog = (EmailFeedbackDialog) dialog;
    RatingFragment fragment = emailFeedbackDialog.fragment;
    final int rating = (int) emailFeedbackDialog.ratingBar.getRating();
    final Context mContext = fragment.context;

    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    String[] emails = new String[]{mContext.getString(R.string.email)};
    intent.putExtra(Intent.EXTRA_EMAIL, emails);
    // Starts with one star and appends rating minus one more. A rating of 3 gives three stars, and
    // a rating of 0 still gives one.
    StringBuilder sb = new StringBuilder("\u2605");
    for (int i = 1; i < rating; i++) {
      sb.append("\u2605");
    }
    intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.app_name) +
        ": " + sb.toString());
    mContext.startActivity(Intent.createChooser(intent,
        mContext.getString(R.string.sendMail)));
    dialog.dismiss();
  }
}
