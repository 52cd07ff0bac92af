/*
 * Launches the app to the pack list and prints the screen's class name, then the text of every
 * visible, non-empty TextView in depth-first order.
 */
package info.syviren.stickers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (see the README): launches it and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void start() {
    print(App.startList().get());
  }

  static void print(Activity screen) {
    System.out.println("== " + screen.getClass().getSimpleName());
    print(screen.getWindow().getDecorView());
  }

  static void print(View view) {
    // A view that is not VISIBLE ends the walk for its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("   " + ((TextView) view).getText());
    }
    // The instanceof test in the loop condition stops views that are not groups before any cast.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
