package app.gdpr;

import android.app.Dialog;
import android.view.View;

import com.unity3d.ads.metadata.MetaData;

import d.c.b.b.AppStorage;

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
    // Mirrors the decline path, but the non-personalised flag gets false and the Unity metadata
    // records consent true.
    AppStorage.setNonPersonalisedAds(owner.context, false);
    MetaData gdprMetaData = new MetaData(owner.context);
    gdprMetaData.set("gdpr.consent", Boolean.TRUE);
    gdprMetaData.commit();
    // Consent is marked settled whichever button is pressed.
    AppStorage.setConsentSettled(owner.context, true);
    dialog.dismiss();
    EntryActivity.onConsentResolved(owner.context);
  }
}
