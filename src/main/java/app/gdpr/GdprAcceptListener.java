package app.gdpr;

import android.app.Dialog;
import android.view.View;

import com.unity3d.ads.metadata.MetaData;

import info.syviren.stickers.EntryActivity;

/**
 * User accepts sending data.
 */
public final class GdprAcceptListener implements View.OnClickListener {

  public final GdprConsentTask owner;
  public final Dialog dialog;

  public GdprAcceptListener(GdprConsentTask owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    GdprConsentTask owner = this.owner;
    Dialog dialog = this.dialog;
    // Mirrors the decline path, but D gets false and the Unity metadata records consent true.
    d.c.b.b.a_2.D(owner.context, false);
    MetaData gdprMetaData = new MetaData(owner.context);
    gdprMetaData.set("gdpr.consent", Boolean.TRUE);
    gdprMetaData.commit();
    // C is set to true whichever button is pressed.
    d.c.b.b.a_2.C(owner.context, true);
    dialog.dismiss();
    EntryActivity.onConsentResolved(owner.context);
  }
}
