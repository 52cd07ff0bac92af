package app.stickers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base for its screens: an AppCompatActivity, with the action bar that they title.
 */
public class BaseActivity extends AppCompatActivity {
}
