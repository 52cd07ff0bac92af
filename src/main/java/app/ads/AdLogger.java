package app.ads;

import android.util.Log;

import java.util.Map;

/**
 * Logs the status of every ad adapter.
 */
public final class AdLogger implements d.c.b.a.a.x.c_2 {

  /**
   * Holds no state, so one shared instance serves every status callback.
   */
  public static final AdLogger INSTANCE = new AdLogger();

  @Override
  public final void a(d.c.b.a.a.x.b_2 status) {
    final Map<String, d.c.b.a.a.x.a_2> statusMap = status.a();
    // Logs one line per adapter; an empty status map logs nothing.
    for (final String adapterClass : statusMap.keySet()) {
      final d.c.b.a.a.x.a_2 adapterStatus = statusMap.get(adapterClass);
      Log.d("XXX", String.format(
          "Adapter name: %s, Description: %s, Latency: %d",
          adapterClass, adapterStatus.a(), adapterStatus.b()));
    }
  }
}
