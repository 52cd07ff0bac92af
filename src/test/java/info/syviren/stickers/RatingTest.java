/*
 * Robolectric tests of the in-app rating prompt over StickerPackListActivity. Each test reads the
 * prompt as the fragment tagged "rating_stars_dialog" and its state as counters in the
 * "rating_preferences" shared preferences. A test starts the list activity and pauses and resumes
 * it to reach the second resume, where the prompt appears. It then clicks one of the prompt's
 * buttons and checks the counters, the activity that was started, or the email dialog that
 * follows. The preferences keep their values between submit calls in one test, so a test that
 * shows the prompt twice clears them first.
 */
package info.syviren.stickers;

import static info.syviren.stickers.App.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import app.rating.EmailFeedbackDialog;
import app.rating.RatingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

  /**
   * Set at the start of each test and read by the helpers below, so a test must assign it before
   * calling prompt or resumeAgain.
   */
  ActivityController<StickerPackListActivity> list;

  static SharedPreferences counters() {
    // Tests clear these between runs; otherwise keyHasBeenShown from an earlier prompt keeps the
    // next one from appearing.
    return app().getSharedPreferences("rating_preferences", Context.MODE_PRIVATE);
  }

  RatingFragment prompt() {
    // Gives null whenever the prompt is not showing, which is what the assertNull checks rely on.
    return (RatingFragment) list.get().getSupportFragmentManager()
        .findFragmentByTag("rating_stars_dialog");
  }

  /** The second resume after the app's start, which shows the prompt. */
  RatingFragment resumeAgain() {
    list.pause().resume();
    // The fragment is looked up only after idling, so the prompt that this resume adds can be
    // found.
    App.idle();
    return prompt();
  }

  @Test
  public void promptShowsOnceOnTheSecondResumeAndCancelNeverAsksAgain() {
    list = App.startList();
    // The first start counts one execution and shows nothing.
    assertNull(prompt());
    assertEquals(1, counters().getInt("keyNumberExecutions", 0));

    RatingFragment prompt = resumeAgain();
    // Not cancelable, so a back press cannot dismiss the prompt without one of its buttons being
    // chosen.
    assertFalse(prompt.isCancelable());
    assertTrue(counters().getBoolean("keyHasBeenShown", false));

    prompt.getView().findViewById(R.id.btCancelar).performClick();
    App.idle();
    // After cancel the shown flag stays true, so a further resume brings no prompt.
    assertNull(resumeAgain());
    assertTrue(counters().getBoolean("keyHasBeenShown", false));
  }

  @Test
  public void notNowResetsTheCounters() {
    list = App.startList();
    resumeAgain().getView().findViewById(R.id.btAhoraNo).performClick();
    App.idle();

    assertNull(prompt());
    // The default is true, so a missing key would fail this check just as a true value would.
    assertFalse(counters().getBoolean("keyHasBeenShown", true));
    // The reset leaves the count at 1, not 0.
    assertEquals(1, counters().getInt("keyNumberExecutions", 0));
  }

  RatingFragment submit(int stars) {
    // Each call starts a fresh activity, so the counters must already be clear for the prompt to
    // show.
    list = App.startList();
    RatingFragment prompt = resumeAgain();
    ((RatingBar) prompt.getView().findViewById(R.id.ratingBar)).setRating(stars);
    prompt.getView().findViewById(R.id.btEnviar).performClick();
    return prompt;
  }

  @Test
  public void fiveStarsOpenTheStoreAppOrElseItsWebPage() throws Exception {
    submit(5);
    assertEquals("market://details?id=info.syviren.stickers",
        shadowOf(app()).getNextStartedActivity().getDataString());

    IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
    browser.addCategory(Intent.CATEGORY_DEFAULT);
    browser.addDataScheme("https");
    App.install("browser", browser);
    // From here, starting an intent that no installed activity handles throws, so the market link
    // fails and the code falls back to the https page handled by the installed browser.
    shadowOf(app()).checkActivities(true);
    counters().edit().clear().commit();
    submit(5);
    assertEquals("https://play.google.com/store/apps/details?id=info.syviren.stickers",
        shadowOf(app()).getNextStartedActivity().getDataString());
  }

  @Test
  public void fewerStarsAskForAnEmailThreeSecondsLater() {
    // The flow runs once per email-dialog button; both buttons close the dialog.
    for (int button : new int[] {R.id.btYes, R.id.btNo}) {
      counters().edit().clear().commit();
      RatingFragment prompt = submit(3);
      assertEquals(View.VISIBLE, prompt.getView().findViewById(R.id.llSendingStars).getVisibility());
      // Advancing the main looper by exactly 3 seconds lets the delayed email dialog appear.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

      Dialog email = ShadowDialog.getLatestDialog();
      assertTrue(email instanceof EmailFeedbackDialog && email.isShowing());
      assertNull(prompt());
      email.findViewById(button).performClick();
      assertFalse(email.isShowing());
    }
    // Only one of the two clicks started an activity: a chooser that wraps the mail intent in
    // EXTRA_INTENT.
    Intent chooser = shadowOf(app()).getNextStartedActivity();
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // One star character per star rated: 3 gives three.
    assertEquals("Sticker Packs: \u2605\u2605\u2605", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals(app().getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    assertNull(shadowOf(app()).getNextStartedActivity());
  }
}
