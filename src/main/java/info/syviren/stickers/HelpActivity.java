/*
 * Shows the help string in a TextView built in code as the whole content view, with no layout
 * file.
 */
package info.syviren.stickers;

import android.os.Bundle;
import android.widget.TextView;

import app.stickers.BaseActivity;

/**
 * Shows the app's help text.
 */
public class HelpActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView helpText = new TextView(this);
        // setPadding takes pixels.
        helpText.setPadding(32, 32, 32, 32);
        helpText.setText(R.string.helpText);
        setContentView(helpText);
    }
}
