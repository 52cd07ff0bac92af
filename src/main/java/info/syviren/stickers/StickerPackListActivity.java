/*
 * Lists the sticker packs handed over in the launching intent, alongside an AdMob banner, a fixed
 * list of promotional banners and an options menu for sharing, help and the privacy page. Each
 * onResume starts a StickerPackLoadTask, which loads every pack's tray icon off the main thread
 * and then hands the packs to the adapter. onPause cancels a running task, so a load cut short by
 * a pause never touches the list. onResume also drives a once-only rating dialog through shared
 * preferences, and onStart asks for the details screen's interstitial ad if none is held yet.
 */
package info.syviren.stickers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import d.c.b.b.AppStorage;

import app.stickers.BaseActivity;
import app.stickers.LayoutListener;
import app.stickers.PackClickListener;
import app.stickers.StickerPack;
import app.stickers.StickerPackAdapter;
import app.ads.InterstitialLoadListener;
import app.ads.InterstitialMediation;
import app.banner.BannerAdapter;
import app.banner.StickerBanner;
import app.rating.RatingFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerPackListActivity extends BaseActivity implements BannerAdapter.OnBannerClickListener {

    public RecyclerView packListView;
    public StickerPackAdapter packListAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Created once per activity instance with a reference to it, and handed to the pack adapter in
     * onCreate.
     */
    public final StickerPackAdapter.OnPackClickListener packClickListener = new PackClickListener(this);
    public ArrayList<StickerPack> stickerPacks;
    public StickerPackLoadTask loadTask;
    public AdView bannerAdView;
    public AdRequest adRequest;

    public BannerAdapter bannerAdapter;

    /**
     * This field is static, so one value is shared by all instances. The rating flow in onResume
     * runs only when it is at least 13.
     */
    public static int appVersionCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);

        packListView = findViewById(R.id.sticker_pack_list);
        // The launching intent must carry this list. onCreate reads its size for the title and
        // onResume copies it into an array, and neither checks for null.
        stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");

        packListAdapter = new StickerPackAdapter(stickerPacks, packClickListener);
        packListView.setAdapter(packListAdapter);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        packListView.setLayoutManager(layoutManager);
        packListView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

        if (getSupportActionBar() != null) {
            // The plural form is picked by the pack count, so one pack and several packs can get
            // different titles.
            getSupportActionBar().setTitle(getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, stickerPacks.size()));
        }

        // Load the AdMob mediation banner
        try {
            // Any exception while finding the view, attaching the listener or requesting the ad is
            // only logged, so the screen still opens without the banner.
            bannerAdView = findViewById(R.id.banner_container);

            bannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.d("XXX", "Admob mediation banner closed");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("XXX", "Admob mediation banner failed to load");
                }

                @Override
                public void onAdLoaded() {
                    Log.d("XXX", "Admob mediation banner loaded");
                }

                @Override
                public void onAdOpened() {
                    Log.d("XXX", "Admob mediation banner opened");
                }

                @Override
                public void onAdClicked() {
                    Log.d("XXX", "Admob mediation banner clicked");
                }
            });

            AdRequest.Builder builder = new AdRequest.Builder();
            // The extras bundle from AppStorage is attached for the AdMob adapter, so every banner
            // request carries the same network extras.
            builder.addNetworkExtrasBundle(AdMobAdapter.class, AppStorage.adMobExtras);

            adRequest = builder.build();

            bannerAdView.loadAd(adRequest);

        } catch (Exception e) {
            Log.i("XXX", "Error loading the banner ad.");
        }

        // Banners linking to other apps
        ArrayList<StickerBanner> stickerBanners = new ArrayList<>(5);
        StickerBanner banner1 = new StickerBanner(R.drawable.banner_maker, R.drawable.banner_gp, getString(R.string.bannerStickerMaker), "info.exampleapps.sticker.maker");
        StickerBanner banner2 = new StickerBanner(R.drawable.banner_cat, R.drawable.banner_gp, getString(R.string.getMoreStickers), "info.exampleapps.cats");
        StickerBanner banner3 = new StickerBanner(R.drawable.banner_big_letters, R.drawable.banner_gp, getString(R.string.bannerBigLetters), "info.exampleapps.big.letters.whatsapp");
        StickerBanner banner4 = new StickerBanner(R.drawable.banner_love, R.drawable.banner_gp, getString(R.string.getMoreStickers), "info.exampleapps.love");
        StickerBanner banner5 = new StickerBanner(R.drawable.banner_dinosaur, R.drawable.banner_gp, getString(R.string.getMoreStickers), "info.exampleapps.wastickerapps");

        // Insertion order is display order, so the list shows banner3 first, then banner1,
        // banner2, banner4 and banner5.
        stickerBanners.add(banner3);
        stickerBanners.add(banner1);
        stickerBanners.add(banner2);
        stickerBanners.add(banner4);
        stickerBanners.add(banner5);

        RecyclerView rvBanners = findViewById(R.id.rvBanners);
        // Nested scrolling is off so this list does not run its own scroll inside the scrolling
        // parent.
        rvBanners.setNestedScrollingEnabled(false);
        rvBanners.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bannerAdapter = new BannerAdapter(this, stickerBanners);
        bannerAdapter.listener = this;
        rvBanners.setAdapter(bannerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.iShare) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // Limiting the intent to one package means a device without that app gets
            // ActivityNotFoundException. That exception is caught below and shown as a toast
            // instead of crashing.
            shareIntent.setPackage("com.whatsapp");

            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareText));

            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                Toast.makeText(StickerPackListActivity.this, R.string.whatsappNotInstalled, Toast.LENGTH_LONG).show();
            }
            return true;

        } else if (item.getItemId() == R.id.iHelp) {
            Intent helpIntent = new Intent(this, HelpActivity.class);
            startActivity(helpIntent);
            return true;

        } else if (item.getItemId() == R.id.iPrivacyPolicy) {
            Intent webIntent = new Intent();
            webIntent.setAction(Intent.ACTION_VIEW);
            webIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            webIntent.setData(Uri.parse("https://exampleapps.example/privacy"));
            startActivity(webIntent);
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel(true) may interrupt the background thread, and a cancelled AsyncTask skips
        // onPostExecute, so a paused screen is never updated by a stale load. The next onResume
        // starts over.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task runs on every resume because an AsyncTask can execute only once. It works on
        // the same StickerPack objects held in stickerPacks.
        loadTask = new StickerPackLoadTask(this);
        loadTask.execute(stickerPacks.toArray(new StickerPack[0]));

        if (appVersionCode>=13){
            RatingFragment ratingFragment = new RatingFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // The context and the minimum positive rating are set as fields before show, since the
            // fragment is created here without arguments.
            ratingFragment.context = this;
            ratingFragment.minPositiveRating = 5;

            // Counts executions and shows the rating dialog only once
            SharedPreferences preferences = getSharedPreferences("rating_preferences", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();

            // On the first resume that reaches the rating flow, the preferences are only seeded
            // with an unshown flag, a run count of 1 and the current time, and no dialog appears.
            if (!preferences.contains("keyHasBeenShown")) {
                editor.putBoolean("keyHasBeenShown", false);
                editor.putInt("keyNumberExecutions", 1);
                editor.putLong("keyTimeFirst", System.currentTimeMillis());
                editor.apply();
            } else {
                // Once keyHasBeenShown is true this branch is skipped on every later resume, so
                // the dialog is shown at most once while the preferences persist.
                if (!preferences.getBoolean("keyHasBeenShown", false)) {

                    // The stored count goes up by one per resume, e.g. from 1 after the first run
                    // to 2 on the next.
                    int executions = preferences.getInt("keyNumberExecutions", 0) + 1;
                    editor.putInt("keyNumberExecutions", executions);

                    if (executions >= 0) {

                        long millis = System.currentTimeMillis() - preferences.getLong("keyTimeFirst", 0);

                        // Integer division truncates to whole days since the first recorded run,
                        // e.g. 36 hours gives 1.
                        int days = (int) (millis / DateUtils.DAY_IN_MILLIS);

                        if (days >= 0) {
                            // The flag is written before the dialog opens and saved by the apply
                            // below. This way the dialog is not offered again even if this resume
                            // ends before it is answered.
                            editor.putBoolean("keyHasBeenShown", true);

                            // setCancelable(false) keeps back presses and outside touches from
                            // closing the dialog without an answer.
                            ratingFragment.setCancelable(false);
                            ratingFragment.show(fragmentManager, "rating_stars_dialog");
                        }
                    }
                }
                // One apply persists both the new count and, when it was set, the shown flag.
                editor.apply();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Load the interstitial ad of StickerPackDetailsActivity if it is not loaded yet
        InterstitialMediation interstitialMediation = StickerPackDetailsActivity.interstitialMediation;

        // A request goes out only when the shared mediation object exists and holds no
        // interstitial yet, so returning to this screen does not reload an ad that is already
        // loaded.
        if (interstitialMediation != null && interstitialMediation.interstitial == null) {
            Log.i("XXX", "Request to load " + "StickerPackDetailsActivity" + " Interstitial ad.");
            try {
                // The load runs asynchronously with the shared static AdRequest. Its outcome goes
                // to an InterstitialLoadListener bound to the same mediation object.
                InterstitialAd.load(this, interstitialMediation.adUnitId, InterstitialMediation.adRequest, new InterstitialLoadListener(interstitialMediation));
            } catch (Exception e) {
                Log.i("XXX", "Error loading the " + "StickerPackDetailsActivity" + " interstitial ad.");
            }
        }

    }

    /**
     * The task is static and holds only a weak reference to the activity, so a running load does
     * not keep a destroyed activity in memory.
     */
    public static class StickerPackLoadTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {

        public final WeakReference<StickerPackListActivity> activityRef;

        public StickerPackLoadTask(StickerPackListActivity stickerPackListActivity) {
            activityRef = new WeakReference<>(stickerPackListActivity);
        }

        @Override
        public List<StickerPack> doInBackground(StickerPack... stickerPacks) {
            final StickerPackListActivity stickerPackListActivity = activityRef.get();
            // If the activity is gone, the packs are returned without loading icons, since a
            // context is needed to read them.
            if (stickerPackListActivity == null) {
                return Arrays.asList(stickerPacks);
            }
            for (StickerPack stickerPack : stickerPacks) {
                // Each icon is loaded on the background thread and stored into the pack object
                // itself, which is shared with the activity's list.
                stickerPack.trayIcon = AppStorage.loadTrayIcon(stickerPackListActivity, stickerPack.identifier);
            }
            return Arrays.asList(stickerPacks);
        }

        @Override
        public void onPostExecute(List<StickerPack> stickerPackList) {
            final StickerPackListActivity stickerPackListActivity = activityRef.get();
            if (stickerPackListActivity != null) {
                // The adapter's list is replaced by a fixed-size view of the task's array, and
                // notifyDataSetChanged rebinds every row so the new icons appear.
                stickerPackListActivity.packListAdapter.packs = stickerPackList;
                stickerPackListActivity.packListAdapter.notifyDataSetChanged();
            }
        }
    }
}
