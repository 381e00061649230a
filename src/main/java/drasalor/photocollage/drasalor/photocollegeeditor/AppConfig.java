/*
 * Static, non-final settings that any code can read or reassign at run time. The lists come from
 * Arrays.asList, so set works on them but add or remove throws UnsupportedOperationException.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import java.util.Arrays;
import java.util.List;

/**
 * Settings of the splash pages: ad ids, which pages show, and the more-apps list. titles,
 * imageNames and urls are read by the same position, so they have equal length.
 */
public class AppConfig {
    public static String nativeAdId = "native";
    public static String interstitialAdId = "interstitial";

    public static boolean showSplashThree = true;
    public static boolean showSplashFour = true;
    public static boolean showMoreApps = true;

    /**
     * All five, with imageNames, urls and colors, hold five entries each, so index 0 to 4 is valid
     * in every one of them.
     */
    public static List<String> titles = Arrays.asList("Photo Grid", "Square Fit", "Photo Blur", "Text on Photo", "Sticker Maker");
    public static List<String> imageNames = Arrays.asList("grid.png", "square.png", "blur.png", "text.png", "sticker.png");
    public static List<String> urls = Arrays.asList(
            "https://play.google.com/store/apps/details?id=example.more.photogrid",
            "https://play.google.com/store/apps/details?id=example.more.squarefit",
            "https://play.google.com/store/apps/details?id=example.more.photoblur",
            "https://play.google.com/store/apps/details?id=example.more.textonphoto",
            "https://play.google.com/store/apps/details?id=example.more.stickermaker");
    /**
     * Holds five entries, the same count as the three lists above.
     */
    public static int[] colors = {0xFF1565C0, 0xFF2E7D32, 0xFF6A1B9A, 0xFFEF6C00, 0xFF00838F};
}
