/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads.initialization;

/**
 * Hears that the SDK has initialized, with the status of its adapters.
 */
public interface OnInitializationCompleteListener {

  void onInitializationComplete(InitializationStatus status);
}
