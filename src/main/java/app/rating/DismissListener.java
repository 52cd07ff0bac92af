/*
 * Button handler that only closes the given yes/no dialog. YesNoDialog attaches it to its No
 * button.
 */
package app.rating;

import android.view.View;

/**
 * Dismiss email sending.
 */
public final class DismissListener implements View.OnClickListener {

  public final YesNoDialog dialog;

  public DismissListener(YesNoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }
}
