/* Stand-in for the Google Mobile Ads SDK (not served here), under the names that the app calls; no ad server. */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ad request: the extras bundle of each mediation network, by the network's adapter class.
 */
public class AdRequest {

  public final Map<Class<?>, Bundle> networkExtras;

  AdRequest(Builder builder) {
    networkExtras = new LinkedHashMap<>(builder.networkExtras);
  }

  /**
   * Builds a request.
   */
  public static class Builder {

    final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

    public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
      networkExtras.put(adapterClass, extras);
      return this;
    }

    public AdRequest build() {
      return new AdRequest(this);
    }
  }
}
