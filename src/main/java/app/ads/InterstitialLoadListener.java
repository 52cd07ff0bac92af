package app.ads;

import android.os.RemoteException;
import android.util.Log;

import d.c.b.a.a.l;
import d.c.b.a.a.r;
import d.c.b.a.b.k.e_2;
import d.c.b.a.e.a.dt;

public class InterstitialLoadListener extends d.c.b.a.a.z.b_2 {

  public final InterstitialMediation mediation;

  public InterstitialLoadListener(InterstitialMediation interstitialMediation) {
    this.mediation = interstitialMediation;
  }

  @Override
  public void a(l adError) {
    // Handle the ad error.
    Log.i("XXX", "The " + "StickerPackDetailsActivity"
        + " interstitial ad failed to load: " + adError.b);
    // A failed load leaves no earlier ad in place to show.
    mediation.interstitial = null;
  }

  @Override
  public void b(Object o) {
    // Stored first. The adapter lookup below only feeds the log and falls back to null if the
    // remote call fails.
    mediation.interstitial = (d.c.b.a.a.z.a_2) o;

    // Name of the mediation adapter that served the ad, or null.
    r responseInfo = mediation.interstitial.a();
    String adapterClassName;
    try {
      dt delegate = responseInfo.a;
      adapterClassName = delegate != null ? delegate.b() : null;
    } catch (RemoteException e) {
      e_2.f2("Could not forward getMediationAdapterClassName to ResponseInfo.", e);
      adapterClassName = null;
    }

    Log.i("XXX", "onAdLoaded. " + "StickerPackDetailsActivity"
        + " Interstitial ad has been loaded. Adapter: "
        + adapterClassName);

    // Set the ad callback.
    mediation.interstitial.c(new InterstitialCallback(this));
  }
}
