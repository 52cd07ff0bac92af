package app.gdpr;

import android.app.Dialog;
import android.view.View;

import com.unity3d.ads.metadata.MetaData;

import d.c.b.b.AppStorage;

import info.syviren.stickers.EntryActivity;

/**
 * User declines sending data.
 */
public final class GdprDeclineListener implements View.OnClickListener {

  public final GdprConsentTask owner;
  public final Dialog dialog;

  public GdprDeclineListener(GdprConsentTask owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // Same steps as accepting, but the non-personalised flag gets true and the Unity metadata
    // records consent false.
    AppStorage.setNonPersonalisedAds(owner.context, true);
    MetaData gdprMetaData = new MetaData(owner.context);
    gdprMetaData.set("gdpr.consent", Boolean.FALSE);
    gdprMetaData.commit();
    AppStorage.setConsentSettled(owner.context, true);
    // Both flags are stored before the dialog closes and EntryActivity is told that consent is
    // settled.
    dialog.dismiss();
    EntryActivity.onConsentResolved(owner.context);
  }
}
