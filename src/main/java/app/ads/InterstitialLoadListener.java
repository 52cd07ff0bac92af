package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadListener extends InterstitialAdLoadCallback {

  public final InterstitialMediation mediation;

  public InterstitialLoadListener(InterstitialMediation interstitialMediation) {
    this.mediation = interstitialMediation;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    // Handle the ad error.
    Log.i("XXX", "The " + "StickerPackDetailsActivity"
        + " interstitial ad failed to load: " + adError.getMessage());
    // A failed load leaves no earlier ad in place to show.
    mediation.interstitial = null;
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    // Stored first. The adapter lookup below only feeds the log.
    mediation.interstitial = interstitialAd;

    // Name of the mediation adapter that served the ad, or null.
    ResponseInfo responseInfo = mediation.interstitial.getResponseInfo();
    String adapterClassName = responseInfo.getMediationAdapterClassName();

    Log.i("XXX", "onAdLoaded. " + "StickerPackDetailsActivity"
        + " Interstitial ad has been loaded. Adapter: "
        + adapterClassName);

    // Set the ad callback.
    mediation.interstitial.setFullScreenContentCallback(new InterstitialCallback(this));
  }
}
