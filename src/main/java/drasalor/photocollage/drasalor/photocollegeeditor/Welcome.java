/*
 * Public static, non-final strings, so any screen that reads them sees whatever value was last
 * assigned, whether here or at run time.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

/**
 * The ad placement ids the screens read. They are set, so the ad code runs; the ad classes in
 * stubs/ are plain stand-ins that reach no ad service.
 */
public class Welcome {

    public static String bannerAdId = "banner";
    public static String interstitialAdId = "interstitial";
    public static String adPlacementId = "placement";
}
