/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads;

/**
 * What came with a loaded ad: the mediation adapter that served it.
 */
public class ResponseInfo {

  public final String adapterClassName;

  public ResponseInfo(String adapterClassName) {
    this.adapterClassName = adapterClassName;
  }

  public String getMediationAdapterClassName() {
    return adapterClassName;
  }
}
