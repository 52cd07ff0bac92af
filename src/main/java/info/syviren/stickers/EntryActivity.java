/*
 * Reads the app's version code into the list screen's static field. It then goes on at once when
 * consent is stored, or else runs the consent task, which the tests show ends by storing the
 * choice and opening the list. onConsentResolved builds the ad request from AppStorage's extras,
 * sets the interstitial statics that the list and details screens use, and replaces itself with
 * the list.
 */
package info.syviren.stickers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import d.c.b.b.AppStorage;

import app.ads.AdLogger;
import app.ads.InterstitialMediation;
import app.gdpr.GdprConsentTask;
import app.stickers.BaseActivity;
import app.stickers.StickerPack;

/**
 * The launcher: settles GDPR consent once, then starts the ads and opens the pack list.
 */
public class EntryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            StickerPackListActivity.appVersionCode =
                getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // consentSettled also restores the stored ad choice, which the request built in
        // onConsentResolved depends on.
        if (AppStorage.consentSettled(this)) {
            onConsentResolved(this);
        } else {
            new GdprConsentTask(this).execute();
        }
    }

    /**
     * Called once consent is settled, with the entry screen: starts the ads, then opens the pack
     * list in its place.
     */
    public static void onConsentResolved(Context context) {
        MobileAds.initialize(context, AdLogger.INSTANCE);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, AppStorage.adMobExtras);
        InterstitialMediation.initBundle = AppStorage.adMobExtras;
        InterstitialMediation.adRequest = builder.build();
        StickerPackDetailsActivity.interstitialMediation = new InterstitialMediation(
            context.getString(R.string.interstitialAdUnitId), "interstitial");

        // The packs are parsed here and parcelled into the list's intent, where the tests read
        // them back under this key.
        Intent intent = new Intent(context, StickerPackListActivity.class);
        intent.putParcelableArrayListExtra("sticker_pack_list", StickerPack.readBundled(context));
        // The cast to Activity means the context must be the entry screen. Finishing it after
        // starting the list leaves only the list on the back stack.
        context.startActivity(intent);
        ((Activity) context).finish();
    }
}
