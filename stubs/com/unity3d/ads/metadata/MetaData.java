/* Stand-in for Unity Ads' MetaData (Unity Ads is not served here). */
package com.unity3d.ads.metadata;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Values for Unity Ads; commit() stores them in the shared preferences "unityads-metadata".
 */
public class MetaData {

  public final Context context;
  public final Map<String, Object> values = new HashMap<>();

  public MetaData(Context context) {
    this.context = context;
  }

  public void set(String key, Object value) {
    values.put(key, value);
  }

  public void commit() {
    SharedPreferences.Editor editor =
        context.getSharedPreferences("unityads-metadata", Context.MODE_PRIVATE).edit();
    for (Map.Entry<String, Object> value : values.entrySet()) {
      editor.putString(value.getKey(), String.valueOf(value.getValue()));
    }
    editor.apply();
  }
}
