/*
 * Plain data for one banner: the icon and badge drawable ids, the title that is shown, and the
 * package name used to build the store link.
 */
package app.banner;

public class StickerBanner {
  public int iconResId;
  public int badgeResId;
  public String title;
  public String packageName;

  public StickerBanner(int iconResId, int badgeResId, String title, String packageName) {
    this.iconResId = iconResId;
    this.badgeResId = badgeResId;
    this.title = title;
    this.packageName = packageName;
  }
}
