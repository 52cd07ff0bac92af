/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads;

/**
 * Why an ad failed; this stand-in never fails to show one.
 */
public class AdError {

  public final String message;

  /**
   * Takes only a message; the SDK's AdError is built from a code, a message and a domain.
   */
  public AdError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
