/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Iterator;

/**
 * An interstitial ad.
 */
public class InterstitialAd {

  public final ResponseInfo responseInfo;
  public FullScreenContentCallback callback;

  public InterstitialAd(ResponseInfo responseInfo) {
    this.responseInfo = responseInfo;
  }

  /**
   * Loads one: with no ad unit id the load fails; otherwise the ad is delivered, served by the
   * first network whose extras the request carries.
   */
  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback loadCallback) {
    // Answers synchronously with no network; the SDK loads asynchronously and can fail for other
    // reasons.
    if (TextUtils.isEmpty(adUnitId)) {
      loadCallback.onAdFailedToLoad(new LoadAdError("Missing ad unit ID."));
      return;
    }
    Iterator<Class<?>> networks = request.networkExtras.keySet().iterator();
    loadCallback.onAdLoaded(new InterstitialAd(new ResponseInfo(
        networks.hasNext() ? networks.next().getName() : null)));
  }

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /**
   * Shows the ad over the activity: it is reported shown, then, as nothing is drawn, dismissed.
   */
  public void show(Activity activity) {
    // Shown and dismissed at once; the SDK reports dismissal only when the user closes the ad.
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
      callback.onAdDismissedFullScreenContent();
    }
  }
}
