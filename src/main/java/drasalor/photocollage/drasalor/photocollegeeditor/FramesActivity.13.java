package drasalor.photocollage.drasalor.photocollegeeditor;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

import popup.action.menu.ActionPopup;

/**
 * Hosts the square collage canvas of up to nine frames. The layout comes from the "frame_number"
 * extra: modes 37 to 129 use the mask frame, and other modes use resizable rectangular frames.
 */
public class FramesActivity extends Activity implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    private static Toast toast;
    Animation animation;
    private Bitmap currentBitmap;
    private SeekBar borderSeekBar;
    private Context appContext;
    private int mediaType;
    private int dragDeltaX;
    private int dragDeltaY;
    FrameLayout frameContainer;
    private int savedFrame6Height;
    private int savedFrame7Height;
    private int savedFrame8Height;
    private int savedFrame1Width;
    private int savedFrame2Width;
    private int savedFrame3Width;
    private int savedFrame4Width;
    private int savedFrame5Width;
    private int savedFrame6Width;
    private int savedFrame7Width;
    private int savedFrame8Width;
    private FrameLayout photoFrame;
    private RelativeLayout canvasLayout;
    private LinearLayout bottomBar;
    private RelativeLayout.LayoutParams canvasParams;
    private MaskFrameLayout maskFrame;
    private int frameSize;
    private int frame1Height;
    private int frame1Width;
    private int frame2Height;
    private int frame2Width;
    private int cellIndex;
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
    private GestureDetector doubleTapDetector;
    private GestureDetector secondGestureDetector;
    private LinearLayout framePanel;
    private int leftOffset;
    private int baseSize;
    private float scaleX;
    private float scaleY;
    private int savedFrame1Height;
    private int savedFrame2Height;
    private int savedFrame3Height;
    private int savedFrame4Height;
    private int savedFrame5Height;
    private LinearLayout popupButton;
    private ArrayList<String> frameIds;
    private int frame3Height;
    private int frame3Width;
    private int frame4Height;
    private int frame4Width;
    private int frame5Height;
    private int frame5Width;
    private int frame6Height;
    private int frame6Width;
    private int frame7Height;
    private int frame7Width;
    private LinearLayout colorStrip;
    private LinearLayout bgGallery;
    private int layoutMode;
    private float panX;
    private float panY;
    private LinearLayout bottomStrip;
    private int screenWidth;
    LinearLayout bottomBar2;
    RelativeLayout rootLayout;
    ImageView previewImage;
    private final int frameLimit;
    private final String filePath;
    private final int currentOperation;
    private final int checkboxOperation;
    private final int editOperation;
    private boolean frameChosen;
    private final int canvasHeight;
    private int minFrameWidth;
    private int borderStep;
    boolean busy;
    private boolean frameLoaded;
    private boolean inputBlocked;
    private int borderProgress;
    private Bitmap cachedBitmap;
    private int savedFrame9Height;
    private int savedFrame9Width;
    private int frame8Height;
    private int frame8Width;
    private ActionPopup optionsDialog;
    private boolean imageDirty;
    private boolean hasPendingFrame;
    Integer[] backgroundResources;
    int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);
        // The banner is added only when a placement id is available.
        if (Welcome.adPlacementId != null) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Welcome.adPlacementId,
                    com.facebook.ads.AdSize.c);
            LinearLayout adContainer = findViewById(R.id.admob);
            adContainer.addView(adView);
            adView.loadAd();
        }

        popupButton = findViewById(R.id.popupButton);
        frameContainer = findViewById(R.id.popup_adplaceholder);
        bottomBar2 = findViewById(R.id.layoutContainer);
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        previewImage = findViewById(R.id.popUpImageView);

        appContext = this;
        rootLayout = this.findViewById(R.id.frame_layout);

        View bottomContainer = findViewById(R.id.bottom_gallery_seekLayout);
        bottomBar = (LinearLayout) bottomContainer;
        rootLayout.setOnClickListener(this);

        mediaType = Build.VERSION.SDK_INT;

        layoutMode = getIntent().getIntExtra("frame_number", 0);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // This holds the display height, which is used for the canvas margins.
        leftOffset = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // One eighth of the screen width, for example 135 on a 1080-pixel screen.
        minFrameWidth = screenWidth / 8;

        canvasLayout = findViewById(R.id.frame_layout);
        // -1 is 0xFFFFFFFF, opaque white.
        canvasLayout.setBackgroundColor(-1);
        frameIds = new ArrayList<>();

        bottomStrip = (LinearLayout) findViewById(R.id.seekbarlayout);
        borderSeekBar = (SeekBar) findViewById(R.id.seekbar_border);
        bottomStrip.setVisibility(View.GONE);
        borderSeekBar.setOnSeekBarChangeListener(this);

        bgGallery = (LinearLayout) findViewById(R.id.bg_gallery);
        bgGallery.setVisibility(View.GONE);
        cropPanel = (LinearLayout) findViewById(R.id.frame_ratio_gallery);
        cropPanel.setVisibility(View.GONE);
        colorStrip = (LinearLayout) findViewById(R.id.next_layout);

        Typeface fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");

        TextView textPattern = findViewById(R.id.text_patterntxt);
        TextView textBorder = findViewById(R.id.text_bordertxt);
        TextView textInsta = findViewById(R.id.text_colortxt);
        TextView textRatio = findViewById(R.id.text_ratiotxt);
        TextView addPic = findViewById(R.id.txt_addpic);

        textInsta.setTypeface(fontTypeface);
        textBorder.setTypeface(fontTypeface);
        textPattern.setTypeface(fontTypeface);
        addPic.setTypeface(fontTypeface);
        textRatio.setTypeface(fontTypeface);

        // Frame size tiers: below 550 pixels wide the frame takes the full width, above 1000 it is
        // 700, and otherwise it is 550. A width of exactly 550 or 1000 also lands on 550, and 720
        // gives 550.
        if (screenWidth < 550) {
            frameSize = screenWidth;
        } else if (screenWidth > 1000) {
            frameSize = 700;
        } else if ((screenWidth > 550) && (screenWidth < 1000)) {
            frameSize = 550;
        } else {
            frameSize = 550;
        }

        framePanel = (LinearLayout) findViewById(R.id.llframes);
        framePanel.setVisibility(View.GONE);
        ViewGroup.LayoutParams canvasParams1 = canvasLayout.getLayoutParams();
        canvasParams = (RelativeLayout.LayoutParams) canvasParams1;
        // The canvas is a square as wide as the screen. For a 1920-pixel-tall display, the bottom
        // margin is 1920 / 8.4 = 228.
        canvasParams.height = screenWidth;
        canvasParams.width = screenWidth;
        canvasParams.bottomMargin = (int) (leftOffset / 8.4f);

        if (leftOffset > 600) {
            // For a height of 1920, the top margin is 1920 / 12 = 160. Displays 600 pixels tall or
            // less get no top margin.
            canvasParams.topMargin = (int) (leftOffset / 12.0f);
        }

        canvasLayout.setLayoutParams(canvasParams);
        addFrameLayout();

        // Density is checked before width, so a wide screen of 320 dpi or less gets step 50 and a
        // seek bar maximum of 45. Small screens get step 35 and a maximum of 30.
        if (metrics.densityDpi > 320) {
            borderStep = 75;
            borderSeekBar.setProgress(5);
            borderSeekBar.setMax(45);
        } else if (screenWidth > 700) {
            borderStep = 50;
            borderSeekBar.setProgress(5);
            borderSeekBar.setMax(45);
        } else {
            borderStep = 35;
            borderSeekBar.setProgress(5);
            borderSeekBar.setMax(30);
        }

        secondGestureDetector = new GestureDetector(this, new SingleTapListener());
        doubleTapDetector = new GestureDetector(this, new DoubleTapListener());

        showOptionsDialog();
        clearSelection();
        populateGallery();
        setupCropButtons();
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.next_btn_insta);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // the popup image is kept square, sized from the button bitmap's width
        imageParams.width = (int) (imageBitmap.getWidth() * 1.1);
        imageParams.height = (int) (imageBitmap.getWidth() * 1.1);
        previewImage.setLayoutParams(imageParams);

    }

    @Override
    public void onDestroy() {
        // Bitmaps are recycled explicitly, and each one is checked first so it is never recycled
        // twice.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
            cachedBitmap = null;
            System.gc();
        }
        // The mask bitmap exists only for mask layouts, and maskFrame must be set for those modes
        // or this call throws.
        if (layoutMode >= 37 && layoutMode < 130) {
            Bitmap maskBitmap2 = maskFrame.getMaskBitmap();
            if (maskBitmap2 != null && !maskBitmap2.isRecycled()) {
                maskBitmap2.recycle();
                System.gc();
            }
        }

        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
            currentBitmap = null;
            System.gc();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back closes one layer at a time: first the popup container, then any open bottom panel.
        // Only when neither is showing does it fall through to the default, which leaves the
        // activity.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            ret = super.onKeyDown(keyCode, event);
        } else {
            if (bottomBar2.getVisibility() == View.VISIBLE) {
                frameContainer.removeAllViews();
                bottomBar2.setVisibility(View.GONE);
                frameChosen = false;
                ret = true;
            } else {
                if (cropPanel.getVisibility() == View.VISIBLE
                        || bgGallery.getVisibility() == View.VISIBLE
                        || bottomStrip.getVisibility() == View.VISIBLE
                        || framePanel.getVisibility() == View.VISIBLE) {
                    cropPanel.setVisibility(View.GONE);
                    bgGallery.setVisibility(View.GONE);
                    framePanel.setVisibility(View.GONE);
                    bottomStrip.setVisibility(View.GONE);
                    // Closing a panel allows frame resizing again.
                    imageDirty = false;
                    ret = true;
                } else {
                    ret = super.onKeyDown(keyCode, event);
                }
            }
        }
        return ret;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekProgress, boolean fromTouch) {
        if (seekBar.getId() == R.id.seekbar_border) {
            // The border is 2 pixels wider than the seek bar value, so it never drops below 2. A
            // maximum of 45 gives 47.
            borderProgress = seekProgress + 2;
            applyBorderWidth(borderProgress);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showToolbarViews();
        // Cleared on every return to the activity, including after the image picker.
        hasPendingFrame = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekbar_border) {
            // Starting to drag the border seek bar sets both flags. Releasing it changes nothing.
            busy = true;
            frameLoaded = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekbar_border) {
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean isMultiTouch = false;
        Rect mrect;
        // Mask layouts (36 to 129) always handle the touch. Other layouts accept frame resizing
        // only while imageDirty is false, and show a toast otherwise. Mode 36 and modes 98 to 129
        // pass this check but fall through the routing below, so they return false.
        if ((layoutMode >= 36 && layoutMode < 130) || !imageDirty) {
            if (layoutMode >= 36 && layoutMode < 130) {
                mrect = new Rect();

                if (layoutMode >= 37 && layoutMode <= 97) {
                    // Action 0 is ACTION_DOWN. The start point is recorded only there, so every
                    // later event of the same gesture is routed by where the finger first landed.
                    if (event.getAction() == 0) {
                        panX = event.getX();
                        panY = event.getY();
                    }
                    if (view.getId() == R.id.maskFrame
                            && maskFrame.getChildCount() > 1
                            && maskFrame.getChildAt(1) instanceof DraggableBitmapView) {
                        // route the touch to the frame under the initial touch point
                        maskFrame.getGlobalVisibleRect(mrect);
                        // The right half goes to frame2, or to frame5 when there are more than 3
                        // frames and the touch is in the bottom half. The left half goes to frame1
                        // or frame4 the same way. Only the size of the global rect is used. For
                        // example, with a width of 1080, panX 600 counts as the right half.
                        if (panX > mrect.width() / 2) {
                            if (frameCount <= 3) {
                                dispatchTouchToFrame(frame2, event);
                            } else if (panY > mrect.height() / 2) {
                                dispatchTouchToFrame(frame5, event);
                            } else {
                                dispatchTouchToFrame(frame2, event);
                            }
                        } else if (frameCount <= 3) {
                            dispatchTouchToFrame(frame1, event);
                        } else if (panY > mrect.height() / 2) {
                            dispatchTouchToFrame(frame4, event);
                        } else {
                            dispatchTouchToFrame(frame1, event);
                        }
                        isMultiTouch = true;
                    }
                }
            } else {
                int action2 = event.getAction();
                // While a frame-resize drag is in progress, inputBlocked makes every
                // DraggableBitmapView ignore touches, so the photos don't pan at the same time.
                // ACTION_UP lifts the block.
                if (action2 == MotionEvent.ACTION_DOWN) {
                    scaleX = event.getX();
                    scaleY = event.getY();
                    inputBlocked = true;
                } else if (action2 == MotionEvent.ACTION_UP) {
                    inputBlocked = false;
                    int dx2 = (int) (event.getX() - scaleX);
                    dragDeltaX = dx2;
                    dragDeltaY = (int) (event.getY() - scaleY);
                    // On release, the border width and every existing frame's size are
                    // snapshotted. frame9 is read here but not during moves.
                    baseSize = borderProgress;
                    if (frame1 != null) {
                        savedFrame1Width = frame1.getWidth();
                        savedFrame1Height = frame1.getHeight();
                    }
                    if (frame2 != null) {
                        savedFrame2Width = frame2.getWidth();
                        savedFrame2Height = frame2.getHeight();
                    }
                    if (frame3 != null) {
                        savedFrame3Width = frame3.getWidth();
                        savedFrame3Height = frame3.getHeight();
                    }
                    if (frame4 != null) {
                        savedFrame4Width = frame4.getWidth();
                        savedFrame4Height = frame4.getHeight();
                    }
                    if (frame5 != null) {
                        savedFrame5Width = frame5.getWidth();
                        savedFrame5Height = frame5.getHeight();
                    }
                    if (frame6 != null) {
                        savedFrame6Width = frame6.getWidth();
                        savedFrame6Height = frame6.getHeight();
                    }
                    if (frame7 != null) {
                        savedFrame7Width = frame7.getWidth();
                        savedFrame7Height = frame7.getHeight();
                    }
                    if (frame8 != null) {
                        savedFrame8Width = frame8.getWidth();
                        savedFrame8Height = frame8.getHeight();
                    }
                    if (frame9 != null) {
                        savedFrame9Width = frame9.getWidth();
                        savedFrame9Height = frame9.getHeight();
                    }
                } else if (action2 == MotionEvent.ACTION_MOVE) {
                    // Deltas are measured from the ACTION_DOWN point, not the previous move, so
                    // they are cumulative for the whole drag.
                    float x = event.getX() - scaleX;
                    float y = event.getY() - scaleY;
                    float px = event.getX();
                    float py = event.getY();
                    if (frame1 != null) {
                        frame1Width = frame1.getWidth();
                        frame1Height = frame1.getHeight();
                    }
                    if (frame2 != null) {
                        frame2Width = frame2.getWidth();
                        frame2Height = frame2.getHeight();
                    }
                    if (frame3 != null) {
                        frame3Width = frame3.getWidth();
                        frame3Height = frame3.getHeight();
                    }
                    if (frame4 != null) {
                        frame4Width = frame4.getWidth();
                        frame4Height = frame4.getHeight();
                    }
                    if (frame5 != null) {
                        frame5Width = frame5.getWidth();
                        frame5Height = frame5.getHeight();
                    }
                    if (frame6 != null) {
                        frame6Width = frame6.getWidth();
                        frame6Height = frame6.getHeight();
                    }
                    if (frame7 != null) {
                        frame7Width = frame7.getWidth();
                        frame7Height = frame7.getHeight();
                    }
                    if (frame8 != null) {
                        frame8Width = frame8.getWidth();
                        frame8Height = frame8.getHeight();
                    }
                    // The deltas are truncated to int before the layout is rearranged.
                    arrangeFrames(view, (int) x, (int) y, px, py, scaleX, scaleY);
                }
                isMultiTouch = true;
            }
        } else {
            // The previous toast is cancelled first, so repeated touches don't queue a series of
            // identical messages.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(getApplicationContext(),
                    " Can't Adjust Frame While Applying Ratio",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        return isMultiTouch;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {
        }

        /**
         * Returning true makes secondGestureDetector.onTouchEvent report true for a single tap.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        public DoubleTapListener() {
        }

        /**
         * Returning true makes doubleTapDetector.onTouchEvent report true on a double tap.
         */
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return true;
        }
    }

    /**
     * Draws one photo inside a frame and lets the user drag, pinch-zoom and rotate it. The
     * rotation is kept in radians.
     */
    public class DraggableBitmapView extends View implements View.OnTouchListener {
        private Bitmap bitmap;
        private final int bitmapHeight;
        private final int bitmapWidth;
        private float rotation = 0.0f;
        private boolean centered = false;
        private Bitmap maskBitmap = null;
        private PointVector position = new PointVector();
        private Paint paint;
        private float scale = 1.0f;
        public TouchTracker tracker = new TouchTracker(2);
        private Matrix transform = new Matrix();
        private FrameLayout frame;

        public DraggableBitmapView(Context context, Bitmap bitmap2) {
            super(context);
            this.bitmap = bitmap2;
            // The size is read at construction, so bitmap2 must not be null.
            this.bitmapWidth = bitmap2.getWidth();
            this.bitmapHeight = bitmap2.getHeight();
            setOnTouchListener(this);
            this.paint = new Paint();
            this.paint.setFilterBitmap(true);
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
        }

        public DraggableBitmapView(Context context, Bitmap bitmap2, FrameLayout fl) {
            super(context);
            this.bitmap = bitmap2;
            this.bitmapWidth = bitmap2.getWidth();
            this.bitmapHeight = bitmap2.getHeight();
            setOnTouchListener(this);
            this.paint = new Paint();
            this.paint.setFilterBitmap(true);
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
            this.frame = fl;
        }

        /**
         * Matrix takes degrees. For example, PI/2 radians gives 90.
         */
        private float toDegrees(float radians) {
            return (float) ((radians * 180.0d) / Math.PI);
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!this.centered) {
                // On the first draw, the image is centred in the view, once the view has a
                // laid-out size.
                this.position.set(getWidth() / 2, getHeight() / 2);
                this.centered = true;
            }
            this.transform.reset();
            // Order matters because Matrix post-operations apply in sequence. The bitmap centre is
            // first moved to the origin, so rotation and scaling happen about the centre, and the
            // result is then moved to position. For example, a 400x300 bitmap is shifted by (-200,
            // -150) first.
            this.transform.postTranslate((-this.bitmapWidth) / 2.0f, (-this.bitmapHeight) / 2.0f);
            Matrix matrix = this.transform;
            float degrees = toDegrees(this.rotation);
            matrix.postRotate(degrees);
            this.transform.postScale(this.scale, this.scale);
            this.transform.postTranslate(this.position.getX(), this.position.getY());
            if (this.bitmap != null) {
                canvas.drawBitmap(this.bitmap, this.transform, this.paint);
            }
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            boolean z = false;
            // Touches are ignored while a frame-resize drag is running in the activity.
            if (!FramesActivity.this.inputBlocked) {
                Rect rect2 = new Rect();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Outside the mask layouts, a single tap makes this view's frame the current
                // photoFrame. The test uses below 36 or above 130, so mode 130 itself is excluded
                // here.
                if ((FramesActivity.this.layoutMode < 36 || FramesActivity.this.layoutMode > 130) && FramesActivity.this.secondGestureDetector.onTouchEvent(motionEvent)) {
                    photoFrame = frame;
                }
                // A double tap opens the options popup for this view's frame. Any other event is
                // treated as pan, zoom or rotate.
                if (!FramesActivity.this.doubleTapDetector.onTouchEvent(motionEvent)) {
                    // only react inside the opaque part of the mask, if there is one
                    if (this.maskBitmap == null
                            || x > 0 && y > 0 && x < this.maskBitmap.getWidth() && y < this.maskBitmap.getHeight()
                            && this.maskBitmap.getPixel(x, y) != 0) {
                        z = true;
                        // Any exception from the tracker is swallowed, so only that one event is
                        // lost, and the touch is still reported as handled.
                        try {
                            // One pointer pans the image by its movement. Two pointers scale it by
                            // the ratio of the current to previous pointer distance, and rotate it
                            // by the change in their angle. For example, a distance growing from
                            // 200 to 300 multiplies scale by 1.5.
                            this.tracker.updatePointers(motionEvent);
                            if (this.tracker.getActivePointerCount() == 1) {
                                this.tracker.getCurrentPoint(0);
                                this.tracker.getPreviousPoint(0);
                                this.position.add(this.tracker.getMovement(0));
                            } else if (this.tracker.getActivePointerCount() == 2) {
                                this.tracker.getCurrentPoint(0);
                                this.tracker.getPreviousPoint(0);
                                this.tracker.getCurrentPoint(1);
                                this.tracker.getPreviousPoint(1);
                                PointVector currentVectorBetweenPointers = this.tracker.getVectorBetween(0, 1);
                                PointVector previousVector = this.tracker.getPreviousVectorBetween(0, 1);
                                float length = currentVectorBetweenPointers.length();
                                float previousLength = previousVector.length();
                                // If the previous distance is zero, scaling is skipped for this
                                // event, which avoids a division by zero and an infinite scale.
                                if (previousLength != 0.0f) {
                                    this.scale *= length / previousLength;
                                }
                                this.rotation -= PointVector.angleBetween(currentVectorBetweenPointers, previousVector);
                            }
                            invalidate();
                            z = true;
                        } catch (Throwable unused) {
                        }
                    }
                } else if (frame == null) {
                    // A double tap on a view with no frame is consumed, but nothing opens.
                    z = true;
                } else {
                    photoFrame = frame;
                    int id = FramesActivity.this.photoFrame.getId();
                    if (id == R.id.frame1) {
                        cellIndex = 1;
                    } else if (id == R.id.frame2) {
                        cellIndex = 2;
                    } else if (id == R.id.maskFrame) {
                        // On the mask frame, a transparent pixel at the touch point selects a cell
                        // by quadrant, using the same split as the routing in the activity's
                        // onTouch. Any other value selects cell 3. When x or y is not positive the
                        // pixel is taken as -1, which also gives cell 3.
                        int pixel = x > 0 && y > 0 ? maskFrame.getMaskBitmap().getPixel(x, y) : -1;

                        if (pixel == 0) {
                            maskFrame.getGlobalVisibleRect(rect2);
                            if (x > rect2.width() / 2) {
                                if (frameCount <= 3) {
                                    cellIndex = 2;
                                } else if (y > rect2.height() / 2) {
                                    cellIndex = 5;
                                } else {
                                    cellIndex = 2;
                                }
                            } else if (frameCount <= 3) {
                                cellIndex = 1;
                            } else if (y > rect2.height() / 2) {
                                cellIndex = 4;
                            } else {
                                cellIndex = 1;
                            }
                        } else {
                            cellIndex = 3;
                        }
                    } else if (id == R.id.frame3) {
                        cellIndex = 3;
                    } else if (id == R.id.frame4) {
                        cellIndex = 4;
                    } else if (id == R.id.frame5) {
                        cellIndex = 5;
                    } else if (id == R.id.frame6) {
                        cellIndex = 6;
                    } else if (id == R.id.frame7) {
                        cellIndex = 7;
                    } else if (id == R.id.frame8) {
                        cellIndex = 8;
                    } else if (id == R.id.frame9) {
                        cellIndex = 9;
                    }

                    // currentBitmap now points at the same bitmap this view draws, and onDestroy
                    // recycles it.
                    currentBitmap = bitmap;
                    FramesActivity framesActivity = FramesActivity.this;

                    // The popup is anchored to the tapped frame with no offset.
                    framesActivity.optionsDialog.show(framesActivity.photoFrame, 0, 0);
                    z = true;
                }
            }
            return z;
        }

        public void setMaskBitmap(Bitmap maskBitmap) {
            this.maskBitmap = maskBitmap;
        }
    }

    class ItemClickListener implements ActionPopup.OnItemClickListener {
        final FramesActivity outer;

        ItemClickListener(FramesActivity owner) {
            this.outer = owner;
        }

        @Override
        public void onItemClick(ActionPopup popup, int view, int itemId) {

            // Item 2 opens the image picker for the cell chosen on the double tap. Every other
            // item just dismisses the popup.
            if (itemId == 2) {
                outer.openSelectImages(outer.cellIndex);
            } else {
                outer.optionsDialog.dismiss();
            }
        }
    }

    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        final FramesActivity activity;

        MediaScanListener(FramesActivity owner) {
            this.activity = owner;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }

    class DismissListener implements ActionPopup.OnDismissListener {
        final FramesActivity activity;

        DismissListener(FramesActivity owner) {
            this.activity = owner;
        }

        @Override
        public void onDismiss() {
        }
    }
}
