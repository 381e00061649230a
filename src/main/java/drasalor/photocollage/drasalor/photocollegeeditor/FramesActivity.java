package drasalor.photocollage.drasalor.photocollegeeditor;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import java.util.ArrayList;

/**
 * The activity itself is the click, touch and seek bar listener. Any view registered with it
 * reaches the same handler, so that handler has to work out which view fired.
 */
public class FramesActivity extends Activity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Static, so a single Toast reference is shared by every instance of this activity. It lives
     * beyond any one activity until the class is unloaded with the process.
     */
    private static Toast toast;
    /**
     * Static like the toast above, so the flag is shared across instances and survives the
     * activity being recreated within the same process.
     */
    private static boolean adsShown = false;
    Animation animation;
    private View frame2Top, frame2Right, frame2Bottom, frame2Left, frame3Left, frame3Center, frame3Right;
    private Bitmap cachedBitmap;
    private MaskFrameLayout maskFrame;
    private SeekBar borderSeekBar;
    private Context appContext;
    private int borderWidth;
    private Drawable maskDrawable;
    private ViewGroup.LayoutParams cellParams1, cellParams2, cellParams3, cellParams4, cellParams5, cellParams6, cellParams7, cellParams8, cellParams9;
    private RelativeLayout.LayoutParams handleParams1, handleParams2, handleParams3, handleParams4, handleParams5, handleParams6, handleParams7, handleParams8, handleParams9, handleParams10, handleParams11;
    private int screenWidth, screenHeight;
    private View frame1Top, frame1Bottom, frame1Left, frame1Right;
    FrameLayout frameContainer;
    private int dragDeltaX, dragDeltaY, flipState;
    private int dragX, dragY, frame2Height, frame3Height, frame4Height, frame5Height, frame6Height, frame8Height;
    private FrameLayout photoFrame;
    private RelativeLayout canvasLayout;
    private LinearLayout framePanel;
    private RelativeLayout.LayoutParams canvasParams;
    private ImageView topImage, bottomImage;
    private MaskFrameLayout maskLayout;
    private int cropLeft, cropTop, cropRight, cropBottom, cropMode;
    private int baseSize;
    private FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9;
    private int scaledHeight;
    private LinearLayout bottomBar;
    private GestureDetector doubleTapDetector, secondGestureDetector;
    private LinearLayout bottomBar2;
    private int rotation, rotationAngle, minFrameWidth, defaultHeight;
    private float panX, panY;
    private int selectedIndex, frameSize, frameCount, padding, flipMode;
    private LinearLayout bgGallery;
    private ArrayList<String> frameIds;
    private int columnCount, leftOffset, rightOffset, cellIndex, savedFrame2Width, savedFrame5Width, savedFrame5Height, savedFrame6Width, frame7Width, dragStartX;
    private LinearLayout bottomStrip;
    private float rotationDegrees;
    private LinearLayout cropPanel;
    private int dragStartY;
    private float scaleX, scaleY;
    private ViewGroup cropView;
    private LinearLayout colorStrip;
    private boolean isDirty;
    private int toolbarHeight;
    LinearLayout popupLayout;
    RelativeLayout rootLayout;
    ImageView selectedImageView;
    private final int stepCount, pageLimit, thumbnailSize, maxSelectionCount;
    private final String frameNumberKey, selectedImagesKey, fileNamePrefix, frameCountKey, labelKey, folderName;
    private final int gridStyleSingle, gridStyleVertical, gridStyleSquare, gridStyleTwoByOne, gridStyleThreeByOne,
            gridStyleThreeByTwo, gridStyleTwoHorizontal, gridStyleOneHorizontal, gridStyleTopBottom, gridStyleThreeByThree;
    private final int requestCodePick, requestCodeCrop, requestCodeSticker, requestCodeSave, frameRadius,
            canvasWidth, canvasHeight, defaultColor, minFrameCount, maxFrameCount;
    private final String prefsName;
    private boolean frameChosen;
    private final int pickLimit;
    private int layoutMode;
    private final int tabFrames, tabBackground, tabBorder, tabColor, tabCrop, tabSticker, tabText, tabSave;
    private String selectedPath;
    private int colorIndex;
    /**
     * These are boxed Integer arrays, so they start as null and their slots can hold null, unlike
     * int arrays.
     */
    private Integer[] boxFrameIds;
    private ArrayList<Integer> frameResIds;
    boolean launching;
    private boolean inputBlocked, imageDirty, hasPendingFrame, hasCustomColor;
    private int borderStep, cornerRadius, blurRadius;
    private Bitmap currentBitmap;
    private int contrast, tintLevel, borderProgress, maxZoom, minZoom, totalHeight;
    private b.a.a.c optionsDialog;
    private boolean busy;
    private TouchableView touchView;
    private boolean frameApplied;
    Integer[] backgroundIcons;
    Integer[] backgroundResources;
    int currentPosition;
}
