/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.SystemClock;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Initializes the SDK.
 */
public final class MobileAds {

  /**
   * Starts the one adapter that this stand-in has and reports its status and start time.
   */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    // Reports synchronously and lists only the AdMob adapter; the SDK calls the listener once
    // initialization finishes and lists every adapter present.
    long start = SystemClock.elapsedRealtime();
    Map<String, AdapterStatus> adapters = new LinkedHashMap<>();
    adapters.put(AdMobAdapter.class.getName(), new AdapterStatus("Ready",
        (int) (SystemClock.elapsedRealtime() - start)));
    listener.onInitializationComplete(new InitializationStatus(adapters));
  }
}
