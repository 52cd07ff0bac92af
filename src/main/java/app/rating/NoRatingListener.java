/*
 * Handles the decline button: it records in the rating_preferences file that the prompt has been
 * shown, then closes the fragment.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Do not rate the app.
 */
public final class NoRatingListener implements View.OnClickListener
{

  public final RatingFragment fragment;

  public NoRatingListener(RatingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    final SharedPreferences.Editor preferencesEditor =
        fragment.context.getSharedPreferences("rating_preferences",
        Context.MODE_PRIVATE).edit();
    // Set to true here. The remind-later handler writes false to the same key.
    preferencesEditor.putBoolean("keyHasBeenShown", true);
    preferencesEditor.apply();
    fragment.dismiss();
  }
}
