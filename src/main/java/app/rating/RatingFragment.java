/*
 * Dialog fragment that shows a star rating bar and three buttons: submit, cancel and not now. Each
 * button gets its own listener, and every listener receives this fragment. The listeners read the
 * public context and minPositiveRating fields, so both must be set before any button is pressed.
 */
package app.rating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import info.syviren.stickers.R;

/**
 * Fragment for rating the app.
 */
public class RatingFragment extends DialogFragment {

  public Context  context;
  /**
   * A rating strictly below this value leads to the email prompt. An equal or higher rating opens
   * the store page.
   */
  public int minPositiveRating;

  @Override
  public View onCreateView(final LayoutInflater inflater,
                final ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_stars_rating, container, false);
    getDialog().getWindow().setBackgroundDrawableResource(R.drawable.border_item_pack);
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Only taps outside the dialog are ignored. The dialog is not otherwise made non-cancelable.
    getDialog().setCanceledOnTouchOutside(false);

    Button btSubmit = view.findViewById(R.id.btEnviar);
    Button btCancel = view.findViewById(R.id.btCancelar);
    Button btNo = view.findViewById(R.id.btAhoraNo);
    LinearLayout llSending = view.findViewById(R.id.llSendingStars);
    RatingBar ratingBar = view.findViewById(R.id.ratingBar);

    btSubmit.setOnClickListener(new RatingSubmitListener(this, llSending, ratingBar));
    btCancel.setOnClickListener(new NoRatingListener(this));
    btNo.setOnClickListener(new RemindLaterListener(this));

    return view;
  }
}
