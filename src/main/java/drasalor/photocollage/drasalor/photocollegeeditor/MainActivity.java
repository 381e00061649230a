/*
 * Shows two paged pickers, one for frames and one for shapes. Each picker is a ViewFlipper with
 * six marker views whose backgrounds switch between the active and inactive drawables to show the
 * current page. onCreate sizes both containers to just under half the display height and inflates
 * their grids through setupGridViews. Every touch is fed to a GestureDetector whose
 * SwipeGestureListener picks a flipper from the fling's start height, pages it, and passes the
 * page index it left to the marker methods through pageBeforeNext, pageBeforePrevious and
 * activeFlipper. clickFrame turns a view's numeric tag into an extra for FramesActivity and then
 * requests an interstitial ad.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class MainActivity extends Activity {

    /**
     * Reads the cached flipper positions and writes the shared paging fields through the activity
     * reference it is given.
     */
    class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        final MainActivity activity;

        SwipeGestureListener(final MainActivity mainActivity) {
            activity = mainActivity;
        }

        /**
         * Returns false on every path, including after a page change or an exception. As a result,
         * the detector never reports a fling as consumed.
         */
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            try {
                // A fling whose start and end differ by more than 250 px vertically is ignored.
                // For example, a drag from y=400 to y=700 moves 300 px and changes no page.
                if (Math.abs(e1.getY() - e2.getY()) <= 250.0F) {
                    ViewFlipper flipper = null;
                    int[] location = new int[2];


                    // Both flipper positions are cached on the first fling, which is detected by
                    // the shape flipper's cached top still being 0. After that they are not
                    // refreshed, so hit testing assumes the grids stay where they were first seen
                    // on screen.
                    if (activity.shapeFlipperLocation[1] == 0) {
                        activity.frameFlipper.getLocationOnScreen(activity.frameFlipperLocation);
                        activity.shapeFlipper.getLocationOnScreen(activity.shapeFlipperLocation);
                    }

                    activity.shapeFlipper.getLocationOnScreen(location);
                    int[] containerLocation = new int[2];
                    // containerLocation first holds gridContainer's position for the frame test
                    // and is then refilled with shapeContainer's position for the shape test.
                    activity.gridContainer.getLocationOnScreen(containerLocation);

                    // The frame flipper is hit when the fling starts at or below its screen top
                    // and at or above gridContainer's bottom on the screen.
                    if ((e1.getRawY() >= activity.frameFlipperLocation[1]) && (e1.getRawY() <= containerLocation[1] + activity.gridContainer.getHeight())) {
                        flipper = activity.frameFlipper;
                        activity.activeFlipper = 1;
                    }

                    activity.shapeContainer.getLocationOnScreen(containerLocation);
                    // This test runs after the frame test, so a start point inside both ranges
                    // selects the shape flipper. The range is from the shape flipper's cached top
                    // down to shapeContainer's bottom on screen.
                    if ((e1.getRawY() >= activity.shapeFlipperLocation[1]) && (e1.getRawY() <= containerLocation[1] + activity.shapeContainer.getHeight())) {
                        flipper = activity.shapeFlipper;
                        activity.activeFlipper = 2;
                    }

                    if (flipper != null) {
                        // A leftward fling needs start X minus end X above 80 px and a horizontal
                        // speed above 200 px/s. For example, x 500 to 380 is 120 px and pages
                        // forward if fast enough.
                        if ((e1.getX() - e2.getX() > swipeThreshold)) {
                            if (Math.abs(velocityX) > 200.0F) {
                                // The index is read before showNext so the marker method knows
                                // which page was left. ViewFlipper wraps from the last child back
                                // to the first, and the marker method mirrors that for six pages.
                                activity.pageBeforeNext = flipper.getDisplayedChild();
                                flipper.setInAnimation(activity.createSlideInRightAnimation());
                                flipper.setOutAnimation(activity.createSlideOutLeftAnimation());
                                flipper.showNext();
                                activity.highlightDotsAfterNext(activity.pageBeforeNext, activity.activeFlipper);
                            }
                        }
                        // This mirrors the forward case: a rightward move of more than 80 px at
                        // over 200 px/s shows the previous page, wrapping from the first child to
                        // the last.
                        if (e2.getX() - e1.getX() > swipeThreshold)
                            if (Math.abs(velocityX) > 200f) {
                                activity.pageBeforePrevious = flipper.getDisplayedChild();
                                flipper.setInAnimation(activity.createSlideInLeftAnimation());
                                flipper.setOutAnimation(activity.createSlideOutRightAnimation());
                                flipper.showPrevious();
                                activity.highlightDotsAfterPrevious(activity.pageBeforePrevious, activity.activeFlipper);
                            }
                    }
                }

            } catch (Exception e) {
            }
            return false;
        }

    }

    /**
     * The duration in milliseconds shared by all four slide animations.
     */
    private final int animationDuration = 500;
    private LinearLayout gridContainer;
    private LinearLayout shapeContainer;
    /**
     * Starts as the display height in pixels minus the hint text's height; each container then
     * gets half of it.
     */
    private int availableHeight;
    private int screenWidth;

    private View framePage1;
    private View framePage2;
    private View framePage3;
    private View framePage4;
    private View framePage5;
    private View framePage6;

    private View shapePage1;
    private View shapePage2;
    private View shapePage3;
    private View shapePage4;
    private View shapePage5;
    private View shapePage6;

    /**
     * The key under which clickFrame stores the selected number in the FramesActivity intent.
     */
    private final String frameNumberExtraKey = "frame_number";

    /**
     * The displayed child index just before showNext, passed to highlightDotsAfterNext.
     */
    private int pageBeforeNext;

    /**
     * The displayed child index just before showPrevious, passed to highlightDotsAfterPrevious.
     */
    private int pageBeforePrevious;

    /**
     * The minimum horizontal travel in pixels for a fling to change pages.
     */
    private final int swipeThreshold = 80;

    /**
     * The frame flipper's cached screen position; index 1, its top, is the lower bound for frame
     * fling hits.
     */
    private int[] frameFlipperLocation = new int[2];
    private ViewFlipper frameFlipper = null;

    private ViewFlipper shapeFlipper = null;
    /**
     * Stays -1 until clickFrame parses a tag.
     */
    private int selectedFrame = -1;


    private GestureDetector gestureDetector = null;
    /**
     * 1 selects the frame markers and 2 the shape markers in the marker methods. It holds the
     * flipper last hit by a fling.
     */
    private int activeFlipper = 1;
    private int[] shapeFlipperLocation = new int[2];


    /**
     * Used as the in-animation for showPrevious. It is paired with createSlideOutRightAnimation,
     * so the old page leaves right as the new one enters from the left.
     */
    private Animation createSlideInLeftAnimation() {
        // Relative to the parent, so the page starts one full parent width to the left and slides
        // to 0.
        Animation slideInLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slideInLeft.setDuration(animationDuration);
        slideInLeft.setInterpolator(new AccelerateInterpolator());
        return slideInLeft;
    }


    /**
     * Used as the in-animation for showNext: the page starts one parent width to the right and
     * accelerates to its place over 500 ms.
     */
    private Animation createSlideInRightAnimation() {
        Animation slideInRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slideInRight.setDuration(animationDuration);
        slideInRight.setInterpolator(new AccelerateInterpolator());
        return slideInRight;
    }


    /**
     * Used as the out-animation for showNext: the current page moves from its place to one parent
     * width to the left.
     */
    private Animation createSlideOutLeftAnimation() {
        Animation slideOutLeftAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slideOutLeftAnim.setDuration(animationDuration);
        slideOutLeftAnim.setInterpolator(new AccelerateInterpolator());
        return slideOutLeftAnim;
    }


    /**
     * Used as the out-animation for showPrevious: the current page moves one parent width to the
     * right.
     */
    private Animation createSlideOutRightAnimation() {
        Animation slideOutRightAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        slideOutRightAnim.setDuration(animationDuration);
        slideOutRightAnim.setInterpolator(new AccelerateInterpolator());
        return slideOutRightAnim;
    }

    /**
     * Marks the marker after pageIdx active and pageIdx's own marker inactive, for the flipper
     * chosen by flipperNum. For example, pageIdx 2 with flipperNum 2 activates shapePage4 and
     * clears shapePage3, and pageIdx 5 wraps to marker 1. Any index outside 0 to 5, or any flipper
     * number other than 1 or 2, changes nothing.
     */
    public void highlightDotsAfterNext(int pageIdx, int flipperNum) {
        if ((pageIdx == 0) && (flipperNum == 1)) {
            framePage2.setBackgroundResource(R.drawable.active);
            framePage1.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 1) && (flipperNum == 1)) {
            framePage3.setBackgroundResource(R.drawable.active);
            framePage2.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 2) && (flipperNum == 1)) {
            framePage4.setBackgroundResource(R.drawable.active);
            framePage3.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 3) && (flipperNum == 1)) {
            framePage4.setBackgroundResource(R.drawable.inactive);
            framePage5.setBackgroundResource(R.drawable.active);
        }

        else if ((pageIdx == 4) && (flipperNum == 1)) {
            framePage5.setBackgroundResource(R.drawable.inactive);
            framePage6.setBackgroundResource(R.drawable.active);
        }

        else if ((pageIdx == 5) && (flipperNum == 1)) {
            framePage6.setBackgroundResource(R.drawable.inactive);
            framePage1.setBackgroundResource(R.drawable.active);
        }

        // This chain is separate from the frame chain, and flipperNum lets at most one of the two
        // match.
        if ((pageIdx == 0) && (flipperNum == 2)) {
            shapePage2.setBackgroundResource(R.drawable.active);
            shapePage1.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 1) && (flipperNum == 2)) {
            shapePage3.setBackgroundResource(R.drawable.active);
            shapePage2.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 2) && (flipperNum == 2)) {
            shapePage4.setBackgroundResource(R.drawable.active);
            shapePage3.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 3) && (flipperNum == 2)) {
            shapePage5.setBackgroundResource(R.drawable.active);
            shapePage4.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 4) && (flipperNum == 2)) {
            shapePage6.setBackgroundResource(R.drawable.active);
            shapePage5.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 5) && (flipperNum == 2)) {
            shapePage1.setBackgroundResource(R.drawable.active);
            shapePage6.setBackgroundResource(R.drawable.inactive);
        }
        return;
    }


    /**
     * Marks the marker before pageIdx active and clears pageIdx's marker. Index 0 wraps back, so
     * pageIdx 0 with flipperNum 1 activates framePage6 and clears framePage1.
     */
    public void highlightDotsAfterPrevious(int pageIdx, int flipperNum) {
        if ((pageIdx == 0) && (flipperNum == 1)) {
            framePage6.setBackgroundResource(R.drawable.active);
            framePage1.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 1) && (flipperNum == 1)) {
            framePage1.setBackgroundResource(R.drawable.active);
            framePage2.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 2) && (flipperNum == 1)) {
            framePage2.setBackgroundResource(R.drawable.active);
            framePage3.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 3) && (flipperNum == 1)) {
            framePage3.setBackgroundResource(R.drawable.active);
            framePage4.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 4) && (flipperNum == 1)) {
            framePage4.setBackgroundResource(R.drawable.active);
            framePage5.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 5) && (flipperNum == 1)) {
            framePage5.setBackgroundResource(R.drawable.active);
            framePage6.setBackgroundResource(R.drawable.inactive);
        }

        if ((pageIdx == 0) && (flipperNum == 2)) {
            shapePage6.setBackgroundResource(R.drawable.active);
            shapePage1.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 1) && (flipperNum == 2)) {
            shapePage1.setBackgroundResource(R.drawable.active);
            shapePage2.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 2) && (flipperNum == 2)) {
            shapePage2.setBackgroundResource(R.drawable.active);
            shapePage3.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 3) && (flipperNum == 2)) {
            shapePage3.setBackgroundResource(R.drawable.active);
            shapePage4.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 4) && (flipperNum == 2)) {
            shapePage4.setBackgroundResource(R.drawable.active);
            shapePage5.setBackgroundResource(R.drawable.inactive);
        }

        else if ((pageIdx == 5) && (flipperNum == 2)) {
            shapePage5.setBackgroundResource(R.drawable.active);
            shapePage6.setBackgroundResource(R.drawable.inactive);
        }
        return;
    }


    /**
     * The view's tag must parse as an integer. A null tag or text that is not a number throws, and
     * the catch drops the click without opening anything or showing an ad.
     */
    public void clickFrame(View view) {
        try {

            selectedFrame = Integer.parseInt(view.getTag().toString());
            Intent intent = new Intent(MainActivity.this, FramesActivity.class);
            intent.putExtra(frameNumberExtraKey, selectedFrame);
            startActivity(intent);
            // The interstitial is requested after FramesActivity has been started, and it is shown
            // whenever loading finishes.
            showInterstitialAd();

        } catch (Exception e) {
        }
    }


    /**
     * Must run after onCreate assigns gridContainer and shapeContainer. Each container is emptied
     * first, so repeated calls replace the grid instead of stacking a second one. The flipper and
     * six markers are then looked up inside the newly inflated view, which keeps the fields
     * pointing at the visible grid.
     */
    private void setupGridViews() {
        gridContainer.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.gridview1, null);
        gridContainer.addView(view);
        frameFlipper = (ViewFlipper) view.findViewById(R.id.flipper);
        framePage1 = view.findViewById(R.id.framepage_1);
        framePage2 = view.findViewById(R.id.framepage_2);
        framePage3 = view.findViewById(R.id.framepage_3);
        framePage4 = view.findViewById(R.id.framepage_4);
        framePage5 = view.findViewById(R.id.framepage_5);
        framePage6 = view.findViewById(R.id.framepage_6);

        shapeContainer.removeAllViews();
        LayoutInflater shapeInflater = getLayoutInflater();
        @SuppressLint("InflateParams") View shapeGrid = shapeInflater.inflate(R.layout.gridview2, null);
        shapeContainer.addView(shapeGrid);
        shapeFlipper = (ViewFlipper) shapeGrid.findViewById(R.id.flipper2);
        shapePage1 = shapeGrid.findViewById(R.id.shapepage_1);
        shapePage2 = shapeGrid.findViewById(R.id.shapepage_2);
        shapePage3 = shapeGrid.findViewById(R.id.shapepage_3);
        shapePage4 = shapeGrid.findViewById(R.id.shapepage_4);
        shapePage5 = shapeGrid.findViewById(R.id.shapepage_5);
        shapePage6 = shapeGrid.findViewById(R.id.shapepage_6);
    }

    /**
     * Normal dispatch runs first, so child views still receive clicks. Every event is then also
     * given to the detector, so flings that start over the grids reach SwipeGestureListener. The
     * returned value comes from the detector, not from the children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (Welcome.bannerAdId != null)

        {
            com.facebook.ads.AdView adViewBanner = new com.facebook.ads.AdView(this, Welcome.bannerAdId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            RelativeLayout adContainer1 = (RelativeLayout) findViewById(R.id.admob);
            adContainer1.addView(adViewBanner);
            adViewBanner.loadAd();
        }

        // DisplayMetrics reports the width and height in pixels, which is the unit used by the
        // container sizes below.
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        availableHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        TextView info = (TextView) findViewById(R.id.txt_tapGrid);
        Typeface typ = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        info.setTypeface(typ);
        availableHeight = availableHeight - info.getHeight();


        gridContainer = (LinearLayout) findViewById(R.id.inflate_layout);
        RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) gridContainer.getLayoutParams();
        // Each container gets half of availableHeight minus 15 px and the full width. For example,
        // a height of 1920 px gives 960 - 15 = 945 px. The params object is changed in place
        // before the first layout pass.
        viewLayoutParams.height = (availableHeight / 2) - 15;
        viewLayoutParams.width = screenWidth;

        shapeContainer = (LinearLayout) findViewById(R.id.inflate_layoutShape);
        RelativeLayout.LayoutParams gridParams = (RelativeLayout.LayoutParams) shapeContainer.getLayoutParams();
        gridParams.height = (availableHeight / 2) - 15;
        gridParams.width = screenWidth;

        // The detector is created here because dispatchTouchEvent and onTouchEvent both use it
        // without a null check.
        gestureDetector = new GestureDetector(new SwipeGestureListener(this));
        setupGridViews();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumed are also passed to the detector.
        return gestureDetector.onTouchEvent(event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Does nothing when Welcome.interstitialAdId is null. Otherwise it creates a fresh ad on each
     * call and shows it from onAdLoaded, so the ad appears only once loading completes.
     */
    private void showInterstitialAd() {


        if (Welcome.interstitialAdId != null) {
            final com.facebook.ads.InterstitialAd interstitialAd1 = new com.facebook.ads.InterstitialAd(this, Welcome.interstitialAdId);
            interstitialAd1.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    // onAdLoaded is the only one that acts, calling show on this same ad; the other
                    // callbacks are empty.
                    interstitialAd1.show();
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                }
            });
            // Loading is asynchronous: this call returns at once, and showing depends on the
            // onAdLoaded callback. Errors are ignored in the empty onError.
            interstitialAd1.loadAd();
        }

    }
}
