/*
 * Base dialog that builds itself in its constructor: full width, dimmed behind, not cancelable,
 * with a message, an icon and Yes/No buttons. Yes goes to the send-feedback handler and No to the
 * dismiss handler. Constructing one shows it at once.
 */
package app.rating;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import info.syviren.stickers.R;

/**
 * Yes- No Question Dialog
 */
public abstract class YesNoDialog extends Dialog {

  /**
   * mensaje is a string resource id and icono is a drawable resource id.
   */
  public YesNoDialog(Context context, int mensaje, int icono) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    lp.copyFrom(getWindow().getAttributes());
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.dimAmount = 0.5f;

    // The prepared width, height and dim amount are applied only after show.
    show();
    getWindow().setAttributes(lp);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    setContentView(R.layout.dialog_yes_no);
    setCancelable(false);

    ImageView ivIcon = findViewById(R.id.ivIcon);
    ivIcon.setBackgroundResource(icono);

    TextView tvMensaje = findViewById(R.id.tvMensaje);
    tvMensaje.setTextColor(Color.BLACK);
    tvMensaje.setText(mensaje);
    Button btSi = findViewById(R.id.btYes);
    Button btNo = findViewById(R.id.btNo);
    // SendFeedbackListener casts this dialog to EmailFeedbackDialog, so Yes works only in that
    // subclass.
    btSi.setOnClickListener(new SendFeedbackListener(this));
    btNo.setOnClickListener(new DismissListener(this));
  }
}
