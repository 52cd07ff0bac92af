/*
 * Holds one pack's fields, built either from a JSON object of the bundled file or back from a
 * Parcel, and turns image names into resource URIs. readBundled parses the whole asset into a
 * list, which EntryActivity hands to the list screen and AppStorage searches for tray images. The
 * Parcel constructor and writeToParcel must keep the same field order, since a Parcel is read back
 * in the order it was written.
 */
package app.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * One pack of the bundled data (assets/contents.json); its images are the drawables named there.
 */
public class StickerPack implements Parcelable {

  public final String identifier;
  public final String name;
  public final String trayImage;
  public final ArrayList<String> stickers;
  public final String publisherWebsite;
  public final String publisherEmail;
  public final String privacyPolicyWebsite;
  public final String licenseAgreementWebsite;

  /**
   * Loaded in the background each time the list resumes, so it is not parcelled.
   */
  public Bitmap trayIcon;

  /**
   * The keys identifier, name, tray_image and stickers are required and throw JSONException when
   * absent. The four publisher fields use optString, so a missing one becomes an empty string, not
   * null.
   */
  public StickerPack(JSONObject json) throws JSONException {
    identifier = json.getString("identifier");
    name = json.getString("name");
    trayImage = json.getString("tray_image");
    stickers = new ArrayList<>();
    JSONArray images = json.getJSONArray("stickers");
    for (int i = 0; i < images.length(); i++) {
      stickers.add(images.getString(i));
    }
    publisherWebsite = json.optString("publisher_website");
    publisherEmail = json.optString("publisher_email");
    privacyPolicyWebsite = json.optString("privacy_policy_website");
    licenseAgreementWebsite = json.optString("license_agreement_website");
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them; changing one side alone would
   * shift every later field.
   */
  public StickerPack(Parcel in) {
    identifier = in.readString();
    name = in.readString();
    trayImage = in.readString();
    stickers = in.createStringArrayList();
    publisherWebsite = in.readString();
    publisherEmail = in.readString();
    privacyPolicyWebsite = in.readString();
    licenseAgreementWebsite = in.readString();
  }

  /**
   * Reads the packs of the bundled data file.
   */
  public static ArrayList<StickerPack> readBundled(Context context) {
    try (InputStream in = context.getAssets().open("contents.json")) {
      // The \A delimiter matches only the start of the input, so next() returns the whole file as
      // one token.
      JSONArray packs = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
          .getJSONArray("sticker_packs");
      ArrayList<StickerPack> result = new ArrayList<>();
      for (int i = 0; i < packs.length(); i++) {
        result.add(new StickerPack(packs.getJSONObject(i)));
      }
      return result;
    } catch (IOException | JSONException e) {
      // Read and parse failures both become an unchecked exception, so callers such as
      // EntryActivity and AppStorage.loadTrayIcon stop instead of going on with no packs.
      throw new IllegalStateException("The bundled pack data can't be read.", e);
    }
  }

  /**
   * The URI of one of the pack's images, which the content resolver, ImageView and Fresco open.
   */
  public static Uri imageUri(Context context, String image) {
    return Uri.parse("android.resource://" + context.getPackageName() + "/drawable/" + image);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(identifier);
    dest.writeString(name);
    dest.writeString(trayImage);
    dest.writeStringList(stickers);
    dest.writeString(publisherWebsite);
    dest.writeString(publisherEmail);
    dest.writeString(privacyPolicyWebsite);
    dest.writeString(licenseAgreementWebsite);
  }

  public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
    @Override
    public StickerPack createFromParcel(Parcel in) {
      return new StickerPack(in);
    }

    @Override
    public StickerPack[] newArray(int size) {
      return new StickerPack[size];
    }
  };
}
