/*
 * Handles the not-now button: it restarts the rating counters in rating_preferences and closes the
 * fragment.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Resets the rating counters so the prompt is shown again later.
 */
public final class RemindLaterListener implements View.OnClickListener {

  public final RatingFragment fragment;

  public RemindLaterListener(RatingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    final SharedPreferences.Editor preferencesEditor =
        fragment.context.getSharedPreferences("rating_preferences",
        Context.MODE_PRIVATE).edit();
    preferencesEditor.putBoolean("keyHasBeenShown", false);
    // The run count restarts at 1 and the first-run time becomes now, so any wait measured from
    // these values begins again.
    preferencesEditor.putInt("keyNumberExecutions", 1);
    preferencesEditor.putLong("keyTimeFirst", System.currentTimeMillis());
    preferencesEditor.apply();
    fragment.dismiss();
  }
}
