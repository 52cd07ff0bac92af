/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads.initialization;

/**
 * One adapter's status: its description and how long it took to start, in ms.
 */
public class AdapterStatus {

  public final String description;
  public final int latency;

  public AdapterStatus(String description, int latency) {
    this.description = description;
    this.latency = latency;
  }

  public String getDescription() {
    return description;
  }

  public int getLatency() {
    return latency;
  }
}
