/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * The status of each adapter, by its class name.
 */
public class InitializationStatus {

  public final Map<String, AdapterStatus> adapters;

  public InitializationStatus(Map<String, AdapterStatus> adapters) {
    this.adapters = adapters;
  }

  public Map<String, AdapterStatus> getAdapterStatusMap() {
    return adapters;
  }
}
