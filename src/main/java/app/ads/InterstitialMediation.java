package app.ads;

import android.os.Bundle;

import d.c.b.a.a.f;

public class InterstitialMediation {

  public static Bundle initBundle;
  public static f adRequest;

  public final String adUnitId;
  public d.c.b.a.a.z.a_2 interstitial;

  /**
   * initBundle must be set before any instance is made; otherwise construction throws.
   */
  public InterstitialMediation(String adUnitId, String adType) {
    if (initBundle == null) {
      throw new ExceptionInInitializerError(
          "InterstitialMediation.initialize(...) must be called first!!");
    }

    this.adUnitId = adUnitId;
  }
}
