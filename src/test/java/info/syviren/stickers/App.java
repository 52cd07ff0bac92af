/*
 * Drives the app in Robolectric the way a real launch goes. The entry screen runs, any background
 * task completes inline, posted main-thread work drains, and the started intent is handed on to
 * the next screen. startList chains launch and open, so the ad statics that the entry screen sets
 * exist before the list is created.
 */
package info.syviren.stickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app as Android would: background tasks run to their end, then the main looper.
 */
final class App {

  static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Launches the launcher activity, lets it go on and returns the intent of the screen it opened.
   */
  static Intent launch() {
    // With this executor an AsyncTask's background work runs on the calling thread. Its result
    // step is posted, and runs when idle() drains the main looper.
    ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    Robolectric.buildActivity(EntryActivity.class).setup();
    idle();
    return shadowOf(app()).getNextStartedActivity();
  }

  /**
   * Installs an app whose one activity answers the filter.
   */
  static void install(String packageName, IntentFilter filter) throws Exception {
    // The activity is named after the package plus ".Main" and answers only the given filter.
    ComponentName activity = new ComponentName(packageName, packageName + ".Main");
    shadowOf(app().getPackageManager()).addActivityIfNotPresent(activity);
    shadowOf(app().getPackageManager()).addIntentFilterForActivity(activity, filter);
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    idle();
    return controller;
  }

  static ActivityController<StickerPackListActivity> startList() {
    return open(StickerPackListActivity.class, launch());
  }
}
