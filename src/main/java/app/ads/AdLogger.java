/*
 * Receives the ad SDK's initialization result and writes one debug log line per mediation adapter,
 * giving its class name, description and latency. The shared INSTANCE keeps no state, so it can be
 * passed wherever an initialization listener is needed.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * Logs the status of every ad adapter.
 */
public final class AdLogger implements OnInitializationCompleteListener {

  public static final AdLogger INSTANCE = new AdLogger();

  @Override
  public final void onInitializationComplete(InitializationStatus status) {
    final Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
    for (final String adapterClass : statusMap.keySet()) {
      final AdapterStatus adapterStatus = statusMap.get(adapterClass);
      Log.d("XXX", String.format(
          "Adapter name: %s, Description: %s, Latency: %d",
          adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
    }
  }
}
