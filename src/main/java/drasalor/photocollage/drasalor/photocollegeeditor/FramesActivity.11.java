package drasalor.photocollage.drasalor.photocollegeeditor;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import java.io.File;
import java.util.ArrayList;

/**
 * Collage editor screen. Crop tabs set the canvas aspect ratio, buttons tagged 500 to 505 toggle
 * the bottom panels, and export saves the canvas and opens ShareActivity. The activity is
 * registered as the canvas click and touch listener when panels 501, 502 or 504 open.
 */
public class FramesActivity extends Activity implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener {
    private static Toast toast;
    private static boolean adsShown = false;
    Animation animation;
    private View adjustorView15;
    private View adjustorView1;
    private View adjustorView2;
    private View adjustorView3;
    private View adjustorView4;
    private View adjustorView5;
    private View adjustorView6;
    private View adjustorView10;
    private View adjustorView11;
    private View adjustorView12;
    private View adjustorView14;
    FrameLayout frameContainer;
    private int dragStartX;
    private int dragX;
    private int dragStartY;
    private int savedFrame2Width;
    private int savedFrame5Width;
    private int maxZoom;
    private int minZoom;
    private int rotation;
    private int gridSize;
    private int padding;
    private int contrast;
    private RelativeLayout canvasLayout;
    private LinearLayout bottomBar;
    private RelativeLayout.LayoutParams canvasParams;
    private ImageView bottomImage;
    private FrameLayout frame1;
    private FrameLayout frame2;
    private FrameLayout frame3;
    private FrameLayout frame4;
    private FrameLayout frame5;
    private FrameLayout frame6;
    private FrameLayout frame7;
    private FrameLayout frame8;
    private FrameLayout frame9;
    private int frameCount;
    private LinearLayout cropPanel;
    private LinearLayout framePanel;
    private int cropLeft;
    private int cropTop;
    private int cropRight;
    private int cropBottom;
    private int rotationAngle;
    private ArrayList<String> frameIds;
    private LinearLayout bgGallery;
    private int layoutMode;
    private ViewGroup cropView;
    private LinearLayout bottomStrip;
    /**
     * Set by the crop tabs. It is true when the canvas is square or portrait and false when it is
     * landscape.
     */
    private boolean isDirty;
    private int screenWidth;
    LinearLayout bottomBar2;
    RelativeLayout rootLayout;
    ImageView addBannerView;
    private final int canvasWidth;
    private final int canvasHeight;
    private final int frameRadius;
    private final int frameCount2;
    private final String filePath;
    private final String fileName;
    private boolean frameChosen;
    private final int selectRequestCode;
    boolean busy;
    private boolean launching;
    private int borderProgress;
    private int appliedCount;
    private Bitmap cachedBitmap;
    private int slotY9;
    private int slotX9;
    private boolean imageDirty;
    /**
     * Becomes true on the first successful export and stays true for the life of this activity.
     */
    private boolean hasPendingFrame;

    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return true;
        }
    }

    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        public DoubleTapListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return true;
        }
    }

    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        final FramesActivity activity;

        MediaScanListener(FramesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScanCompleted(String s, Uri uri) {
        }
    }

    /**
     * Does nothing when no placement id is set. The ad object is local, so only the listener below
     * keeps a reference to it.
     */
    private void loadInterstitialAd() {
        if (Welcome.interstitialPlacementId != null) {
            final com.facebook.ads.l interstitialAd = new com.facebook.ads.l(this, Welcome.interstitialPlacementId);
            interstitialAd.a(new com.facebook.ads.n() {
                public void a(com.facebook.ads.b_2 ad) {
                }

                public void b(com.facebook.ads.b_2 ad) {
                }

                public void c(com.facebook.ads.b_2 ad) {
                    interstitialAd.b();
                }

                public void d(com.facebook.ads.b_2 ad) {
                }

                public void e(com.facebook.ads.b_2 ad) {
                }

                @Override
                public void a(com.facebook.ads.b_2 ad, com.facebook.ads.d error) {

                }
            });
            interstitialAd.a();
        }
    }

    private void setupCropButtons() {
        // Label order must match the case indexes in the click switch below, because each button's
        // id is set to its index here. For example, "3:2" is index 1 and gives a 1080 by 720
        // canvas on a 1080 px wide screen.
        final String[] tabLabels = new String[]{"1:1", "3:2", "2:3", "4:3", "3:4", "2:1", "1:2"};
        for (int i = 0; i < tabLabels.length; i++) {
            // Each tab inflates its own row, so after the loop cropView refers to the last one
            // inflated.
            cropView = (ViewGroup) getLayoutInflater().inflate(drasalor
                    .photocollage.drasalor.photocollegeeditor.R.layout.pic_crop_layout, null);
            final Button cropButton = (Button) cropView.findViewById(drasalor.photocollage.drasalor.photocollegeeditor.R.id.crop_btn);
            // The button id doubles as the tab index read back by getId() in the click handler, so
            // it always ranges from 0 to 6.
            cropButton.setId(i);
            // -2 is LayoutParams.WRAP_CONTENT for both width and height.
            cropButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            cropButton.setText(tabLabels[i]);
            cropPanel.addView(cropView);
            // Keeps the 1:1 tab marked as selected while the tab row is being built.
            highlightTab(0);
            cropButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Busy is cleared and the slot counters are zeroed before resizing, so
                    // applyLayout starts from zero offsets for every existing frame.
                    FramesActivity.this.busy = false;
                    FramesActivity.this.resetSlotCounters();
                    // isDirty ends up true exactly when the canvas is at least as tall as it is
                    // wide (1:1, 2:3, 3:4, 1:2) and false for the landscape ratios.
                    switch (cropButton.getId()) {
                        case 0:
                            isDirty = true;
                            canvasParams.width = screenWidth;
                            canvasParams.height = screenWidth;
                            canvasLayout.setLayoutParams(canvasParams);
                            canvasLayout.requestLayout();
                            // Passing the current borderProgress keeps the chosen border width
                            // across an aspect change.
                            applyLayout(borderProgress);
                            highlightTab(0);
                            break;
                        case 1:
                            isDirty = false;
                            canvasParams.width = screenWidth;
                            // The multiplication comes before the division. With screenWidth 1080
                            // this gives 1080 * 2 / 3 = 720, whereas 2 / 3 alone is 0 in integer
                            // math.
                            canvasParams.height = screenWidth * 2 / 3;
                            canvasLayout.setLayoutParams(canvasParams);
                            canvasLayout.requestLayout();
                            applyLayout(borderProgress);
                            highlightTab(1);
                            break;
                        case 2:
                            isDirty = true;
                            canvasParams.width = screenWidth * 2 / 3;
                            canvasParams.height = screenWidth;
                            canvasLayout.setLayoutParams(canvasParams);
                            canvasLayout.requestLayout();
                            applyLayout(borderProgress);
                            highlightTab(2);
                            break;
                        case 3:
                            isDirty = false;
                            canvasParams.width = screenWidth;
                            // Gives 1080 * 3 / 4 = 810 on a 1080 px screen; any remainder is
                            // truncated.
                            canvasParams.height = screenWidth * 3 / 4;
                            canvasLayout.setLayoutParams(canvasParams);
                            canvasLayout.requestLayout();
                            applyLayout(borderProgress);
                            highlightTab(3);
                            break;
                        case 4:
                            isDirty = true;
                            canvasParams.width = screenWidth * 3 / 4;
                            canvasParams.height = screenWidth;
                            canvasLayout.setLayoutParams(canvasParams);
                            canvasLayout.requestLayout();
                            applyLayout(borderProgress);
                            highlightTab(4);
                            break;
                        case 5:
                            isDirty = false;
                            canvasParams.width = screenWidth;
                            // Gives 1080 / 2 = 540 on a 1080 px screen.
                            canvasParams.height = screenWidth * 1 / 2;
                            canvasLayout.setLayoutParams(canvasParams);
                            applyLayout(borderProgress);
                            highlightTab(5);
                            canvasLayout.requestLayout();
                            break;
                        case 6:
                            isDirty = true;
                            canvasParams.width = screenWidth * 1 / 2;
                            canvasParams.height = screenWidth;
                            canvasLayout.setLayoutParams(canvasParams);
                            canvasLayout.requestLayout();
                            applyLayout(borderProgress);
                            highlightTab(6);
                            break;
                    }
                }
            });
        }
    }

    // Shows the outline drawable that matches the current shape layout
    private void updateShapeImage() {
        // Codes 81 to 97 each pick an outline, and several codes share the same drawable. Any
        // other layoutMode leaves the current image unchanged.
        switch (layoutMode) {
            case 81:
                // Code 81 uses a plain white color resource instead of a shaped drawable.
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.color.white);
                break;
            case 82:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.circle_transparent);
                break;
            case 83:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.rombus_w);
                break;
            case 84:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.square_w);
                break;
            case 85:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.hex_w);
                break;
            case 86:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.circle_transparent);
                break;
            case 87:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.square_w);
                break;
            case 88:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.heart1_w);
                break;
            case 89:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.hex_w);
                break;
            case 90:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.rombus_w);
                break;
            case 91:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.star1_w);
                break;
            case 92:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.heart1_w);
                break;
            case 93:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.star1_w);
                break;
            case 94:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.square_w);
                break;
            case 95:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.rombus_w);
                break;
            case 96:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.circle_transparent);
                break;
            case 97:
                bottomImage.setImageResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.hex_hw);
                break;
        }
    }

    /**
     * Each view may be null, and null ones are skipped, so this can run before any of them exist.
     */
    private void showToolbarViews() {
        if (adjustorView1 != null) {
            adjustorView1.setVisibility(View.VISIBLE);
        }
        if (adjustorView2 != null) {
            adjustorView2.setVisibility(View.VISIBLE);
        }
        if (adjustorView3 != null) {
            adjustorView3.setVisibility(View.VISIBLE);
        }
        if (adjustorView4 != null) {
            adjustorView4.setVisibility(View.VISIBLE);
        }
        if (adjustorView5 != null) {
            adjustorView5.setVisibility(View.VISIBLE);
        }
        if (adjustorView6 != null) {
            adjustorView6.setVisibility(View.VISIBLE);
        }
        if (adjustorView10 != null) {
            adjustorView10.setVisibility(View.VISIBLE);
        }
        if (adjustorView11 != null) {
            adjustorView11.setVisibility(View.VISIBLE);
        }
        if (adjustorView12 != null) {
            adjustorView12.setVisibility(View.VISIBLE);
        }
        if (adjustorView14 != null) {
            adjustorView14.setVisibility(View.VISIBLE);
        }
        if (adjustorView15 != null) {
            adjustorView15.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called before the canvas is captured on export, so these views are not drawn into the saved
     * bitmap.
     */
    private void hideToolbarViews() {
        if (adjustorView1 != null) {
            adjustorView1.setVisibility(View.GONE);
        }
        if (adjustorView2 != null) {
            adjustorView2.setVisibility(View.GONE);
        }
        if (adjustorView3 != null) {
            adjustorView3.setVisibility(View.GONE);
        }
        if (adjustorView4 != null) {
            adjustorView4.setVisibility(View.GONE);
        }
        if (adjustorView5 != null) {
            adjustorView5.setVisibility(View.GONE);
        }
        if (adjustorView6 != null) {
            adjustorView6.setVisibility(View.GONE);
        }
        if (adjustorView10 != null) {
            adjustorView10.setVisibility(View.GONE);
        }
        if (adjustorView11 != null) {
            adjustorView11.setVisibility(View.GONE);
        }
        if (adjustorView12 != null) {
            adjustorView12.setVisibility(View.GONE);
        }
        if (adjustorView14 != null) {
            adjustorView14.setVisibility(View.GONE);
        }
        if (adjustorView15 != null) {
            adjustorView15.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the four bottom panels and clears imageDirty. framePanel is not touched here.
     */
    private void hideMenus() {
        imageDirty = false;
        if (bottomBar.getVisibility() == View.VISIBLE) {
            bottomBar.setVisibility(View.GONE);
        }
        if (bgGallery.getVisibility() == View.VISIBLE) {
            bgGallery.setVisibility(View.GONE);
        }
        if (bottomStrip.getVisibility() == View.VISIBLE) {
            bottomStrip.setVisibility(View.GONE);
        }
        if (cropPanel.getVisibility() == View.VISIBLE) {
            cropPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Each pair of counters is zeroed only when its frame exists. Counters for frames that were
     * never created keep their values.
     */
    private void resetSlotCounters() {
        if (frame1 != null) {
            savedFrame2Width = 0;
            cropLeft = 0;
        }
        if (frame2 != null) {
            savedFrame5Width = 0;
            cropTop = 0;
        }
        if (frame3 != null) {
            maxZoom = 0;
            cropRight = 0;
        }
        if (frame4 != null) {
            minZoom = 0;
            cropBottom = 0;
        }
        if (frame5 != null) {
            rotation = 0;
            rotationAngle = 0;
        }
        if (frame6 != null) {
            gridSize = 0;
            dragStartX = 0;
        }
        if (frame7 != null) {
            padding = 0;
            dragX = 0;
        }
        if (frame8 != null) {
            contrast = 0;
            dragStartY = 0;
        }
        if (frame9 != null) {
            slotX9 = 0;
            slotY9 = 0;
        }
    }

    /**
     * Ignored entirely while frameChosen is true. Tag values other than 500 to 505 fall through
     * and do nothing.
     */
    public void ButtonClick(View view) {
        if (!frameChosen) {
            // The view tag must be present and parse as an int. A non-numeric tag throws
            // NumberFormatException, and a null tag throws NullPointerException.
            int id = Integer.parseInt(view.getTag().toString());
            switch (id) {
                case 500:
                    loadInterstitialAd();
                    imageDirty = false;
                    if (bottomBar.getVisibility() == View.VISIBLE) {
                        bottomBar.setVisibility(View.GONE);
                    }
                    if (bgGallery.getVisibility() == View.VISIBLE) {
                        bgGallery.setVisibility(View.GONE);
                    }
                    if (cropPanel.getVisibility() == View.VISIBLE) {
                        cropPanel.setVisibility(View.GONE);
                    }
                    if (bottomStrip.getVisibility() == View.VISIBLE) {
                        bottomStrip.setVisibility(View.GONE);
                    }
                    if (framePanel.getVisibility() == View.VISIBLE) {
                        framePanel.setVisibility(View.GONE);
                    }
                    showColorPicker();
                    break;
                // Toggles the background gallery: it opens if hidden and closes if shown, with the
                // other panels closed either way.
                case 501:
                    imageDirty = false;
                    canvasLayout.setOnClickListener(this);
                    canvasLayout.setOnTouchListener(this);
                    bottomBar.setVisibility(View.VISIBLE);
                    if (framePanel.getVisibility() == View.VISIBLE) {
                        framePanel.setVisibility(View.GONE);
                    }
                    if (cropPanel.getVisibility() == View.VISIBLE) {
                        cropPanel.setVisibility(View.GONE);
                    }
                    if (bottomStrip.getVisibility() == View.VISIBLE) {
                        bottomStrip.setVisibility(View.GONE);
                    }
                    if (bgGallery.getVisibility() == View.VISIBLE) {
                        bgGallery.setVisibility(View.GONE);
                        break;
                    }
                    bgGallery.setVisibility(View.VISIBLE);
                    break;
                // Toggles bottomStrip in the same way, closing the other panels first.
                case 502:
                    imageDirty = false;
                    canvasLayout.setOnClickListener(this);
                    canvasLayout.setOnTouchListener(this);
                    bottomBar.setVisibility(View.VISIBLE);
                    if (bgGallery.getVisibility() == View.VISIBLE) {
                        bgGallery.setVisibility(View.GONE);
                    }
                    if (cropPanel.getVisibility() == View.VISIBLE) {
                        cropPanel.setVisibility(View.GONE);
                    }
                    if (framePanel.getVisibility() == View.VISIBLE) {
                        framePanel.setVisibility(View.GONE);
                    }
                    if (bottomStrip.getVisibility() == View.VISIBLE) {
                        bottomStrip.setVisibility(View.GONE);
                        break;
                    }
                    bottomStrip.setVisibility(View.VISIBLE);
                    break;
                case 503:
                    if (bottomBar.getVisibility() == View.VISIBLE) {
                        bottomBar.setVisibility(View.GONE);
                    }
                    if (bgGallery.getVisibility() == View.VISIBLE) {
                        bgGallery.setVisibility(View.GONE);
                    }
                    if (bottomStrip.getVisibility() == View.VISIBLE) {
                        bottomStrip.setVisibility(View.GONE);
                    }
                    if (framePanel.getVisibility() == View.VISIBLE) {
                        framePanel.setVisibility(View.GONE);
                    }
                    if (cropPanel.getVisibility() == View.VISIBLE) {
                        cropPanel.setVisibility(View.GONE);
                    }
                    // Export needs at least frameCount applied images. Until then only a toast is
                    // shown and nothing is saved.
                    if (appliedCount < frameCount) {
                        Toast.makeText(getApplicationContext(),  "Please fill all the images.", Toast.LENGTH_SHORT).show();
                    } else if (!hasPendingFrame) {
                        hasPendingFrame = true;
                        // The toolbar views and menus are hidden first, so the capture shows only
                        // the collage.
                        hideToolbarViews();
                        hideMenus();
                        // The drawing cache must be enabled before getDrawingCache can return the
                        // canvas bitmap.
                        canvasLayout.setDrawingCacheEnabled(true);
                        cachedBitmap = canvasLayout.getDrawingCache();
                        // Saved at quality 100 under a fixed name, so each export reuses the same
                        // name.
                        String absolutePath = saveBitmapToFile("imageforaddingstickerandtext", 100, cachedBitmap);
                        // The cache is released only after saveBitmapToFile has finished with
                        // cachedBitmap.
                        canvasLayout.destroyDrawingCache();
                        File file = new File(absolutePath);
                        // ShareActivity opens only if the saved file exists. Otherwise export ends
                        // silently.
                        if (file.exists()) {
                            Uri uri = Uri.fromFile(file);
                            Intent shrareIntent = new Intent(FramesActivity.this, ShareActivity.class);
                            shrareIntent.setData(uri);
                            startActivity(shrareIntent);
                        }
                    }
                    break;
                // Toggles the frame panel. imageDirty is cleared only on the path that opens it.
                case 504:
                    loadInterstitialAd();
                    Log.e("Frame activity", "click frame");
                    canvasLayout.setOnClickListener(this);
                    canvasLayout.setOnTouchListener(this);
                    bottomBar.setVisibility(View.VISIBLE);
                    if (bgGallery.getVisibility() == View.VISIBLE) {
                        bgGallery.setVisibility(View.GONE);
                    }
                    if (cropPanel.getVisibility() == View.VISIBLE) {
                        cropPanel.setVisibility(View.GONE);
                    }
                    if (bottomStrip.getVisibility() == View.VISIBLE) {
                        bottomStrip.setVisibility(View.GONE);
                    }
                    if (framePanel.getVisibility() == View.VISIBLE) {
                        framePanel.setVisibility(View.GONE);
                        break;
                    }
                    framePanel.setVisibility(View.VISIBLE);
                    imageDirty = false;
                    break;
                // Toggles the crop panel. imageDirty stays true only while the panel is open, and
                // opening it also clears busy.
                case 505:
                    loadInterstitialAd();
                    bottomBar.setVisibility(View.VISIBLE);
                    if (framePanel.getVisibility() == View.VISIBLE) {
                        framePanel.setVisibility(View.GONE);
                    }
                    if (bgGallery.getVisibility() == View.VISIBLE) {
                        bgGallery.setVisibility(View.GONE);
                    }
                    if (bottomStrip.getVisibility() == View.VISIBLE) {
                        bottomStrip.setVisibility(View.GONE);
                    }
                    if (cropPanel.getVisibility() == View.VISIBLE) {
                        cropPanel.setVisibility(View.GONE);
                        imageDirty = false;
                        break;
                    }
                    cropPanel.setVisibility(View.VISIBLE);
                    imageDirty = true;
                    busy = false;
                    break;
            }
        }
    }

    void clearSelection() {

    }

    /**
     * The launching flag blocks a second SelectImagesActivity launch, and nothing here resets it.
     * The result comes back with request code 10.
     */
    public void openSelectImages(int id) {
            if (!launching) {
                launching = true;
                hideMenus();
                Intent intent = new Intent(FramesActivity.this, SelectImagesActivity.class);
                // The extra keys are read under these exact names: the caller's id goes in as
                // "frame_count", layoutMode as "pic_frame_count" and frameCount as "frame_number".
                intent.putExtra("frame_count", id);
                intent.putExtra("pic_frame_count", layoutMode);
                intent.putExtra("frame_number", frameCount);
                intent.putStringArrayListExtra("selected_images_list", frameIds);
                startActivityForResult(intent, 10);
            }
    }
}
