package app.gdpr;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import d.c.b.b.AppStorage;

import info.syviren.stickers.EntryActivity;
import info.syviren.stickers.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Show dialog asking for user consent.
 */
public class GdprConsentTask extends AsyncTask<Void, Void, Boolean> {

  public Context context;

  public GdprConsentTask(Context context){
    this.context = context;
  }

  @Override
  public Boolean doInBackground(Void... voids) {
    // Any network or read failure leaves false, so the consent dialog is skipped.
    boolean result = false;
    try {
      URL url = new URL("https://adservice.google.com/getconfig/pubvendors");
      String inputLine, response = "";
      // Closed also when a read fails, which releases the connection.
      try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
        while ((inputLine = in.readLine()) != null) response += inputLine;
      }
      // Matches the text "true" anywhere in the joined response lines.
      result = response.contains("true");
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return result;
  }

  @Override
  public void onPostExecute(Boolean isGdprRegion) {
    if (isGdprRegion){
      Dialog dialog = new Dialog(context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(R.layout.dialog_gdpr);
      dialog.setTitle(R.string.app_name);
      // Not cancelable, so only one of the two buttons closes it.
      dialog.setCancelable(false);
      Button btAceptar = dialog.findViewById(R.id.btAceptar);
      Button btCancelar = dialog.findViewById(R.id.btCancelar);
      btAceptar.setOnClickListener(new GdprAcceptListener(this, dialog));
      btCancelar.setOnClickListener(new GdprDeclineListener(this, dialog));
      dialog.show();
      // Width wraps content and height is fixed at 800 pixels; the layout is applied after show.
      dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, 800);
    }else{
      // Stores the same values as accepting consent, without asking, and goes on as the buttons do.
      AppStorage.setConsentSettled(context, true);
      AppStorage.setNonPersonalisedAds(context, false);
      EntryActivity.onConsentResolved(context);
    }
  }
}
