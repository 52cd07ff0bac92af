/*
 * Holds one ad unit id and the interstitial currently loaded for it. The load and full-screen
 * callbacks set and clear that ad.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialMediation {

  public static Bundle initBundle;
  public static AdRequest adRequest;

  public final String adUnitId;
  public InterstitialAd interstitial;

  public InterstitialMediation(String adUnitId, String adType) {
    // Construction fails at once unless the static init bundle has already been assigned.
    if (initBundle == null) {
      throw new ExceptionInInitializerError(
          "InterstitialMediation.initialize(...) must be called first!!");
    }

    this.adUnitId = adUnitId;
  }
}
