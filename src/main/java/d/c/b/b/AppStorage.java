/*
 * Keeps two flags in the "gdpr_consent" preferences and mirrors the non-personalised flag into one
 * static Bundle that the ad requests carry. consentSettled answers whether to ask again and, when
 * consent is settled, also restores that Bundle from storage, so on a later launch it must run
 * before any request is built.
 */
package d.c.b.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.stickers.StickerPack;

/**
 * The stored GDPR consent choices, the AdMob extras that follow them, and the packs' tray icons.
 */
public final class AppStorage {

  /**
   * The AdMob network extras of every ad request: "npa" = "1" asks for non-personalised ads.
   */
  public static final Bundle adMobExtras = new Bundle();

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences("gdpr_consent", Context.MODE_PRIVATE);
  }

  /**
   * Stores whether the consent question is settled.
   */
  public static void setConsentSettled(Context context, boolean settled) {
    // apply() updates the in-memory preferences at once and writes them to disk in the background.
    preferences(context).edit().putBoolean("consentSettled", settled).apply();
  }

  /**
   * Stores whether only non-personalised ads may be shown, and keeps adMobExtras in step with it.
   */
  public static void setNonPersonalisedAds(Context context, boolean nonPersonalisedAds) {
    preferences(context).edit().putBoolean("nonPersonalisedAds", nonPersonalisedAds).apply();
    if (nonPersonalisedAds) {
      adMobExtras.putString("npa", "1");
    } else {
      adMobExtras.remove("npa");
    }
  }

  /**
   * Whether consent was settled on this or an earlier launch; if so, adMobExtras takes the stored
   * choice.
   */
  public static boolean consentSettled(Context context) {
    SharedPreferences preferences = preferences(context);
    if (!preferences.getBoolean("consentSettled", false)) {
      return false;
    }
    // Restoring the Bundle also writes the value back to storage; a missing key counts as
    // personalised ads.
    setNonPersonalisedAds(context, preferences.getBoolean("nonPersonalisedAds", false));
    return true;
  }

  /**
   * Loads the tray icon of the bundled pack with that identifier, or null if there is none.
   */
  public static Bitmap loadTrayIcon(Context context, String identifier) {
    // Parses the whole bundled file on every call and matches the identifier exactly.
    for (StickerPack pack : StickerPack.readBundled(context)) {
      if (pack.identifier.equals(identifier)) {
        // Looks the pack's tray image name up as a drawable of this package.
        return BitmapFactory.decodeResource(context.getResources(), context.getResources()
            .getIdentifier(pack.trayImage, "drawable", context.getPackageName()));
      }
    }
    return null;
  }
}
