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
import android.content.Intent;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import java.io.IOException;
import android.graphics.BitmapFactory;
import android.os.Environment;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Matrix;
import android.provider.MediaStore;
import java.io.FileInputStream;
import java.util.UUID;
import android.widget.RelativeLayout.LayoutParams;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.widget.TextView;
import popup.action.menu.ActionPopup;
import popup.action.menu.ActionPopupItem;
import yuku.ambilwarna.AmbilWarnaDialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.AnimationUtils;

/**
 * The activity itself is the click, touch and seek bar listener. Any view registered with it
 * reaches the same handler, so that handler has to work out which view fired.
 */
/**
 * Activity that places picked bitmaps into the cells of a collage layout and can save a bitmap to
 * external storage as a JPEG.
 */
/**
 * Holds up to nine frame slots, frame1 to frame9, plus the mode fields that steer arrangeFrames.
 * Which slots a mode touches depends entirely on its case below. A mode only dereferences the
 * frames named in its branches, and only when the matching id arrives.
 */
/**
 * Activity whose collage frames are separated by draggable dividers, each shown with a square
 * handle view.
 */
/**
 * Holds the draggable handles of the frame layouts together with their layout params, and
 * repositions them as they are dragged.
 */
/**
 * This activity arranges photo frames on a canvas and itself handles clicks, touches and seek bar
 * changes. applyLayout recomputes each frame's size and margins for a given spacing.
 */
/**
 * Activity that builds the chosen collage frame type on canvasLayout. It is its own click, touch
 * and seek-bar listener, so every cell click registered in addFrameLayout arrives in this
 * activity's onClick.
 */
/**
 * Collage editor screen. Crop tabs set the canvas aspect ratio, buttons tagged 500 to 505 toggle
 * the bottom panels, and export saves the canvas and opens ShareActivity. The activity is
 * registered as the canvas click and touch listener when panels 501, 502 or 504 open.
 */
/**
 * Collage screen that builds either a multi-cell shape layout or a single masked cell, fills the
 * cells from an image picker, and recolours the background or border. Cell numbers in cellIndex
 * are 1-based and map to frame1..frame9.
 */
/**
 * Hosts the square collage canvas of up to nine frames. The layout comes from the "frame_number"
 * extra: modes 37 to 129 use the mask frame, and other modes use resizable rectangular frames.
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
    /**
     * maskFrame is sized only in layoutMode 77. Its params are cast to FrameLayout.LayoutParams
     * there, so its parent must be a FrameLayout.
     */
    private MaskFrameLayout maskFrame;
    /**
     * In layoutMode 77, five pixels per step of this seek bar's progress are taken off the mask's
     * side.
     */
    private SeekBar borderSeekBar;
    private Context appContext;
    private int borderWidth;
    private Drawable maskDrawable;
    /**
     * References to the cells' own LayoutParams objects as of the last addFrameLayout call, not
     * copies. Writing to them resizes those cells.
     */
    private ViewGroup.LayoutParams cellParams1, cellParams2, cellParams3, cellParams4, cellParams5, cellParams6, cellParams7, cellParams8, cellParams9;
    /**
     * Each handleParamsN is given both to the dragged element whose id is N and to adjustorViewN.
     * Those must be the same view, or one params object ends up shared by two views.
     */
    private RelativeLayout.LayoutParams handleParams1, handleParams2, handleParams3, handleParams4, handleParams5, handleParams6, handleParams7, handleParams8, handleParams9, handleParams10, handleParams11;
    private int screenWidth, screenHeight;
    private View frame1Top, frame1Bottom, frame1Left, frame1Right;
    FrameLayout frameContainer;
    private int dragDeltaX, dragDeltaY;
    /**
     * savedFrame1Width is also the switch for saved sizes: applyLayout applies saved sizes only
     * while it is nonzero.
     */
    private int savedFrame8Height, savedFrame1Width, frame2Height, frame3Height, frame4Height, frame5Height, frame6Height;
    private FrameLayout photoFrame;
    /**
     * The width and height in this view's layout params are the canvas size that applyLayout
     * divides. They must be set to pixel values before applyLayout runs.
     */
    /**
     * Parent of every inflated frame layout. The width and height in its LayoutParams are the base
     * for all cell sizes.
     */
    private RelativeLayout canvasLayout;
    private LinearLayout framePanel;
    private RelativeLayout.LayoutParams canvasParams;
    private ImageView topImage, bottomImage;
    private MaskFrameLayout maskLayout;
    /**
     * savedFrame1Height is in pixels measured when spacing
     * equalled baseSize.
     */
    /**
     * savedFrame3Height includes the two-row heights of
     * layoutMode 23 and 138.
     */
    private int savedFrame1Height, savedFrame2Height, savedFrame3Height, savedFrame4Height;
    /**
     * baseSize is the spacing at which all saved sizes were taken. applyLayout subtracts the even
     * split at baseSize from each saved size to get the user's offset. Changing baseSize without
     * saving the sizes again shifts every frame.
     */
    private int baseSize;
    /**
     * applyLayout casts each frame's params to RelativeLayout.LayoutParams and reuses the same
     * params object, changing it in place before passing it back to setLayoutParams.
     */
    /**
     * Cells of the current layout. A layout with fewer cells leaves the higher-numbered fields
     * pointing at views from an earlier layout.
     */
    private FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9;
    private int scaledHeight;
    private LinearLayout bottomBar;
    private GestureDetector doubleTapDetector, singleTapDetector;
    private LinearLayout bottomBar2;
    private int defaultHeight;
    private float panX, panY;
    /**
     * Read at drag time and forwarded only to adjustFrameHeightsWithMode. That happens in mode 16
     * and mode 34 for id 10, and in mode 21 for id 11. Changing it takes effect on the next drag,
     * with no other step needed here.
     */
    /**
     * Number of cells in the current layout, handed to applyFrameColors. Only a value that matches
     * a case updates it.
     */
    private int frameSize, frameCount, savedFrame8Width, flipMode;
    private LinearLayout bgGallery;
    private ArrayList<String> imagePaths;
    /**
     * Cell that applyFrame fills, from 1 to 9; any other value leaves every cell unchanged.
     */
    /**
     * Also serves as the fallback limit width in resizeFrameEdgeSpanning when octonaryValid is
     * null.
     */
    /**
     * applyLayout reads savedFrame2Width as frame2's saved width, measured at spacing baseSize.
     */
    /**
     * applyLayout reads savedFrame5Width as frame5's saved width.
     */
    private int columnCount, displayHeight, scaledWidth, cellIndex, savedFrame2Width, savedFrame5Width, savedFrame5Height, savedFrame6Width, frame7Width, savedFrame6Height;
    private LinearLayout bottomStrip;
    private float rotationDegrees;
    private LinearLayout cropPanel;
    /**
     * savedFrame7Height includes the two-row height of
     * layoutMode 138.
     */
    private int savedFrame7Height;
    private float touchDownX, touchDownY;
    private ViewGroup cropView;
    private LinearLayout colorStrip;
    /**
     * In layoutMode 77, useCanvasWidth picks the side the square mask is based on: canvas width if
     * true, canvas height when false.
     */
    /**
     * Set by the crop tabs. It is true when the canvas is square or portrait and false when it is
     * landscape.
     */
    private boolean useCanvasWidth;
    private int toolbarHeight;
    LinearLayout popupLayout;
    RelativeLayout rootLayout;
    ImageView selectedImageView;
    private int pageLimit;
    private String fileNamePrefix, labelKey, folderName;
    private int gridStyleSingle, gridStyleVertical, gridStyleSquare, gridStyleTwoByOne, gridStyleThreeByOne,
            gridStyleThreeByTwo, gridStyleTwoHorizontal, gridStyleOneHorizontal, gridStyleTopBottom, gridStyleThreeByThree;
    private int minFrameCount, maxFrameCount;
    private String prefsName;
    private int pickLimit;
    /**
     * Ranges used below: 37–81 puts cell 1 behind the mask, 82–129 puts cell 3 behind it.
     */
    /**
     * Selects the case in arrangeFrames. The handled values are 2 to 27, 31 to 35 and 130 to 145;
     * every other value makes arrangeFrames do nothing.
     */
    /**
     * Selects the case in adjustMargins. The values handled are 2 to 27, 31 to 35 and 130 to 145.
     */
    /**
     * layoutMode selects the case in applyLayout. Values 82 to 129 are passed on to
     * applyBorderWidth. The empty cases and every value with no case leave the frames untouched.
     */
    /**
     * Selects the case in addFrameLayout; a value with no case there adds nothing.
     */
    private int layoutMode;
    private int tabFrames, tabBackground, tabBorder, tabColor, tabCrop, tabSticker, tabText, tabSave;
    private String selectedPath;
    private int colorIndex;
    private ArrayList<Integer> frameResIds;
    private int cornerRadius, blurRadius;
    private Bitmap currentBitmap;
    /**
     * savedFrame4Width includes the full-width frame4 of
     * layoutMode 134.
     */
    private int savedFrame3Width, savedFrame4Width, totalHeight;
    private boolean frameApplied;
    int currentPosition;

    Animation ani;
    private final int canvasWidth = 600;
    private final int canvasHeight = 700;
    private final int frameCount2 = 502;
    private final int frameRadius = 500;
    private final String filePath = "final_img_path";
    private final String frameCountKey = "frame_count";
    private final String frameNumberKey = "frame_number";
    private final String fileName = "pic_frame_count";
    private final String selectedImagesKey = "selected_images_list";
    private final String labelText = "imageforaddingstickerandtext";
    private final int defaultColor = 504;
    private final int collageFrameCountSmall = 10;
    private final int collageFrameCountMedium = 11;
    private final int collageFrameCountLarge = 12;
    private final int collageFrameCountXL = 14;
    private final int collageFrameCountMax = 15;
    private final int frameStyleFive = 5;
    private final int frameStyleOne = 1;
    private final int frameStyleSix = 6;
    private final int frameStyleTwo = 2;
    private final int frameStyleSeven = 7;
    private final int frameStyleThree = 3;
    private final int frameStyleEight = 8;
    private final int frameStyleFour = 4;
    private final int frameStyleNine = 9;
    private final int gridStyleFive = 5;
    private final int gridStyleSix = 6;
    private final int gridStyleFour = 4;
    private final int gridStyleTwo = 2;
    private final int gridStyleOne = 1;
    /**
     * Holds the same string as frameNumberKey, so both name one extra; changing only one of them
     * makes writer and reader disagree.
     */
    private final String frameNumberAltKey = "frame_number";
    private boolean frameChosen = false;
    private final int maxDimension = 1000;
    /**
     * Margin a frame's width must keep above the width it is checked against while a divider is
     * dragged.
     */
    private int minFrameWidth = 100;
    /**
     * Request codes must stay distinct from each other so a returning result can be told apart by
     * its code.
     */
    private final int requestCodeCrop = 550;
    private final int requestCodeSticker = 503;
    private final int requestCodePick = 501;
    private final int requestCodeSave = 505;
    private final int maxSelectionCount = 5;
    private final int thumbnailSize = 30;
    private final int stepCount = 10;
    private final int pageCountLimit = 9;
    private String outputFileName = "PhotoEditortemp";
    /**
     * Side length of every handle square, and twice the offset used to centre a handle on an edge.
     */
    private int borderStep = 50;
    /**
     * Every boxN drawable sits at index N-1, so box31 is at 30 and box130 is at 129; the
     * s-drawables fill 81 to 96 in their own order. Null entries keep that alignment, and unboxing
     * one throws NullPointerException, so check an element for null before use. The array holds
     * 145 entries.
     */
    /**
     * These are boxed Integer arrays, so they start as null and their slots can hold null, unlike
     * int arrays.
     */
    private Integer[] boxFrameIds = {
            R.drawable.box1,
            R.drawable.box2,
            R.drawable.box3,
            R.drawable.box4,
            R.drawable.box5,
            R.drawable.box6,
            R.drawable.box7,
            R.drawable.box8,
            R.drawable.box9,
            R.drawable.box10,
            R.drawable.box11,
            R.drawable.box12,
            R.drawable.box13,
            R.drawable.box14,
            R.drawable.box15,
            R.drawable.box16,
            R.drawable.box17,
            R.drawable.box18,
            R.drawable.box19,
            R.drawable.box20,
            R.drawable.box21,
            R.drawable.box22,
            R.drawable.box23,
            R.drawable.box24,
            R.drawable.box25,
            R.drawable.box26,
            R.drawable.box27,
            null,
            null,
            null,
            R.drawable.box31,
            R.drawable.box32,
            R.drawable.box33,
            R.drawable.box34,
            R.drawable.box35,
            null,
            R.drawable.box37,
            R.drawable.box38,
            R.drawable.box39,
            R.drawable.box40,
            R.drawable.box41,
            R.drawable.box42,
            R.drawable.box43,
            R.drawable.box44,
            R.drawable.box45,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            R.drawable.box55,
            R.drawable.box56,
            R.drawable.box57,
            R.drawable.box58,
            R.drawable.box59,
            R.drawable.box60,
            R.drawable.box61,
            R.drawable.box62,
            R.drawable.box63,
            R.drawable.box64,
            R.drawable.box65,
            R.drawable.box66,
            R.drawable.box67,
            R.drawable.box68,
            R.drawable.box69,
            R.drawable.box70,
            R.drawable.box71,
            R.drawable.box72,
            R.drawable.box73,
            R.drawable.box74,
            R.drawable.box75,
            R.drawable.box76,
            R.drawable.box77,
            null,
            null,
            null,
            null,
            R.drawable.s5,
            R.drawable.s3,
            R.drawable.s6,
            R.drawable.s1,
            R.drawable.s8,
            R.drawable.s7,
            R.drawable.s9,
            R.drawable.s12,
            R.drawable.s10,
            R.drawable.s11,
            R.drawable.s4,
            R.drawable.s2,
            R.drawable.s13,
            R.drawable.s14,
            R.drawable.s15,
            R.drawable.s16,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            R.drawable.box130,
            R.drawable.box131,
            R.drawable.box132,
            R.drawable.box133,
            R.drawable.box134,
            R.drawable.box135,
            R.drawable.box136,
            R.drawable.box137,
            R.drawable.box138,
            R.drawable.box139,
            R.drawable.box140,
            R.drawable.box141,
            R.drawable.box142,
            R.drawable.box143,
            R.drawable.box144,
            R.drawable.box145
    };
    private ArrayList<Integer> recentFrameIds = new ArrayList<>();
    /**
     * busy decides whether applyLayout may use the saved sizes at all. When it is false, every
     * frame takes the even split.
     */
    boolean busy = false;
    private boolean frameLoaded = false;
    private boolean inputBlocked = false;
    private boolean launching = false;
    private boolean hasBackgroundPattern = false;
    /**
     * -1 matches no array index, so nothing counts as selected until a real index is stored.
     */
    private int selectedColor = -1;
    private int borderProgress = 5;
    private int appliedCount = 0;
    private Bitmap cachedBitmap = null;
    private int slotY9 = 0;
    /**
     * Only layoutMode 142, 144 and 145 read savedFrame9Width.
     */
    private int savedFrame9Width = 0;
    private int tintLevel = 35;
    private int frame8Height = 0;
    private int flipState = 0;
    private int backgroundResId = 0;
    private boolean ratioPanelOpen = false;
    private DraggableBitmapView currentFrame = null;
    /**
     * Becomes true on the first successful export and stays true for the life of this activity.
     */
    private boolean hasPendingFrame = false;
    /**
     * This array holds 47 entries, as does backgroundIcons; an index taken from one stays valid in
     * the other only while both lengths match.
     */
    Integer[] backgroundResources = {
            R.drawable.pettern1,
            R.drawable.pettern2,
            R.drawable.pettern3,
            R.drawable.pettern4,
            R.drawable.pettern5,
            R.drawable.pettern6,
            R.drawable.pettern7,
            R.drawable.pettern8,
            R.drawable.pettern9,
            R.drawable.pettern10,
            R.drawable.pettern11,
            R.drawable.pettern12,
            R.drawable.pettern13,
            R.drawable.pettern14,
            R.drawable.pettern15,
            R.drawable.pettern16,
            R.drawable.pettern17,
            R.drawable.pettern18,
            R.drawable.pettern19,
            R.drawable.pettern20,
            R.drawable.pettern21,
            R.drawable.pettern22,
            R.drawable.pettern23,
            R.drawable.pettern24,
            R.drawable.pettern25,
            R.drawable.pettern26,
            R.drawable.pettern27,
            R.drawable.pettern28,
            R.drawable.pettern29,
            R.drawable.pettern30,
            R.drawable.pettern31,
            R.drawable.pettern32,
            R.drawable.pettern33,
            R.drawable.pettern34,
            R.drawable.pettern35,
            R.drawable.pettern36,
            R.drawable.pettern37,
            R.drawable.pettern38,
            R.drawable.pettern39,
            R.drawable.pettern40,
            R.drawable.pettern41,
            R.drawable.pettern42,
            R.drawable.pettern43,
            R.drawable.pettern44,
            R.drawable.pettern45,
            R.drawable.pettern46,
            R.drawable.pettern47
    };
    /**
     * Must keep the same length as backgroundResources, 47 entries, for an index from one to be
     * valid in the other.
     */
    Integer[] backgroundIcons = {
            R.drawable.p1,
            R.drawable.p2,
            R.drawable.p3,
            R.drawable.p4,
            R.drawable.p5,
            R.drawable.p6,
            R.drawable.p7,
            R.drawable.p8,
            R.drawable.p9,
            R.drawable.p10,
            R.drawable.p11,
            R.drawable.p12,
            R.drawable.p13,
            R.drawable.p14,
            R.drawable.p15,
            R.drawable.p16,
            R.drawable.p17,
            R.drawable.p18,
            R.drawable.p19,
            R.drawable.p20,
            R.drawable.p21,
            R.drawable.p22,
            R.drawable.p23,
            R.drawable.p24,
            R.drawable.p25,
            R.drawable.p26,
            R.drawable.p27,
            R.drawable.p28,
            R.drawable.p29,
            R.drawable.p30,
            R.drawable.p31,
            R.drawable.p32,
            R.drawable.p33,
            R.drawable.p34,
            R.drawable.p35,
            R.drawable.p36,
            R.drawable.p37,
            R.drawable.p38,
            R.drawable.p39,
            R.drawable.p40,
            R.drawable.p41,
            R.drawable.p42,
            R.drawable.p43,
            R.drawable.p44,
            R.drawable.p45,
            R.drawable.p46,
            R.drawable.p47,
    };
    int selectedIndex2 = 0;

    private Bitmap getEditedBitmap(Intent data, int rotation, int targetSize) {

        return null;
    }

    // Reads the EXIF orientation of the image file and returns it as a rotation in degrees.
    private float readExifRotation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag yields the default 1, which matches no case below and ends as 0
            // degrees.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 1);
            // Only the three pure rotations map to an angle; mirrored and transposed orientations
            // fall through to 0, so any flip in them is not applied.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90.0f;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180.0f;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270.0f;

            }
        } catch (IOException e) {
            // An unreadable file is logged, not rethrown, and leads to 0 degrees, so the caller
            // cannot tell a failed read from an upright image.
            e.printStackTrace();
        }
        return 0.0f;
    }

    /**
     * Inner non-static class, so each listener keeps its FramesActivity alive as long as the
     * listener itself is held.
     */
    /**
     * Completion callback for a media scan. It holds a strong reference to the activity for as
     * long as the listener itself is reachable.
     */
    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        final FramesActivity activity;

        MediaScanListener(FramesActivity activity) {
            this.activity = activity;
        }

        /**
         * The scan result is ignored.
         */
        /**
         * The scanned path and the resulting uri are not used, and finishing a scan triggers
         * nothing.
         */
        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }


    private int fixedValue;
    ImageView previewImage;


	// Saves the bitmap as a JPEG in external storage and returns the file path
	private String saveBitmapToFile(String SaveBitmapName, int SavePerc, Bitmap save) {
		// The "//" suffix means the file name is appended straight onto the storage root.
		String path = Environment.getExternalStorageDirectory().toString()
				+ "//";

		File image = new File(path);
		image.mkdirs();
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inSampleSize = 5;

		// For example, a name of "collage" gives "<root>//collage.jpg"; an existing file with that
		// name is replaced.
		String recipient = path + SaveBitmapName + ".jpg";

		try {
			File imageFile = new File(recipient);
			if (imageFile.exists()) {
				imageFile.delete();

				try {
					imageFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			try {
				imageFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}

			OutputStream buffer = new BufferedOutputStream(
					new FileOutputStream(imageFile));

			try {
				// SavePerc is the JPEG quality from 0 to 100. When a null bitmap or the disk fails
				// the write, the file is removed, so callers that check for it find none.
				save.compress(Bitmap.CompressFormat.JPEG, SavePerc, buffer);
				buffer.flush();

			} catch (NullPointerException | IOException e) {
				imageFile.delete();
			} finally {
				buffer.close();
			}
			// Scanning makes the new file visible to the media store.
			MediaScannerConnection
					.scanFile(FramesActivity.this,
							new String[] { imageFile.toString() }, null,
							new MediaScannerConnection.OnScanCompletedListener() {

								@Override
								public void onScanCompleted(String path, Uri uri) {

								}
							});
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}

		// Returned even when writing failed, so callers check whether the file exists.
		return recipient;
	}

    /**
     * Puts src into the cell chosen by cellIndex as a draggable view. Any NullPointerException,
     * such as a cell view that is null in this layout, silently stops the apply.
     */
    private void applyFrame(Bitmap src) {
        currentFrame = null;
        try {
            currentFrame = new DraggableBitmapView(getApplicationContext(), src);
            if(currentFrame != null){
                currentFrame = null;
                switch (cellIndex) {
                case 1:
                    currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame1);

                    // In mask layouts, cell 1's image goes into maskFrame instead of its own cell.
                    if (layoutMode > 36
                            && layoutMode < 82) {
                        // Drops an earlier image at index 1 so repeated picks replace rather than
                        // stack.
                        if (maskFrame.getChildAt(1) instanceof DraggableBitmapView) {
                            maskFrame.removeViewAt(1);
                        }
                        updateShapeImage();
                        currentFrame.setMaskBitmap(maskFrame.getMaskBitmap());
                        maskFrame.addView(currentFrame);
                        // Once filled, the masked cell no longer reacts to clicks.
                        maskFrame.setOnClickListener(null);
                        frame1.setOnClickListener(null);
                    } else {
                        frame1.removeAllViews();
                        frame1.addView(currentFrame);
                        // -1 is opaque white as an ARGB int. The fill is applied outside modes
                        // 37–129, or inside 82–97.
                        if(!(layoutMode > 36
                                && layoutMode < 130) || (layoutMode >= 82
                                && layoutMode <= 97)){
                            frame1.setBackgroundColor((-1));
                        }
                    }
                    // Counts every applied image, including replacements of the same cell.
                    appliedCount++;
                    break;
                case 2:
                    frame2.removeAllViews();
                    currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame2);
                    frame2.addView(currentFrame);
                    appliedCount++;
                    if(!(layoutMode > 36
                            && layoutMode < 130) || (layoutMode >= 82
                            && layoutMode <= 97)){
                        frame2.setBackgroundColor((-1));
                    }
                    break;
                case 3:
                    currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame3);

                    // In modes 82–129, cell 3 takes the masked role that cell 1 has in 37–81.
                    if(layoutMode >= 82
                            && layoutMode < 130){
                        if (maskFrame.getChildAt(1) instanceof DraggableBitmapView) {
                            maskFrame.removeViewAt(1);
                        }
                        updateShapeImage();
                        currentFrame.setMaskBitmap(maskFrame.getMaskBitmap());
                        maskFrame.addView(currentFrame);
                        maskFrame.setOnClickListener(null);
                        frame3.setOnClickListener(null);
                    } else {
                        frame3.removeAllViews();
                        frame3.addView(currentFrame);
                    }
                    appliedCount++;
                    // Unlike cells 1, 2 and 4, there is no white fill in modes 82–97 here.
                    if(!(layoutMode > 36
                            && layoutMode < 130)){
                        frame3.setBackgroundColor((-1));
                    }

                    break;
                case 4:
                    frame4.removeAllViews();
                    currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame4);
                    frame4.addView(currentFrame);
                    appliedCount++;
                    if(!(layoutMode > 36
                            && layoutMode < 130) || (layoutMode >= 82
                            && layoutMode <= 97)){
                        frame4.setBackgroundColor((-1));
                    }
                    break;
                case 5:
                    frame5.removeAllViews();
                    currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame5);
                    frame5.addView(currentFrame);
                    appliedCount++;
                    frame5.setBackgroundColor((-1));
                    break;
                case 6:
                    frame6.removeAllViews();
                    currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame6);
                    frame6.addView(currentFrame);
                    appliedCount++;
                    frame6.setBackgroundColor((-1));
                    break;
                case 7:
                    frame7.removeAllViews();
                    currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame7);
                    frame7.addView(currentFrame);
                    appliedCount++;
                    frame7.setBackgroundColor((-1));
                    break;
                case 8:
                    frame8.removeAllViews();
                    currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame8);
                    frame8.addView(currentFrame);
                    appliedCount++;
                    frame8.setBackgroundColor((-1));
                    break;
                case 9:
                frame9.removeAllViews();
                currentFrame = new DraggableBitmapView(getApplicationContext(), src, frame9);
                    frame9.addView(currentFrame);
                    appliedCount++;
                    frame9.setBackgroundColor((-1));
                    break;
                }
            }
        } catch (NullPointerException e) {
        }
    }



    /**
     * Read at drag time and forwarded only to resizeFrameEdgeWithMode, for id 1 in modes 19 and
     * 21. Both calls pass identical arguments.
     */
    private int alignMode;

    // Moves the divider with the given id and resizes the frames next to it for the current layout.
    private void arrangeFrames(View v, int x, int y, float h, float w, float hx, float ht) {
        // Dispatch runs in two levels: first on layoutMode, then on the id of the dragged view.
        // Across all modes, ids 1 to 6 go to a resizeFrameEdge helper and ids 10 to 15 go to an
        // adjustFrameHeights helper. A new divider id should keep to that split. The id tests
        // inside a case are separate ifs rather than else-ifs. They stay exclusive only because
        // each id appears once per case; repeating an id in one case would run both calls on the
        // same drag. The x and y values are forwarded unchanged to every helper.
        switch (layoutMode) {
            case 2:
                // Mode 2 reacts only to id 1, the counterpart of mode 3, which reacts only to id
                // 10.
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, null, null);
                }
                break;
            case 3:
                // Mode 3 reacts only to id 10. Any other id, including 1, leaves the frames as
                // they are.
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, null, null);
                }
                break;
            case 4:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 5:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, frame1, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                break;
            case 6:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 7:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, frame1, null);
                }
                break;
            // Mode 8 routes every id exactly as mode 7 does, with the same helpers and arguments.
            // The two cases differ only in their mode number.
            case 8:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, frame1, null);
                }
                break;
            case 9:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, frame4, null, this.frame2, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, this.frame2, null);
                }
                break;
            case 10:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 11:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 12:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, this.frame3, null);
                }
                break;
            case 13:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 14:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 15:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 16:
                if (v.getId() == 10) {
                    // This exact call, including flipMode, is repeated for id 10 in mode 34. A
                    // change meant for both layouts has to be made in both places.
                    adjustFrameHeightsWithMode(v, x, y, null, frame1, null, frame1, null, this.frame3, flipMode);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, this.frame3, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                break;
            case 17:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 18:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, null, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, this.frame3, null, this.frame3, null);
                }
                break;
            case 19:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithMode(v, x, y, null, this.frame2, this.frame3, this.frame2, null, frame1, alignMode);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, this.frame3, frame1);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, frame4, null, frame4, null, null, null);
                }
                break;
            case 20:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                // This passes the same frame arguments as the id 1 branch just above, but to
                // adjustFrameHeights instead of resizeFrameEdgeWithNext. Mode 145 repeats this
                // pairing for ids 1 and 10.
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, null, null, frame5, null, frame4, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame6, null, frame4, null);
                }
                break;
            case 21:
                if (v.getId() == 1) {
                    // Identical to the id 1 call in mode 19, alignMode included. In this mode id
                    // 11 also uses the flipMode variant, so both mode fields matter here.
                    resizeFrameEdgeWithMode(v, x, y, null, this.frame2, this.frame3, this.frame2, null, frame1, alignMode);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, frame4, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, this.frame3);
                }
                if (v.getId() == 11) {
                    // flipMode is forwarded on id 11 in this mode, whereas modes 16 and 34 forward
                    // it on id 10.
                    adjustFrameHeightsWithMode(v, x, y, null, frame5, null, frame5, null, this.frame3, flipMode);
                }
                break;
            case 22:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, frame5);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame5, null, frame5, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 23:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, this.frame3);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame5, null, this.frame3, frame5);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 24:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, this.frame3, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame3, null, this.frame3, null, this.frame3, frame1);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame5, null, this.frame3, null);
                }
                break;
            case 25:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, this.frame3, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame3, null, this.frame3, null, this.frame3, this.frame2);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame5, null, this.frame3, null);
                }
                break;
            case 26:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, frame4, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 27:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, frame4, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                break;
            case 31:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, frame5, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame5, this.frame3, frame1, this.frame3, null, null, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 32:
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame3, null, this.frame3, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, frame5, this.frame3, frame5, null, frame1, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, frame6, null, frame6, null, null, null);
                }
                break;
            case 33:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame3, null, this.frame3, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame3, frame4, null, frame4, null, null, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame1, frame5, this.frame3, frame5, null, frame1, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                break;
            case 34:
                if (v.getId() == 10) {
                    adjustFrameHeightsWithMode(v, x, y, null, frame1, null, frame1, null, this.frame3, flipMode);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, frame5, this.frame3, frame5, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, frame6, null, frame6, null, null, null);
                }
                break;
            case 35:
                // Both height reads in this mode happen before any helper runs. So frame3 and
                // frame6 must be non-null whenever mode 35 receives id 10 or 14; other ids in this
                // mode never touch them here.
                if (v.getId() == 10) {
                    // Passes whichever of frame3 and frame6 is currently shorter. The test is a
                    // strict less-than, so equal heights pass frame6. For example, heights 300 and
                    // 420 pass frame3, while 420 and 300, or 350 and 350, pass frame6. Heights are
                    // read fresh on every call, so the chosen frame follows the sizes at the
                    // moment of the drag.
                    FrameLayout layout = this.frame3.getHeight() < frame6.getHeight() ? this.frame3 : frame6;
                    // The shorter frame picked above fills the sixth frame slot. frame3 is also
                    // passed explicitly in the third and twelfth slots, so it can appear twice
                    // when it is the shorter one.
                    adjustFrameHeightsSpanning(v, x, y, frame1, this.frame2, this.frame3, frame6, null, layout, null, null, this.frame3, frame5, frame1);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, frame4, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame6, frame7, null, frame7, null, null, null);
                }
                // Mode 35 lists ids 10, 11, 12 and 14 with no 13, plus ids 1 to 4. It is the
                // largest case below 130 and the only one that reaches frame9 through id 4.
                if (v.getId() == 14) {
                    // This compares the same two frames as the id 10 branch, but the test is
                    // reversed and the result is a different pair. If frame3 is taller than
                    // frame6, frame4 is passed; otherwise frame7 is. Heights 300 and 420 therefore
                    // pass frame7, 420 and 300 pass frame4, and a tie passes frame7.
                    FrameLayout layout = this.frame3.getHeight() > frame6.getHeight() ? frame4 : frame7;
                    // The frame picked above fills the eighth frame slot. frame8 occupies both the
                    // sixth and tenth slots.
                    adjustFrameHeightsSpanning(v, x, y, frame4, null, null, null, null, frame8, null, layout, frame5, frame8, null);
                }
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, frame5, null, frame5, null, this.frame3, frame5);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, null, null, frame6, null, frame6, frame5);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame8, null, null, frame9, null, null, null);
                }
                break;
            // This mode uses ids 1, 10, 11, 12, 14 and 15, skipping 13. The only id below 10 is 1,
            // so all other drags here go to the height helper.
            case 130:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, this.frame3, null, this.frame3, frame1);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, this.frame3, frame4, null, frame4, null, null, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, frame5, null, frame5, null, null, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                if (v.getId() == 14) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 15) {
                    adjustFrameHeights(v, x, y, this.frame2, null, null, frame7, null, null, null);
                }
                break;
            case 131:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, this.frame2, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, frame5, null, frame5, null, frame4, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame6, null, frame4, null);
                }
                break;
            case 132:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, this.frame2, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, this.frame2, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, frame5, null, frame5, null, null, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, null, null, frame6, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame7, null, frame7, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame7, frame4, null, frame4, null, frame4, null);
                }
                break;
            case 133:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame7, frame1, null, frame1, null, frame1, null);
                }
                break;
            case 134:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, frame5, null, frame5, null, null, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, frame6, null, frame6, null, frame6, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame6, frame7, null, frame7, null, frame6, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame7, null, null, frame8, null, null, null);
                }
                break;
            case 135:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    // These two locals capture frame3 and frame2 before the width comparison. The
                    // call below receives the values chosen in the branches, not these locals.
                    FrameLayout third = this.frame3;
                    FrameLayout second = this.frame2;
                    FrameLayout nextFrame;
                    FrameLayout adjacentFrame;
                    // The strict less-than sends equal widths to the frame8/frame7 pair. Widths
                    // 200 and 260 give nextFrame = frame3 and adjacentFrame = frame2. Widths 260
                    // and 200, or 230 and 230, give frame8 and frame7. This dereferences frame2
                    // and frame7, so both must exist in mode 135.
                    if (this.frame2.getWidth() < frame7.getWidth()) {
                        nextFrame = this.frame3;
                        adjacentFrame = this.frame2;
                    } else {
                        nextFrame = frame8;
                        adjacentFrame = frame7;
                    }
                    // This is the only call to resizeFrameEdgeAcross in this method. The pair
                    // chosen above fills its second and fifth frame slots. In the first branch
                    // frame2 lands in both the first and second slots.
                    resizeFrameEdgeAcross(v, x, y, this.frame2, adjacentFrame, null, null, nextFrame, null, frame4, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame6, frame7, null, frame7, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 136:
                if (v.getId() == 1) {
                    // Passes the narrower of frame2 and frame7, with ties going to frame7. Widths
                    // 180 and 240 pass frame2; 240 and 180, or 200 and 200, pass frame7. Widths
                    // are read on each call, and both frames must be non-null in mode 136.
                    FrameLayout layout = this.frame2.getWidth() < frame7.getWidth() ? this.frame2 : frame7;
                    // This is the only call to resizeFrameEdgeSpanning here. The frame chosen
                    // above goes in the sixth frame slot, after frame1, frame6, frame2, frame7 and
                    // a null.
                    resizeFrameEdgeSpanning(v, x, y, frame1, frame6, this.frame2, frame7, null, layout, null, null, frame1, null, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame7, null, null, frame8, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, frame6, null, frame6, null, frame7, null);
                }
                break;
            case 137:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, null, null, frame5, null, frame4, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame6, frame7, null, frame7, null, null, null);
                }
                if (v.getId() == 5) {
                    resizeFrameEdgeWithNext(v, x, y, frame7, null, null, frame8, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame6, null, frame4, frame6);
                }
                break;
            case 138:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame3, null, this.frame3, null, frame1, this.frame3);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, frame5, null, frame5, null, this.frame3, frame5);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, null, null, frame7, null, frame5, frame7);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, this.frame3, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame6, null, frame5, null);
                }
                if (v.getId() == 14) {
                    adjustFrameHeights(v, x, y, frame7, null, null, frame8, null, null, null);
                }
                break;
            case 139:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, frame5, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 140:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, null, null, frame5, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 12) {
                    adjustFrameHeights(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 141:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, null, null, this.frame3, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame7, null, null, null);
                }
                break;
            case 142:
                // In mode 142, id 1 puts frame9 in the first slot even though the other branches
                // of this mode use only frame1 to frame5. So frame9 must exist whenever this mode
                // receives id 1.
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame9, frame1, null, frame1, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, null, null, frame5, null, frame1, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                break;
            case 143:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame2, this.frame3, null, this.frame3, null, null, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, frame6, null, frame6, null, frame6, null);
                }
                if (v.getId() == 5) {
                    resizeFrameEdgeWithNext(v, x, y, frame6, null, null, frame7, null, frame6, null);
                }
                // id 6 appears only in mode 143. It is the highest id routed to a resizeFrameEdge
                // helper.
                if (v.getId() == 6) {
                    resizeFrameEdgeWithNext(v, x, y, frame8, null, null, frame9, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame5, null, frame5, null, frame1, frame5);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame8, null, frame5, frame8);
                }
                break;
            case 144:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, this.frame2, null, this.frame2, null, frame1, null);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, this.frame3, frame1, this.frame3, null, frame6, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, this.frame3, null, null, frame4, null, null, null);
                }
                if (v.getId() == 4) {
                    resizeFrameEdgeWithNext(v, x, y, frame7, frame8, null, frame8, null, null, null);
                }
                if (v.getId() == 5) {
                    resizeFrameEdgeWithNext(v, x, y, frame8, null, null, frame9, null, null, null);
                }
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame5, null, frame5, null, frame1, frame5);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame5, null, null, frame8, null, frame7, null);
                }
                break;
            case 145:
                if (v.getId() == 1) {
                    resizeFrameEdgeWithNext(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                // Same frame arguments as id 1 above, routed to the height helper; this mirrors
                // mode 20 for ids 1 and 10.
                if (v.getId() == 10) {
                    adjustFrameHeights(v, x, y, frame1, frame4, null, frame4, null, frame1, frame4);
                }
                if (v.getId() == 2) {
                    resizeFrameEdgeWithNext(v, x, y, frame4, frame5, null, frame5, null, frame4, null);
                }
                if (v.getId() == 3) {
                    resizeFrameEdgeWithNext(v, x, y, frame5, null, null, frame8, null, null, null);
                }
                if (v.getId() == 11) {
                    adjustFrameHeights(v, x, y, frame4, null, null, frame6, null, frame4, null);
                }
                break;
            // Any layoutMode without a case is a no-op, including 28 to 30 and 36 to 129. In that
            // case v is never read, and no frame is touched. The same holds for an id that the
            // current mode does not list.
            default:
                break;
        }
    }

    /**
     * adjustorViewN is used only to push a re-centred handleParamsN back to a handle that is not
     * being dragged.
     */
	private View adjustorView1;
	private View adjustorView15;
	private View adjustorView2;
	private View adjustorView3;
	private View adjustorView4;
	private View adjustorView5;
	private View adjustorView6;
	private View adjustorView10;
	private View adjustorView11;
	private View adjustorView12;

	private View adjustorView14;
	private RelativeLayout.LayoutParams handleParams12;

	private RelativeLayout.LayoutParams handleParams14;
	private RelativeLayout.LayoutParams handleParams15;

	// Moves a vertical divider by moveDelta, keeping every neighbouring frame at least minFrameWidth wide.
	private void resizeFrameEdgeWithMode(View handleView, int moveDelta,
			int yDelta, FrameLayout primaryFrame, FrameLayout secondaryFrame,
			FrameLayout primaryValid, FrameLayout secondaryValid,
			FrameLayout tertiaryValid, FrameLayout quaternaryValid,
			int primaryWidth) {
		ViewGroup.LayoutParams primaryParams = null;
		if (primaryFrame != null) {
			primaryParams = primaryFrame.getLayoutParams();

			// A non-null primaryFrame overrides the passed primaryWidth with its own layout width,
			// so the argument only matters when primaryFrame is null.
			primaryWidth = primaryParams.width;
		}
		ViewGroup.LayoutParams secondaryParams = null;
		if (secondaryFrame != null) {
			secondaryParams = secondaryFrame.getLayoutParams();
		}

		int rightValidEdge = 0;
		if (primaryValid != null) {
			// Limits come from rendered widths of the last layout pass, while the resize writes
			// layout params; the two agree only after the next layout.
			rightValidEdge = primaryValid.getWidth();
		}
		int leftValidEdge = 0;
		if (tertiaryValid != null) {
			leftValidEdge = tertiaryValid.getWidth();
		}
		int leftNeighborEdge = 0;
		if (secondaryValid != null) {
			leftNeighborEdge = secondaryValid.getWidth();
		}
		// A positive delta shrinks secondaryFrame and widens primaryFrame. The move is clamped so
		// that secondaryValid stays at least minFrameWidth wider than tertiaryValid. Example: 300
		// wide against 100 with minFrameWidth 50 and delta 180 gives 120 left over; 120 is 30
		// under 150, so the delta becomes 150.
		if (moveDelta > 0) {
			if (leftNeighborEdge > leftValidEdge + minFrameWidth) {
				if (leftNeighborEdge != leftValidEdge + minFrameWidth) {
					int remainingRight = leftNeighborEdge
							- Math.abs(moveDelta);
					if (remainingRight <= leftValidEdge + minFrameWidth) {
						int adjust = leftValidEdge + minFrameWidth
								- remainingRight;
						moveDelta -= adjust;
					}
				}
				// adjustMargins gets the already clamped delta, the same value applied to both
				// widths below, so the handle and the frames move by one amount.
				adjustMargins(quaternaryValid, handleView, moveDelta, yDelta,
						1, null, null);
				if (secondaryParams != null) {
					// One side loses exactly what the other gains, so the combined width of the
					// pair is unchanged.
					secondaryParams.width -= moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		} else {
			// Zero and negative deltas take this branch. The clamp stops primaryFrame shrinking
			// below primaryValid's width plus minFrameWidth. Example: 200 against 80 with
			// minFrameWidth 50 and delta -100 gives 100 left over; 100 is 30 under 130, so the
			// delta becomes -70 and the frame ends at 130.
			if (primaryWidth > rightValidEdge + minFrameWidth) {
				if (primaryWidth != rightValidEdge + minFrameWidth) {
					int remainingLeft = primaryWidth
							- Math.abs(moveDelta);
					if (remainingLeft <= rightValidEdge + minFrameWidth) {
						int adjust = rightValidEdge + minFrameWidth
								- remainingLeft;
						moveDelta += adjust;
					}
				}
				adjustMargins(quaternaryValid, handleView, moveDelta, yDelta,
						1, null, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		}
	}

	/**
	 * Same clamping as resizeFrameEdgeWithMode, with quinaryValid also passed to adjustMargins. With
	 * primaryFrame null, primaryWidth stays 0, which blocks any leftward move when minFrameWidth
	 * is non-negative.
	 */
	private void resizeFrameEdgeWithNext(View handleView, int moveDelta,
			int yDelta, FrameLayout primaryFrame, FrameLayout secondaryFrame,
			FrameLayout primaryValid, FrameLayout secondaryValid,
			FrameLayout tertiaryValid, FrameLayout quaternaryValid,
			FrameLayout quinaryValid) {
		int primaryWidth = 0;
		ViewGroup.LayoutParams primaryParams = null;
		if (primaryFrame != null) {
			primaryParams = primaryFrame.getLayoutParams();

			primaryWidth = primaryParams.width;
		}
		ViewGroup.LayoutParams secondaryParams = null;
		if (secondaryFrame != null) {
			secondaryParams = secondaryFrame.getLayoutParams();
		}

		int rightValidEdge = 0;
		if (primaryValid != null) {
			rightValidEdge = primaryValid.getWidth();
		}
		int leftValidEdge = 0;
		if (tertiaryValid != null) {
			leftValidEdge = tertiaryValid.getWidth();
		}
		int leftNeighborEdge = 0;
		if (secondaryValid != null) {
			leftNeighborEdge = secondaryValid.getWidth();
		}
		if (moveDelta > 0) {
			if (leftNeighborEdge > leftValidEdge + minFrameWidth) {
				if (leftNeighborEdge != leftValidEdge + minFrameWidth) {
					int remainingRight = leftNeighborEdge
							- Math.abs(moveDelta);
					if (remainingRight <= leftValidEdge + minFrameWidth) {
						int adjust = leftValidEdge + minFrameWidth
								- remainingRight;
						moveDelta -= adjust;
					}
				}
				adjustMargins(quaternaryValid, handleView, moveDelta, yDelta,
						1, quinaryValid, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		} else {
			if (primaryWidth > rightValidEdge + minFrameWidth) {
				if (primaryWidth != rightValidEdge + minFrameWidth) {
					int remainingLeft = primaryWidth
							- Math.abs(moveDelta);
					if (remainingLeft <= rightValidEdge + minFrameWidth) {
						int adjust = rightValidEdge + minFrameWidth
								- remainingLeft;
						moveDelta += adjust;
					}
				}
				adjustMargins(quaternaryValid, handleView, moveDelta, yDelta,
						1, quinaryValid, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		}
	}

	/**
	 * Here the side that shrinks is primaryValid, through its layout params, and the limits are
	 * read from secondaryValid, tertiaryValid and quaternaryValid.
	 */
	private void resizeFrameEdgeAcross(View handleView, int moveDelta,
			int yDelta, FrameLayout primaryFrame, FrameLayout secondaryFrame,
			FrameLayout primaryValid, FrameLayout secondaryValid,
			FrameLayout tertiaryValid, FrameLayout quaternaryValid,
			FrameLayout quinaryValid, FrameLayout senaryValid) {
		int leftEdge = 0;
		ViewGroup.LayoutParams primaryParams = null;
		if (primaryFrame != null) {
			primaryParams = primaryFrame.getLayoutParams();

			leftEdge = primaryParams.width;
		}
		ViewGroup.LayoutParams secondaryParams = null;
		if (primaryValid != null) {
			secondaryParams = primaryValid.getLayoutParams();
		}

		int rightValidEdge = 0;
		if (secondaryValid != null) {
			rightValidEdge = secondaryValid.getWidth();
		}
		int leftValidEdge = 0;
		if (quaternaryValid != null) {
			leftValidEdge = quaternaryValid.getWidth();
		}
		int leftNeighborEdge = 0;
		if (tertiaryValid != null) {
			leftNeighborEdge = tertiaryValid.getWidth();
		}
		if (moveDelta > 0) {
			if (leftNeighborEdge > leftValidEdge + minFrameWidth) {
				if (leftNeighborEdge != leftValidEdge + minFrameWidth) {
					int remainingRight = leftNeighborEdge
							- Math.abs(moveDelta);
					if (remainingRight <= leftValidEdge + minFrameWidth) {
						int adjust = leftValidEdge + minFrameWidth
								- remainingRight;
						moveDelta -= adjust;
					}
				}
				adjustMargins(quinaryValid, handleView, moveDelta, yDelta,
						1, senaryValid, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					primaryValid.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		} else {
			// For leftward moves the limit uses secondaryFrame's rendered width rather than
			// primaryFrame's layout width, when secondaryFrame is present.
			if (secondaryFrame != null) {
				leftEdge = secondaryFrame.getWidth();
			}
			if (leftEdge > rightValidEdge + minFrameWidth) {
				if (leftEdge != rightValidEdge + minFrameWidth) {
					int remainingLeft = leftEdge
							- Math.abs(moveDelta);
					if (remainingLeft <= rightValidEdge
							+ minFrameWidth) {
						int adjust = rightValidEdge + minFrameWidth
								- remainingLeft;
						moveDelta += adjust;
					}
				}
				adjustMargins(quinaryValid, handleView, moveDelta, yDelta,
						1, senaryValid, null);
				if (secondaryParams != null) {
					secondaryParams.width -= moveDelta;
					primaryValid.setLayoutParams(secondaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
			}
		}
	}

	/**
	 * The divider spans two pairs: primaryFrame and secondaryFrame grow by the delta while
	 * tertiaryFrame and quaternaryFrame shrink by the same amount.
	 */
	private void resizeFrameEdgeSpanning(View handleView, int moveDelta,
			int yDelta, FrameLayout primaryFrame, FrameLayout secondaryFrame,
			FrameLayout tertiaryFrame, FrameLayout quaternaryFrame,
			FrameLayout quinaryValid, FrameLayout senaryValid,
			FrameLayout septenaryValid, FrameLayout octonaryValid,
			FrameLayout nonaryValid, FrameLayout denaryValid,
			FrameLayout undenaryValid) {
		ViewGroup.LayoutParams primaryParams = null;
		if (primaryFrame != null) {
			primaryParams = primaryFrame.getLayoutParams();
		}
		ViewGroup.LayoutParams secondaryParams = null;
		if (secondaryFrame != null) {
			secondaryParams = secondaryFrame.getLayoutParams();
		}
		ViewGroup.LayoutParams tertiaryParams = null;
		if (tertiaryFrame != null) {
			tertiaryParams = tertiaryFrame.getLayoutParams();
		}
		ViewGroup.LayoutParams quaternaryParams = null;
		if (quaternaryFrame != null) {
			quaternaryParams = quaternaryFrame
					.getLayoutParams();
		}

		int rightValidEdge = 0;
		if (quinaryValid != null) {
			rightValidEdge = quinaryValid.getWidth();
		}
		int leftValidEdge = 0;
		if (septenaryValid != null) {
			leftValidEdge = septenaryValid.getWidth();
		}
		int leftNeighborEdge = 0;
		if (senaryValid != null) {
			leftNeighborEdge = senaryValid.getWidth();
		}

		if (moveDelta > 0) {
			if (leftNeighborEdge > leftValidEdge + minFrameWidth) {
				if (leftNeighborEdge != leftValidEdge + minFrameWidth) {
					int remainingRight = leftNeighborEdge
							- Math.abs(moveDelta);
					if (remainingRight <= leftValidEdge + minFrameWidth) {
						int adjust = leftValidEdge + minFrameWidth
								- remainingRight;
						moveDelta -= adjust;
					}
				}
				adjustMargins(nonaryValid, handleView, moveDelta, yDelta,
						1, denaryValid, null);
				if (tertiaryParams != null) {
					tertiaryParams.width -= moveDelta;
					tertiaryFrame.setLayoutParams(tertiaryParams);
				}
				if (quaternaryParams != null) {
					quaternaryParams.width -= moveDelta;
					quaternaryFrame.setLayoutParams(quaternaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
				if (secondaryParams != null) {
					secondaryParams.width += moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
			}
		} else {
			int limitWidth;
			// The guard and the clamp below compare octonaryValid's width, or columnCount when it
			// is null.
			if (octonaryValid != null) {
				limitWidth = octonaryValid.getWidth();
			} else {
				limitWidth = columnCount;
			}
			if (limitWidth > rightValidEdge + minFrameWidth) {
				if (limitWidth != rightValidEdge + minFrameWidth) {
					int remainingLeft = limitWidth
							- Math.abs(moveDelta);
					if (remainingLeft <= rightValidEdge + minFrameWidth) {
						int adjust = rightValidEdge + minFrameWidth
								- remainingLeft;
						moveDelta += adjust;
					}
				}
				adjustMargins(nonaryValid, handleView, moveDelta, yDelta,
						1, denaryValid, null);
				if (tertiaryParams != null) {
					tertiaryParams.width -= moveDelta;
					tertiaryFrame.setLayoutParams(tertiaryParams);
				}
				if (quaternaryParams != null) {
					quaternaryParams.width -= moveDelta;
					quaternaryFrame.setLayoutParams(quaternaryParams);
				}
				if (primaryParams != null) {
					primaryParams.width += moveDelta;
					primaryFrame.setLayoutParams(primaryParams);
				}
				if (secondaryParams != null) {
					secondaryParams.width += moveDelta;
					secondaryFrame.setLayoutParams(secondaryParams);
				}
			}
		}
	}

	/**
	 * Makes a centred square of side screenWidth - margin. Example: 720 and 40 give 680 by 680.
	 */
	private void centerLayoutSquare(FrameLayout.LayoutParams params, int screenWidth,
			int margin) {
		params.gravity = Gravity.CENTER;
		params.width = screenWidth - margin;
		params.height = screenWidth - margin;
	}

	// Once the frame is laid out, places the resize handle of divider adjustorId on its edge.
	private void resizeFrameEdge(final FrameLayout layout, int spacing,
			final int adjustorId) {
		// Measured size and position exist only after layout, so the handle is placed from a
		// global layout callback.
		layout.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// removeOnGlobalLayoutListener exists only from API 16, so older versions
						// use the earlier method name. Either way the listener removes itself, so
						// the handle is placed once per call.
						if (Build.VERSION.SDK_INT < 16) {
							layout.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						} else {
							layout.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						}
						int width = layout.getMeasuredWidth();
						int height = layout.getMeasuredHeight();
						// Only adjustorId 1 to 6, 10, 11, 12, 14 and 15 place a handle. Any other
						// value does nothing.
						if (adjustorId == 1) {
							FramesActivity.this.handleParams1 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							// The handle is borderStep square, so subtracting borderStep / 2
							// centres it on the right edge at mid-height, then it is shifted right
							// by spacing / 2. Example: left 0, width 300, top 0, height 400,
							// borderStep 40, spacing 10 gives top 180 and left 285.
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							// Integer division truncates, so an odd borderStep of 41 offsets by
							// 20.
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + spacing / 2;
							// Margins use layout's position within its own parent, so the handle's
							// RelativeLayout must share that parent's origin.
							FramesActivity.this.handleParams1.leftMargin = leftMargin;
							FramesActivity.this.handleParams1.topMargin = topMargin;
							adjustorView1
									.setLayoutParams(FramesActivity.this.handleParams1);
							adjustorView1.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 10) {
							FramesActivity.this.handleParams10 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							// Horizontal-divider handles are centred on the bottom edge and
							// shifted down by spacing / 2. With the same numbers this gives top 385
							// and left 130.
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + spacing / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams10.leftMargin = leftMargin;
							FramesActivity.this.handleParams10.topMargin = topMargin;
							adjustorView10
									.setLayoutParams(FramesActivity.this.handleParams10);
							adjustorView10.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 11) {
							FramesActivity.this.handleParams11 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + spacing / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams11.leftMargin = leftMargin;
							FramesActivity.this.handleParams11.topMargin = topMargin;
							adjustorView11
									.setLayoutParams(FramesActivity.this.handleParams11);
							adjustorView11.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 12) {
							FramesActivity.this.handleParams12 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + spacing / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams12.leftMargin = leftMargin;
							FramesActivity.this.handleParams12.topMargin = topMargin;
							adjustorView12
									.setLayoutParams(FramesActivity.this.handleParams12);
							adjustorView12.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 14) {
							FramesActivity.this.handleParams14 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + spacing / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams14.leftMargin = leftMargin;
							FramesActivity.this.handleParams14.topMargin = topMargin;
							adjustorView14
									.setLayoutParams(FramesActivity.this.handleParams14);
							adjustorView14.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 15) {
							FramesActivity.this.handleParams15 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height)
									- FramesActivity.this.borderStep
									/ 2 + spacing / 2;
							int leftMargin = layout.getLeft()
									+ (width / 2)
									- FramesActivity.this.borderStep
									/ 2;
							FramesActivity.this.handleParams15.leftMargin = leftMargin;
							FramesActivity.this.handleParams15.topMargin = topMargin;
							adjustorView15
									.setLayoutParams(FramesActivity.this.handleParams15);
							adjustorView15.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 2) {
							FramesActivity.this.handleParams2 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + spacing / 2;
							FramesActivity.this.handleParams2.leftMargin = leftMargin;
							FramesActivity.this.handleParams2.topMargin = topMargin;
							adjustorView2
									.setLayoutParams(FramesActivity.this.handleParams2);
							adjustorView2.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 3) {
							FramesActivity.this.handleParams3 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + spacing / 2;
							FramesActivity.this.handleParams3.leftMargin = leftMargin;
							FramesActivity.this.handleParams3.topMargin = topMargin;
							adjustorView3
									.setLayoutParams(FramesActivity.this.handleParams3);
							adjustorView3.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 4) {
							FramesActivity.this.handleParams4 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + spacing / 2;
							FramesActivity.this.handleParams4.leftMargin = leftMargin;
							FramesActivity.this.handleParams4.topMargin = topMargin;
							adjustorView4
									.setLayoutParams(FramesActivity.this.handleParams4);
							adjustorView4.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 5) {
							FramesActivity.this.handleParams5 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							int topMargin = layout.getTop() + (height / 2)
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = layout.getLeft() + width - FramesActivity.this.borderStep/2 + spacing / 2;
							FramesActivity.this.handleParams5.leftMargin = leftMargin;
							FramesActivity.this.handleParams5.topMargin = topMargin;
							adjustorView5
									.setLayoutParams(FramesActivity.this.handleParams5);
							adjustorView5.setVisibility(View.VISIBLE);
						}
						if (adjustorId == 6) {
							FramesActivity.this.handleParams6 = new RelativeLayout.LayoutParams(
									FramesActivity.this.borderStep,
									FramesActivity.this.borderStep);
							// Same placement as adjustorId 1 to 5, with the terms reordered.
							int topMargin = (height / 2 + layout.getTop())
									- FramesActivity.this.borderStep
									/ 2;
							int leftMargin = (width + layout.getLeft())
									- FramesActivity.this.borderStep
									/ 2 + spacing / 2;
							FramesActivity.this.handleParams6.leftMargin = leftMargin;
							FramesActivity.this.handleParams6.topMargin = topMargin;
							adjustorView6
									.setLayoutParams(FramesActivity.this.handleParams6);
							adjustorView6.setVisibility(View.VISIBLE);
						}
					}
				});
	}

	private void dispatchTouchToFrame(FrameLayout layout, MotionEvent event) {
		// If the first child is a DraggableBitmapView, the event goes straight to it; otherwise,
		// including an empty frame where getChildAt(0) is null, the frame itself receives it.
		if (layout.getChildAt(0) instanceof DraggableBitmapView) {
			layout.getChildAt(0).dispatchTouchEvent(event);
		} else {
			layout.dispatchTouchEvent(event);
		}
	}


	// Moves the dragged handle and re-centres the handles that depend on it
	// for the current frame layout.
	private void adjustMargins(FrameLayout layoutDelegate,
			View moveableElement, int xDragAmount, int yDragAmount,
			int elementId, FrameLayout layoutDelegate2, FrameLayout layoutDelegate3) {

		// Each target stays 0 when its frame argument is null, so a mode that re-centres a handle
		// from a null frame puts that handle at margin 0.
		int oTop = 0;
		int oChange = 0;
		int tChange = 0;
		int oLeft = 0;
		int tLeft = 0;
		int thLeft = 0;

		// Frame bounds come from the last completed layout pass, and margins set below take effect
		// only in the next one. Re-centred handles therefore follow the frames as they were laid
		// out before this drag step.
		if (layoutDelegate != null) {
			// Targets are the frame's centre minus half of the dragged element's size, not half of
			// the handle being re-centred. For a frame with top 100 and bottom 300 and a dragged
			// handle 40 high, oTop is (300 - 100) / 2 + 100 - 20 = 180. Integer division drops the
			// half pixel for odd sizes.
			oTop = ((layoutDelegate.getBottom() - layoutDelegate.getTop()) / 2 + layoutDelegate
					.getTop())
					- (moveableElement.getHeight() / 2);
			oLeft = ((layoutDelegate.getRight() - layoutDelegate.getLeft()) / 2 + layoutDelegate
					.getLeft())
					- (moveableElement.getWidth() / 2);
		}
		// oChange and tLeft come from layoutDelegate2. Which handle is centred on which frame
		// depends on both the mode and the dragged id, so the caller must pass frames in the order
		// the matching case expects.
		if (layoutDelegate2 != null) {
			oChange = ((layoutDelegate2.getBottom() - layoutDelegate2.getTop()) / 2 + layoutDelegate2
					.getTop())
					- (moveableElement.getHeight() / 2);
			tLeft = ((layoutDelegate2.getRight() - layoutDelegate2.getLeft()) / 2 + layoutDelegate2
					.getLeft())
					- (moveableElement.getWidth() / 2);
		}
		// tChange is read only by mode 35.
		if (layoutDelegate3 != null) {
			tChange = ((layoutDelegate3.getBottom() - layoutDelegate3.getTop()) / 2 + layoutDelegate3
					.getTop())
					- (moveableElement.getHeight() / 2);
			thLeft = ((layoutDelegate3.getRight() - layoutDelegate3.getLeft()) / 2 + layoutDelegate3
					.getLeft())
					- (moveableElement.getWidth() / 2);
		}
		// layoutMode decides which handles exist and which ones follow a drag. Modes not listed,
		// such as 0, 1, 28 to 30 or anything above 145, leave every handle where it is. Every
		// params field and view a mode names must be set before a drag in that mode, or a
		// NullPointerException is thrown.
		switch (layoutMode) {

		// Mode 2 has a single handle, 1, which slides along x and moves no other handle.
		case 2:
			if (moveableElement.getId() == 1) {
				// Drag amounts are added to the current margin, so each call must pass the
				// movement since the previous call, not since the drag began. In every mode
				// handles 1 to 6 move only along x and handles 10 to 15 only along y. No limit is
				// applied to the resulting margin.
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			break;
		// Mode 3 has a single handle, 10, which slides along y on its own.
		case 3:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			break;
		// In mode 4, handles 1 and 2 slide along x independently of each other.
		case 4:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// Modes 5, 7 and 8 behave the same. Dragging 10 re-centres handle 1 vertically on
		// layoutDelegate, and dragging 1 re-centres handle 10 horizontally on it.
		case 5:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			break;
		// In mode 6 only dragging 1 moves another handle. Dragging 10 leaves handle 1 at its old
		// height.
		case 6:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			break;
		case 7:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			break;
		case 8:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			break;
		// In mode 9, handle 1 follows both 10 and 11 vertically. Dragging 1 re-centres only 11 and
		// leaves 10 where it is.
		case 9:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			break;
		// Mode 10 is mode 5 with an extra handle 2 that moves on its own.
		case 10:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 11, handle 11 moves alone, while 1 and 10 keep each other centred.
		case 11:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 12 it is handle 2, not handle 1, that re-centres handle 10 along x.
		case 12:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			break;
		// In mode 13, dragging 1 centres both 10 and 11 on layoutDelegate. Only 10 re-centres
		// handle 1 vertically.
		case 13:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// Mode 14 matches mode 13 except that dragging 10 does not move handle 1.
		case 14:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 15, dragging 10 puts handles 1 and 2 at the same height. Dragging 1 or 2 moves
		// no other handle.
		case 15:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			break;
		// Mode 16 extends mode 15: dragging either 1 or 2 also re-centres handle 10 on
		// layoutDelegate.
		case 16:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			break;
		// Mode 17 has three x handles, 1 to 3, each moving independently.
		case 17:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		case 18:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams1.topMargin = oTop;
			}
			break;
		// In mode 19, dragging 10 puts handle 2 on layoutDelegate's height and handle 1 on
		// layoutDelegate2's.
		case 19:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams1.topMargin = oChange;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 20, dragging 1 centres 10 on layoutDelegate and 11 on layoutDelegate2, while
		// dragging 2 centres 11 on layoutDelegate. The frame a handle is centred on therefore
		// depends on which handle is dragged.
		case 20:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oChange;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			break;
		// Mode 21 matches mode 20 except that dragging 1 re-centres only handle 10.
		case 21:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oChange;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 22, dragging 10 puts handles 1 and 2 on layoutDelegate's height. Dragging 1
		// centres 10 on layoutDelegate and 11 on layoutDelegate2. Dragging 11 or 2 moves no other
		// handle.
		case 22:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 23, dragging 2 centres 11 on layoutDelegate and 12 on layoutDelegate2. Dragging
		// 12 moves no other handle.
		case 23:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = tLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			break;
		// In modes 24 and 25, dragging 10 puts handle 1 on layoutDelegate2's height and handle 2
		// on layoutDelegate's. This is the reverse of mode 20.
		case 24:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oChange;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			break;
		// Mode 25 differs from mode 24 only in that dragging 1 re-centres handle 11 rather than
		// 10.
		case 25:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oChange;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			break;
		// Mode 26 follows the same rules as mode 13.
		case 26:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 27, dragging 10 puts handles 1 and 2 on layoutDelegate's height. Dragging 1
		// re-centres 10, and dragging 2 moves no other handle.
		case 27:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 31, dragging 1 centres 10, 11 and 12 on layoutDelegate. Of the y handles only 10
		// re-centres handle 1.
		case 31:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			break;
		// In mode 32, dragging 10 puts handles 1, 2 and 3 at one height. Handle 2 is the one that
		// re-centres 10 along x.
		case 32:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		// Mode 33 matches mode 31 except that handle 11, not 10, re-centres handle 1.
		case 33:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			break;
		// Mode 34 matches mode 32 except that handle 1, not 2, re-centres handle 10.
		case 34:
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		// Mode 35 is the only mode that reads layoutDelegate3. Dragging 10 sets handle 2 from
		// layoutDelegate, 3 from layoutDelegate2 and 1 from layoutDelegate3. Dragging 2 or 3 moves
		// handle 14 onto layoutDelegate2's centre either way.
		case 35:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams14.leftMargin = tLeft;
				this.adjustorView14.setLayoutParams(this.handleParams14);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
				this.handleParams14.leftMargin = tLeft;
				this.adjustorView14.setLayoutParams(this.handleParams14);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oChange;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams1.topMargin = tChange;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 14) {
				this.handleParams14.topMargin = this.handleParams14.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams14);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oChange;
				this.adjustorView4.setLayoutParams(this.handleParams4);
			}
			break;
		// In mode 130, dragging 1 centres 10, 11 and 12 on layoutDelegate and 14 and 15 on
		// layoutDelegate2. Of the y handles only 14 re-centres handle 1.
		case 130:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
				this.handleParams14.leftMargin = tLeft;
				this.adjustorView14.setLayoutParams(this.handleParams14);
				this.handleParams15.leftMargin = tLeft;
				this.adjustorView15.setLayoutParams(this.handleParams15);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 14) {
				this.handleParams14.topMargin = this.handleParams14.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams14);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 15) {
				this.handleParams15.topMargin = this.handleParams15.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams15);
			}
			break;
		// In mode 131, handle 3 takes layoutDelegate2's height when 10 is dragged and
		// layoutDelegate's when 11 is.
		case 131:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oChange;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			break;
		// In mode 132, handles 1 and 2 follow 10 vertically and handles 3 and 4 follow 11, all
		// from layoutDelegate. Both 1 and 2 re-centre 10 along x.
		case 132:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
			}
			break;
		// In mode 133, dragging either 10 or 11 sets handles 1 and 2 to layoutDelegate's height.
		case 133:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			break;
		// In mode 134 it is handle 12, not 11, that moves handles 3 and 4.
		case 134:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			break;
		// Modes 135 and 136 share their vertical rules: 10 moves handles 1 and 2, and 11 moves
		// handle 3. Along x, mode 135 lets handle 2 re-centre 11, while mode 136 lets handle 1
		// re-centre both 10 and 11.
		case 135:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		case 136:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		// In mode 137, dragging 11 sets handle 3 from layoutDelegate and handles 4 and 5 from
		// layoutDelegate2. Handle 3 also re-centres 11 along x.
		case 137:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 5) {
				this.handleParams5.leftMargin = this.handleParams5.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams5);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oChange;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oChange;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams5.topMargin = oChange;
				this.adjustorView5.setLayoutParams(this.handleParams5);
			}
			break;
		// Mode 138 chains three x handles: 1 moves 10 and 11, 2 moves 11 and 12, and 3 moves 12
		// and 14. In each pair the first handle takes layoutDelegate and the second takes
		// layoutDelegate2.
		case 138:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = tLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
				this.handleParams14.leftMargin = tLeft;
				this.adjustorView14.setLayoutParams(this.handleParams14);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 14) {
				this.handleParams14.topMargin = this.handleParams14.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams14);
			}
			break;
		// In mode 139, dragging 10 puts handles 1, 2 and 3 at one height. Only handle 1 re-centres
		// 10.
		case 139:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			break;
		// Mode 140 follows the same rules as mode 31.
		case 140:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
				this.handleParams12.leftMargin = oLeft;
				this.adjustorView12.setLayoutParams(this.handleParams12);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 12) {
				this.handleParams12.topMargin = this.handleParams12.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams12);
			}
			break;
		// In mode 141, dragging 1 re-centres 10 and 11, and dragging 10 puts handles 1 and 2 on
		// layoutDelegate's height.
		case 141:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
			}
			break;
		// In mode 142, dragging 10 aligns handles 2, 3 and 4 but leaves handle 1. Both 1 and 2
		// re-centre 10.
		case 142:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			break;
		// Mode 143 splits each y drag over two frames. Dragging 10 sets handles 1 to 3 from
		// layoutDelegate and handles 4 and 5 from layoutDelegate2. Dragging 11 sets 4 and 5 from
		// layoutDelegate and 6 from layoutDelegate2.
		case 143:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 5) {
				this.handleParams5.leftMargin = this.handleParams5.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams5);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 6) {
				this.handleParams6.leftMargin = this.handleParams6.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams6);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
				this.handleParams4.topMargin = oChange;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams5.topMargin = oChange;
				this.adjustorView5.setLayoutParams(this.handleParams5);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams5.topMargin = oTop;
				this.adjustorView5.setLayoutParams(this.handleParams5);
				this.handleParams6.topMargin = oChange;
				this.adjustorView6.setLayoutParams(this.handleParams6);
			}
			break;
		// Mode 144 matches mode 143 except for two points: handle 2, rather than 4 or 5,
		// re-centres 11, and no handle takes layoutDelegate2's height.
		case 144:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 4) {
				this.handleParams4.leftMargin = this.handleParams4.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams4);
			}
			if (moveableElement.getId() == 5) {
				this.handleParams5.leftMargin = this.handleParams5.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams5);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams4.topMargin = oTop;
				this.adjustorView4.setLayoutParams(this.handleParams4);
				this.handleParams5.topMargin = oTop;
				this.adjustorView5.setLayoutParams(this.handleParams5);
			}
			break;
		// In mode 145, dragging 10 sets handle 1 from layoutDelegate and handles 2 and 3 from
		// layoutDelegate2. Dragging 11 sets 2 and 3 from layoutDelegate.
		case 145:
			if (moveableElement.getId() == 1) {
				this.handleParams1.leftMargin = this.handleParams1.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams1);
				this.handleParams10.leftMargin = oLeft;
				this.adjustorView10.setLayoutParams(this.handleParams10);
				this.handleParams11.leftMargin = tLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 10) {
				this.handleParams10.topMargin = this.handleParams10.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams10);
				this.handleParams1.topMargin = oTop;
				this.adjustorView1.setLayoutParams(this.handleParams1);
				this.handleParams2.topMargin = oChange;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oChange;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 2) {
				this.handleParams2.leftMargin = this.handleParams2.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams2);
				this.handleParams11.leftMargin = oLeft;
				this.adjustorView11.setLayoutParams(this.handleParams11);
			}
			if (moveableElement.getId() == 3) {
				this.handleParams3.leftMargin = this.handleParams3.leftMargin
						+ xDragAmount;
				moveableElement.setLayoutParams(this.handleParams3);
			}
			if (moveableElement.getId() == 11) {
				this.handleParams11.topMargin = this.handleParams11.topMargin
						+ yDragAmount;
				moveableElement.setLayoutParams(this.handleParams11);
				this.handleParams2.topMargin = oTop;
				this.adjustorView2.setLayoutParams(this.handleParams2);
				this.handleParams3.topMargin = oTop;
				this.adjustorView3.setLayoutParams(this.handleParams3);
			}
			break;
		default:
			break;

		}
	}


	private int sdkVersion;
	private int containerHeight;
	private float exifRotation;
	private int minFrameSize;

	private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

	    public DoubleTapListener() {
	    }

	    /**
	     * Double taps are consumed, and nothing else happens.
	     */
	    /**
	     * Returning true makes doubleTapDetector.onTouchEvent report true on a double tap.
	     */
	    @Override
	    public boolean onDoubleTap(MotionEvent e) {
	        // Returning true reports the double tap to GestureDetector as consumed.
	        return true;
	    }
	}

	// Deletes a file or a whole directory tree and removes the entries from the media store.
	private void deleteFileTree(File fileOrDirectory) {
	    if (fileOrDirectory.isDirectory()) {
	        // Children are deleted first because File.delete fails on a directory that still has
	        // entries.
	        for (File child : fileOrDirectory.listFiles()) {
	            deleteFileTree(child);
	            deleteMediaEntry(child.getPath());
	        }
	    }
	    // The directory or file itself is removed only after its contents, and then its media
	    // store entry is dropped and the path is rescanned.
	    fileOrDirectory.delete();
	    deleteMediaEntry(fileOrDirectory.getPath());
	    MediaScannerConnection.scanFile(this, new String[] { fileOrDirectory.getPath().toString() }, null,
	            new MediaScannerConnection.OnScanCompletedListener() {
	                @Override
	                public void onScanCompleted(String path, Uri uri) {
	                }
	            });
	}

	/**
	 * Indices are 1-based, and cellIndex is set to i before applyFrame.
	 */
	private void loadImages(ArrayList<String> croppedImagePaths) {
	    for (int i = 1; i <= croppedImagePaths.size(); i++) {
	        // The rotation and target size are stored in fields that decodeScaledBitmap reads, so
	        // these three calls must stay in this order.
	        exifRotation = readExifRotation(croppedImagePaths.get(i - 1));
	        computeScaledSize(croppedImagePaths.get(i - 1));
	        Bitmap images = decodeScaledBitmap(croppedImagePaths.get(i - 1));
	        cellIndex = i;
	        if (images != null) {
	            applyFrame(images);
	        } else {
	            // The failing path is removed from the caller's list and i is stepped back, so the
	            // next path takes over the same cell number. For example, with [a, b, c] where b
	            // fails, c is loaded as cell 2.
	            croppedImagePaths.remove(i - 1);
	            i--;
	            Toast.makeText(getApplicationContext(), "image format not supported", Toast.LENGTH_SHORT).show();
	        }
	    }
	}

	// Writes the bitmap as a JPEG with a random name into the given folder on external storage.
	private String saveBitmap(String folderName, int quality, Bitmap bitmap) {
	    String saved_item_path = null;
	    String folderPath = Environment.getExternalStorageDirectory() + File.separator + folderName + File.separator;
	    File f = new File(folderPath);
	    // The result of mkdirs is ignored, and an existing folder is fine.
	    f.mkdirs();
	    try {
	        BitmapFactory.Options opts = new BitmapFactory.Options();
	        opts.inSampleSize = 5;
	        // A random UUID name keeps each save from overwriting an earlier collage.
	        saved_item_path = folderPath + UUID.randomUUID().toString() + ".jpg";
	        File saved_item = new File(saved_item_path);
	        if (saved_item.exists()) {
	            saved_item.delete();
	            try {
	                saved_item.createNewFile();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        } else {
	            try {
	                saved_item.createNewFile();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	        // If opening or writing fails, the path is still returned, but a file that could not be
	        // written is removed. A returned path therefore does not prove the file was written.
	        OutputStream fOut = new BufferedOutputStream(new FileOutputStream(saved_item));
	        try {
	            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
	            fOut.flush();
	        } catch (NullPointerException | IOException e) {
	            saved_item.delete();
	        } finally {
	            fOut.close();
	        }
	        // The media scan makes the new JPEG visible to gallery apps.
	        MediaScannerConnection.scanFile(this, new String[] { saved_item.toString() }, null, new MediaScanListener(this));
	    } catch (FileNotFoundException e1) {
	    } catch (IOException io) {
	    }
	    return saved_item_path;
	}

	/**
	 * option must be a valid index into backgroundResources.
	 */
	private void applyBackground(int option) {
	    canvasLayout.refreshDrawableState();
	    canvasLayout.setBackgroundResource(backgroundResources[option]);
	    // Choosing a background clears selectedColor and stores the resource id in backgroundResId.
	    selectedColor = -1;
	    backgroundResId = backgroundResources[option];
	    hasBackgroundPattern = true;

	    // For layoutMode 82 to 129, the border width is applied again with the last progress value
	    // after the background changes.
	    if (layoutMode >= 82 && layoutMode < 130) {
	        applyBorderWidth(borderProgress);
	    }

	    if ((layoutMode >= 36 && layoutMode < 82) || layoutMode <= 130) {
	        canvasLayout.setBackgroundResource(backgroundResources[option]);
	    }
	}

	// Moves the divider between two vertically stacked frames, keeping both above the minimum size.
	private void adjustFrameHeightsWithMode(View view, int position, int delta, FrameLayout upperFrame, FrameLayout lowerFrame,
	        FrameLayout upperLimitFrame, FrameLayout lowerCheckFrame, FrameLayout lowerLimitFrame, FrameLayout handleFrame,
	        int upperHeight) {
	    // The upperHeight argument is only used when upperFrame is null. Otherwise it is replaced
	    // by the height in upperFrame's layout params. The lower side is checked against
	    // lowerCheckFrame's measured height, not its layout params.
	    ViewGroup.LayoutParams upperParams;
	    if (upperFrame != null) {
	        upperParams = upperFrame.getLayoutParams();
	        upperHeight = upperParams.height;
	    } else {
	        upperParams = null;
	    }
	    ViewGroup.LayoutParams lowerParams;
	    if (lowerFrame != null) {
	        lowerParams = lowerFrame.getLayoutParams();
	    } else {
	        lowerParams = null;
	    }
	    int upperLimit;
	    if (upperLimitFrame != null) {
	        upperLimit = upperLimitFrame.getHeight();
	    } else {
	        upperLimit = 0;
	    }
	    int lowerLimit;
	    if (lowerLimitFrame != null) {
	        lowerLimit = lowerLimitFrame.getHeight();
	    } else {
	        lowerLimit = 0;
	    }
	    int lowerHeight;
	    if (lowerCheckFrame != null) {
	        lowerHeight = lowerCheckFrame.getHeight();
	    } else {
	        lowerHeight = 0;
	    }
	    // Dragging down (positive delta) grows the upper frame and shrinks the lower one. The step
	    // is clamped so the lower frame keeps at least minFrameSize plus lowerLimit. For example,
	    // with minFrameSize 100, lowerLimit 0, lowerHeight 250 and delta 200, remaining is 50, so
	    // delta becomes 200 - (100 - 50) = 150 and the lower frame ends at 100.
	    if (delta > 0) {
	        if (lowerHeight > minFrameSize + lowerLimit) {
	            if (lowerHeight != minFrameSize + lowerLimit) {
	                int remaining = lowerHeight - Math.abs(delta);
	                if (remaining <= minFrameSize + lowerLimit) {
	                    delta -= minFrameSize + lowerLimit - remaining;
	                }
	            }
	            if (lowerParams != null) {
	                lowerParams.height -= delta;
	                lowerFrame.setLayoutParams(lowerParams);
	            }
	            if (upperParams != null) {
	                upperParams.height += delta;
	                upperFrame.setLayoutParams(upperParams);
	            }
	            adjustMargins(handleFrame, view, position, delta, 2, null, null);
	        }
	    } else if (upperHeight > minFrameSize + upperLimit) {
	        if (upperHeight != minFrameSize + upperLimit) {
	            int remaining = upperHeight - Math.abs(delta);
	            if (remaining <= minFrameSize + upperLimit) {
	                delta += minFrameSize + upperLimit - remaining;
	            }
	        }
	        if (lowerParams != null) {
	            lowerParams.height -= delta;
	            lowerFrame.setLayoutParams(lowerParams);
	        }
	        if (upperParams != null) {
	            upperParams.height += delta;
	            upperFrame.setLayoutParams(upperParams);
	        }
	        adjustMargins(handleFrame, view, position, delta, 2, null, null);
	    }
	}

	/**
	 * This variant is the same as the one above, except that upperHeight is 0 when there is no
	 * upperFrame, so an upward drag never moves anything. A second handle is passed on to
	 * adjustMargins.
	 */
	private void adjustFrameHeights(View view, int position, int delta, FrameLayout upperFrame, FrameLayout lowerFrame,
	        FrameLayout upperLimitFrame, FrameLayout lowerCheckFrame, FrameLayout lowerLimitFrame, FrameLayout handleFrame,
	        FrameLayout secondHandleFrame) {
	    int upperHeight;
	    ViewGroup.LayoutParams upperParams;
	    if (upperFrame != null) {
	        upperParams = upperFrame.getLayoutParams();
	        upperHeight = upperParams.height;
	    } else {
	        upperHeight = 0;
	        upperParams = null;
	    }
	    ViewGroup.LayoutParams lowerParams;
	    if (lowerFrame != null) {
	        lowerParams = lowerFrame.getLayoutParams();
	    } else {
	        lowerParams = null;
	    }
	    int upperLimit;
	    if (upperLimitFrame != null) {
	        upperLimit = upperLimitFrame.getHeight();
	    } else {
	        upperLimit = 0;
	    }
	    int lowerLimit;
	    if (lowerLimitFrame != null) {
	        lowerLimit = lowerLimitFrame.getHeight();
	    } else {
	        lowerLimit = 0;
	    }
	    int lowerHeight;
	    if (lowerCheckFrame != null) {
	        lowerHeight = lowerCheckFrame.getHeight();
	    } else {
	        lowerHeight = 0;
	    }
	    if (delta > 0) {
	        if (lowerHeight > minFrameSize + lowerLimit) {
	            if (lowerHeight != minFrameSize + lowerLimit) {
	                int remaining = lowerHeight - Math.abs(delta);
	                if (remaining <= minFrameSize + lowerLimit) {
	                    delta -= minFrameSize + lowerLimit - remaining;
	                }
	            }
	            if (lowerParams != null) {
	                lowerParams.height -= delta;
	                lowerFrame.setLayoutParams(lowerParams);
	            }
	            if (upperParams != null) {
	                upperParams.height += delta;
	                upperFrame.setLayoutParams(upperParams);
	            }
	            adjustMargins(handleFrame, view, position, delta, 2, secondHandleFrame, null);
	        }
	    } else if (upperHeight > minFrameSize + upperLimit) {
	        if (upperHeight != minFrameSize + upperLimit) {
	            int remaining = upperHeight - Math.abs(delta);
	            if (remaining <= minFrameSize + upperLimit) {
	                delta += minFrameSize + upperLimit - remaining;
	            }
	        }
	        if (lowerParams != null) {
	            lowerParams.height -= delta;
	            lowerFrame.setLayoutParams(lowerParams);
	        }
	        if (upperParams != null) {
	            upperParams.height += delta;
	            upperFrame.setLayoutParams(upperParams);
	        }
	        adjustMargins(handleFrame, view, position, delta, 2, secondHandleFrame, null);
	    }
	}

	/**
	 * Two frames on each side of the divider move by the same delta. lowerFrame2 is read whenever
	 * upperFrame2 is non-null, so callers must pass both or neither.
	 */
	private void adjustFrameHeightsSpanning(View view, int position, int delta, FrameLayout upperFrame, FrameLayout upperFrame2,
	        FrameLayout lowerFrame, FrameLayout lowerFrame2, FrameLayout upperLimitFrame, FrameLayout lowerCheckFrame,
	        FrameLayout lowerLimitFrame, FrameLayout upperCheckFrame, FrameLayout handleFrame, FrameLayout secondHandleFrame,
	        FrameLayout thirdHandleFrame) {
	    ViewGroup.LayoutParams upperParams;
	    if (upperFrame != null) {
	        upperParams = upperFrame.getLayoutParams();
	    } else {
	        upperParams = null;
	    }
	    ViewGroup.LayoutParams lowerParams;
	    if (lowerFrame != null) {
	        lowerParams = lowerFrame.getLayoutParams();
	    } else {
	        lowerParams = null;
	    }
	    ViewGroup.LayoutParams upperParams2;
	    ViewGroup.LayoutParams lowerParams2;
	    if (upperFrame2 != null) {
	        upperParams2 = upperFrame2.getLayoutParams();
	        lowerParams2 = lowerFrame2.getLayoutParams();
	    } else {
	        upperParams2 = null;
	        lowerParams2 = null;
	    }
	    int upperLimit;
	    if (upperLimitFrame != null) {
	        upperLimit = upperLimitFrame.getHeight();
	    } else {
	        upperLimit = 0;
	    }
	    int lowerLimit;
	    if (lowerLimitFrame != null) {
	        lowerLimit = lowerLimitFrame.getHeight();
	    } else {
	        lowerLimit = 0;
	    }
	    int lowerHeight;
	    if (lowerCheckFrame != null) {
	        lowerHeight = lowerCheckFrame.getHeight();
	    } else {
	        lowerHeight = 0;
	    }
	    if (delta > 0) {
	        if (lowerHeight > minFrameSize + lowerLimit) {
	            if (lowerHeight != minFrameSize + lowerLimit) {
	                int remaining = lowerHeight - Math.abs(delta);
	                if (remaining <= minFrameSize + lowerLimit) {
	                    delta -= minFrameSize + lowerLimit - remaining;
	                }
	            }
	            // Unlike the other variants, the handles are adjusted before the layout params
	            // change.
	            adjustMargins(handleFrame, view, position, delta, 2, secondHandleFrame, thirdHandleFrame);
	            if (lowerParams != null) {
	                lowerParams.height -= delta;
	                lowerFrame.setLayoutParams(lowerParams);
	                if (lowerParams2 != null) {
	                    lowerParams2.height -= delta;
	                    lowerFrame2.setLayoutParams(lowerParams2);
	                }
	            }
	            if (upperParams != null) {
	                upperParams.height += delta;
	                upperFrame.setLayoutParams(upperParams);
	                if (upperParams2 != null) {
	                    upperParams2.height += delta;
	                    upperFrame2.setLayoutParams(upperParams2);
	                }
	            }
	        }
	    } else {
	        int upperHeight;
	        if (upperCheckFrame != null) {
	            upperHeight = upperCheckFrame.getHeight();
	        } else {
	            // With no upperCheckFrame, the whole container height is the upper bound for an
	            // upward drag.
	            upperHeight = containerHeight;
	        }
	        if (upperHeight > minFrameSize + upperLimit) {
	            if (upperHeight != minFrameSize + upperLimit) {
	                int remaining = upperHeight - Math.abs(delta);
	                if (remaining <= minFrameSize + upperLimit) {
	                    delta += minFrameSize + upperLimit - remaining;
	                }
	            }
	            adjustMargins(handleFrame, view, position, delta, 2, secondHandleFrame, thirdHandleFrame);
	            if (lowerParams != null) {
	                lowerParams.height -= delta;
	                lowerFrame.setLayoutParams(lowerParams);
	                if (lowerParams2 != null) {
	                    lowerParams2.height -= delta;
	                    lowerFrame2.setLayoutParams(lowerParams2);
	                }
	            }
	            if (upperParams != null) {
	                upperParams.height += delta;
	                upperFrame.setLayoutParams(upperParams);
	                if (upperParams2 != null) {
	                    upperParams2.height += delta;
	                    upperFrame2.setLayoutParams(upperParams2);
	                }
	            }
	        }
	    }
	}

	/**
	 * The longer side is fitted to frameSize while keeping the aspect ratio. For example,
	 * 4000x3000 with frameSize 600 gives 600x450. A square image goes to the else branch and gives
	 * frameSize by frameSize.
	 */
	private void computeScaledSize(String file) {

	    BitmapFactory.Options options = new BitmapFactory.Options();
	    // Only the bounds are read here, and no pixels are allocated.
	    options.inJustDecodeBounds = true;
	    BitmapFactory.decodeFile(file, options);

	    // Fit the longer side of the image into the frame size
	    float width;
	    float height;
	    float aspectRatio = (float) options.outWidth / (float) options.outHeight;
	    if (aspectRatio > 1) {
	        width = frameSize;
	        height = width / aspectRatio;
	    } else {
	        height = frameSize;
	        width = height * aspectRatio;
	    }
	    scaledWidth = (int) width;
	    scaledHeight = (int) height;

	}

	private Bitmap decodeScaledBitmap(String file) {
	    Bitmap bmp = null;
	    try {
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        options.inJustDecodeBounds = true;
	        try (FileInputStream in = new FileInputStream(file)) {
	            BitmapFactory.decodeStream(in, null, options);
	        }
	        int width = options.outWidth;
	        int height = options.outHeight;
	        int newWidth = scaledWidth;
	        int newHeight = scaledHeight;
	        int sampleSize = 1;

	        // This picks a power-of-two sample size while half the width still exceeds the target
	        // width. For example, with width 4000 and target 600, it steps 4000 → 2000 → 1000 and
	        // gives sampleSize 4. The matrix then scales by 600/1000 = 0.6.
	        while (width / 2 > newWidth) {
	            width /= 2;
	            height /= 2;
	            sampleSize *= 2;
	        }

	        options.inJustDecodeBounds = false;
	        options.inDither = false;
	        options.inSampleSize = sampleSize;
	        // Density scaling is turned off so that only the matrix decides the output size.
	        options.inScaled = false;
	        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

	        // A fresh stream is opened because the bounds pass has already read the first one.
	        Bitmap sampledSrcBitmap;
	        try (FileInputStream in = new FileInputStream(file)) {
	            sampledSrcBitmap = BitmapFactory.decodeStream(in, null, options);
	        }

	        // Scale the bitmap down
	        Matrix matrix = new Matrix();
	        // The scale factors are computed from the halved width and height tracked in the loop.
	        // The target size comes from scaledWidth and scaledHeight, so computeScaledSize must
	        // run first.
	        matrix.postScale((float) newWidth / (float) width, (float) newHeight / (float) height);

	        // Rotate the bitmap
	        matrix.postRotate(exifRotation);
	        bmp = Bitmap.createBitmap(sampledSrcBitmap, 0, 0, sampledSrcBitmap.getWidth(), sampledSrcBitmap.getHeight(), matrix, true);
	    } catch (FileNotFoundException e) {
	    } catch (Exception e) {
	    }
	    // Any failure while decoding returns null, and loadImages reports that as an unsupported
	    // format.
	    return bmp;
	}

	private void applyFrameImage(int drawableId) {
	    // topImage is only set for layoutMode 82 to 129, while bottomImage is always set.
	    if (layoutMode >= 82 && layoutMode < 130) {
	        topImage.setImageResource(drawableId);
	    }
	    bottomImage.setImageResource(drawableId);

	    // The drawable is kept in maskDrawable for later use.
	    maskDrawable = getResources().getDrawable(drawableId);
	}

	/**
	 * val is the number of cells in the layout. Frames 1 to val get the frame background, and
	 * values outside 1 to 9 change nothing.
	 */
	private void applyFrameColors(int val) {
	    switch (val) {
	    case 1:
	        // For a single cell with layoutMode 37 to 81, the frame is made transparent instead.
	        if (layoutMode > 36 && layoutMode < 82) {
	            frame1.setBackgroundColor(getResources().getColor(R.color.transparent));
	            break;
	        }
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        break;

	    case 2:
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
	        break;
	    case 3:
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
	        // With three cells and layoutMode 82 or above, frame3 is made transparent.
	        if (layoutMode < 82) {
	            frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
	            break;
	        }
	        frame3.setBackgroundColor(getResources().getColor(R.color.transparent));
	        break;

	    case 4:
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
	        break;
	    case 5:
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
	        // With five cells and layoutMode 82 or above, frame3 keeps whatever background it had.
	        if (layoutMode < 82) {
	            frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
	        }
	        frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
	        break;

	    case 6:
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame6.setBackgroundColor(getResources().getColor(R.color.framebg));
	        break;
	    case 7:
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame6.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame7.setBackgroundColor(getResources().getColor(R.color.framebg));
	        break;
	    case 8:
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame6.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame7.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame8.setBackgroundColor(getResources().getColor(R.color.framebg));
	        break;
	    case 9:
	        frame1.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame2.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame3.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame4.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame5.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame6.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame7.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame8.setBackgroundColor(getResources().getColor(R.color.framebg));
	        frame9.setBackgroundColor(getResources().getColor(R.color.framebg));
	        break;
	    default:
	        break;
	    }
	}

	// Removes the image from the media store, or deletes the plain file if it is not indexed there.
	private void deleteMediaEntry(String filePath) {

	    String[] projection = { MediaStore.Images.Media._ID };
	    // Media store rows are matched by their DATA column against the exact file path.
	    String selection = MediaStore.Images.Media.DATA + " = ?";
	    String[] selectionArgs = { filePath };
	    Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
	    ContentResolver contentResolver = getContentResolver();
	    Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
	    if (c.moveToFirst()) {
	        long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
	        Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
	        contentResolver.delete(deleteUri, null, null);
	    } else {
	        File file = new File(filePath);
	        file.delete();
	        new MediaRefresher().refresh(appContext, filePath, sdkVersion);
	    }
	    c.close();
	}


    /**
     * savedFrame7Width includes the full-width frame7 of
     * layoutMode 132 and 133.
     */
    private int savedFrame7Width;

    /**
     * A gesture listener that overrides only the single tap-up. Every other gesture keeps the
     * SimpleOnGestureListener default of returning false.
     */
    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {
            super();
        }

        /**
         * Returning true reports every single tap-up as handled.
         */
        /**
         * Returning true makes singleTapDetector.onTouchEvent report true for a single tap.
         */
        // single tap
        @Override
        public boolean onSingleTapUp(MotionEvent e) { return true; }
    }

    // Sizes and spaces the frames of the current template; sizes saved with an earlier spacing are carried over.
    private void applyLayout(int spacing) {
        // Both sizes come from the canvas layout params, not from getWidth or getHeight. So they
        // are the values last assigned in code, and they are available before the first layout
        // pass. They must be exact pixel counts, because every case below divides them directly.
        int canvasWidth = canvasLayout.getLayoutParams().width;
        int canvasHeight = canvasLayout.getLayoutParams().height;

        // Each case sizes the frames of one layout. A case writes only the sides it controls. A
        // frame whose width or height is not assigned keeps the value its layout params already
        // hold, and a frame that a case never fetches is left untouched. Every frame cast below
        // must have a RelativeLayout parent, or the cast throws ClassCastException.
        switch (layoutMode) {
            // This layout has a single frame. Only its four margins change, so its width and
            // height stay as they were, and the spacing appears as an even border all round.
            case 1: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                break;
            }
            // Two frames side by side. Only frame1's width is computed; frame2's width is never
            // assigned here.
            case 2: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                // While busy is false, the saved sizes are ignored and the even split is used. The
                // saved fields are not changed here, so setting busy again brings the same offsets
                // back.
                if (busy) {
                    // Only savedFrame1Width is tested to decide whether saved sizes exist. When it
                    // is zero, every frame takes the even split, even if savedFrame1Height,
                    // savedFrame2Width or any other saved field holds a value. When it is nonzero,
                    // every saved field the case reads is applied, so each of them must be set
                    // first. A field still at zero gives the even size at spacing minus the even
                    // size at baseSize, for example 270 - 285 = -15.
                    if (savedFrame1Width == 0) {
                        // Two frames across need three gaps: the left edge, the gap between them,
                        // and the right edge. With canvasWidth 600 and spacing 10 this gives (600
                        // - 30) / 2 = 285. An odd remainder loses its last pixel to integer
                        // division. Spacing must stay at most a third of the width. At spacing 201
                        // the result is (600 - 603) / 2, which truncates to -1, and Android reads
                        // -1 as MATCH_PARENT.
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        // The saved width is carried across a spacing change by keeping the user's
                        // offset from the even split: saved width minus even width at baseSize is
                        // that offset, and it is added to the even width at the current spacing.
                        // With canvasWidth 600, baseSize 10, spacing 20 and a saved 300, the offset
                        // is 300 - 285 = 15 and the new width is 270 + 15 = 285. In a row of n
                        // frames, each frame loses about (n + 1) / n times the spacing increase,
                        // the same amount its even share loses.
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                // frame1 has no right margin, so the gap between the frames is frame2's left
                // margin alone. The row therefore holds exactly the three gaps the width formula
                // subtracts. The other cases follow the same rule: a frame drops a left or top
                // margin when a neighbour already supplies that gap.
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                // This runs after the new params are applied, so frame1's new width is already in
                // place.
                resizeFrameEdge(frame1, spacing, 1);
                break;
            }
            // Two frames stacked. The split is by height, yet the savedFrame1Width test still gates
            // it, while savedFrame1Height supplies frame1's saved height.
            case 3: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        // With canvasHeight 900 and spacing 10 this is (900 - 30) / 2 = 435.
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        // This is the same carry-over as for widths, on the vertical axis. With
                        // canvasHeight 900, baseSize 10, spacing 20 and a saved 450, the offset
                        // is 450 - 435 = 15 and the new height is 420 + 15 = 435.
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                // frame1 has no bottom margin, so frame2's top margin is the only gap between
                // them.
                frame1Params.setMargins(spacing, spacing, spacing, 0);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // Three frames across. frame1 and frame2 get widths and frame3 keeps its own. Margins
            // are set before sizes here, which changes nothing because nothing takes effect until
            // setLayoutParams.
            case 4: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                // frame1 and frame2 drop their right margins, so each inner gap is one spacing
                // wide: four gaps for three frames.
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                if (busy) {
                    if (savedFrame1Width == 0) {
                        // With canvasWidth 600 and spacing 10, (600 - 40) / 3 = 186. The two
                        // pixels lost to integer division are not given to any frame here.
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        // savedFrame2Width carries frame2's width as savedFrame1Width carries
                        // frame1's. With baseSize 10 and spacing 20 the even third drops from 186
                        // to 173, so a saved 200 becomes 173 + 14 = 187.
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 2);
                break;
            }
            // frame1 is one cell of a 2 by 2 split and gets both width and height, through
            // savedFrame1Width and savedFrame1Height. frame2 and frame3 keep their sizes.
            case 5: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                // frame3 has no top margin, so the space above it is frame1's bottom margin.
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                resizeFrameEdge(frame1, spacing, 1);
                // frame1 was sized on both axes above, so it is passed twice, once with 1 and once
                // with 10.
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frame1 takes half the width, and frame2 half the height through savedFrame2Height.
            // frame1's height and frame2's width are left as they are.
            case 6: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                // frame2 and frame3 have no left margin, so frame1's right margin is the single
                // vertical gap. frame3 has no top margin, so frame2's bottom margin separates the
                // two.
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 10);
                break;
            }
            // The sizes match layoutMode 5; only the margins differ.
            case 7: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                // Here frame2 has no left margin and frame3 no top margin, so frame1's right and
                // bottom margins form the inner gaps.
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // Four frames: frame1 gets width and height, frame2 just height via savedFrame2Height.
            // frame3 and frame4 keep their sizes.
            case 8: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                // frame4 has neither a left nor a top margin, because its neighbours' right and
                // bottom margins already supply those gaps.
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frame1 gets a third of the height. frame2 gets half the width and a third of the
            // height, with savedFrame2Width and savedFrame2Height as its saved sizes.
            case 9: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        // Three rows need four gaps. With canvasHeight 900 and spacing 10, (900 -
                        // 40) / 3 = 286.
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, 0, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                // In this case resizeFrameEdge runs before setLayoutParams. The params objects
                // were already changed in place, so their new values are visible, but the relayout
                // that setLayoutParams requests comes only afterwards. Keep this order in mind
                // when moving these lines.
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 1);
                resizeFrameEdge(frame2, spacing, 11);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                break;
            }
            // frame1 gets a third of the width and half the height. frame3 gets a third of the
            // width through savedFrame3Width. frame2 and frame4 keep their sizes.
            case 10: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 2);
                break;
            }
            // frame1 gets half the width and a third of the height. frame3 gets a third of the
            // height through savedFrame3Height. frame2 and frame4 keep their sizes.
            case 11: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // frame1 and frame2 take thirds of the width. frame3 takes half the height through
            // savedFrame3Height, and frame4 keeps its size.
            case 12: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame3Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = ((canvasWidth - (spacing * 4)) / 3);
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 10);
                break;
            }
            // The branches are in the reverse order of the other cases but give the same result:
            // not busy, or busy with savedFrame1Width zero, both yield the even split.
            case 13: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();

                if (!busy) {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                } else {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        // frame1's height is carried through savedFrame1Height and frame2's
                        // through savedFrame2Height, both against the three-row base of 286 at
                        // canvasHeight 900 and spacing 10.
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                break;
            }
            // frame1 takes half the width. frame2 and frame3 each take a third of the height,
            // through savedFrame2Height and savedFrame3Height. frame4 keeps its size.
            case 14: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                // frame3 and frame4 share the same margins, with no left and no top, so their
                // neighbours supply those gaps.
                frame3Params.setMargins(0, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 10);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // frame1 takes half the height. frame2 and frame3 take thirds of the width through
            // savedFrame2Width and savedFrame3Width. frame4 keeps its size.
            case 15: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 1);
                resizeFrameEdge(frame3, spacing, 2);
                break;
            }
            // The sizes match layoutMode 15; only the margins differ.
            case 16: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                // frames 2 to 4 have no bottom margin here, and frames 3 and 4 no left margin.
                frame2Params.setMargins(spacing, spacing, spacing, 0);
                frame3Params.setMargins(0, spacing, spacing, 0);
                frame4Params.setMargins(0, spacing, spacing, 0);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame2, spacing, 1);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 10);
                break;
            }
            // Four frames across. Frames 1 to 3 get quarter widths and frame4 keeps its own. With
            // canvasWidth 600 and spacing 10, (600 - 50) / 4 = 137, and two pixels are dropped.
            case 17: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame1Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        // With baseSize 10 and spacing 20 the even quarter falls from 137 to 125,
                        // so each carried width falls by 12.
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame3Width - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 3);
                break;
            }
            // frame1 and frame2 take thirds of the height through savedFrame1Height and
            // savedFrame2Height. frame3 takes half the width through savedFrame3Width, and frame4
            // keeps its size.
            case 18: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame3Width - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                resizeFrameEdge(frame3, spacing, 1);
                break;
            }
            // frame1 takes half the height and frame2 a third of the width. frame3's width is also
            // set, and frame4 keeps its size.
            case 19: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, 0, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                break;
            }
            // Seven frames, four of them sized. frame1 and frame2 divide by three after three
            // gaps, (600 - 30) / 3 = 190 at canvasWidth 600 and spacing 10. frame4 and frame6
            // subtract four gaps, (600 - 40) / 3 = 186. Heights follow the same pattern: 290 for
            // frame1 and 286 for frame4 at canvasHeight 900.
            case 20: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();

                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame4Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame6Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                }

                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                // Frames 4 to 7 share identical margins with no left or top, so the frames before
                // them supply those gaps.
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);

                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);

                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame4, spacing, 2);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // frame4 is not fetched at all, so neither its size nor its margins change. frame1
            // takes a third of the height, frame2 and frame3 thirds of the width, and frame5 a
            // third of the height through savedFrame5Height.
            case 21: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, 0);
                frame3Params.setMargins(spacing, 0, spacing, 0);
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame5.setLayoutParams(frame5Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // frame1 takes a third on both axes, frame2 a third of the width, frame4 a third of the
            // width through savedFrame4Width, and frame5 a third of the height through
            // savedFrame5Height.
            // frame3 and frame6 get margins only.
            case 22: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();

                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame4Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);

                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);

                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame5, spacing, 11);
                break;
            }
            // Rows subtract three gaps and columns four. All six frames get third widths. frame1
            // and frame5 get one-row heights of 290 at canvasHeight 900 and spacing 10, and frame3
            // gets a two-row height.
            case 23: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                        // The height is divided with integer division first and doubled
                        // afterwards. With canvasHeight 900 and spacing 10 it is (870 / 3) * 2 =
                        // 580, exactly twice frame1's 290, so the two-row frame lines up with two
                        // single rows.
                        frame3Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                        // The two-row height is carried the same way, against the doubled base.
                        // With baseSize 10 and spacing 20 the base drops from 580 to 560, so a
                        // savedFrame3Height of 600 becomes 580.
                        frame3Params.height = ((int) ((canvasHeight - (spacing * 3)) / 3 * 2f)) + (savedFrame3Height - ((int) ((canvasHeight - (baseSize * 3)) / 3 * 2f)));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame4Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame6Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    // This line must stay after the frame1 height line above, because it doubles
                    // that value. It equals the 580 that the busy branch computes directly.
                    frame3Params.height = (int) (frame1Params.height * 2f);
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, 0, spacing);
                frame4Params.setMargins(0, 0, 0, spacing);
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                break;
            }
            // frame1 spans 66 percent of the width and takes a third of the height. frame3 takes
            // thirds on both axes. frame2, frame5 and frame6 get margins only, and frame4 is not
            // touched.
            case 24: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        // frame1's width is 66 percent of the width left after three gaps. With
                        // canvasWidth 600 and spacing 10, 570 * 0.66 = 376.2, and the cast
                        // truncates it to 376.
                        frame1Params.width = (int) ((canvasWidth - (spacing * 3)) * .66f);
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        // The saved offset is taken against the same 66 percent base. baseSize 10
                        // gives 376 and spacing 20 gives 540 * 0.66 = 356, so a saved width of 400
                        // becomes 380.
                        frame1Params.width = ((int) ((canvasWidth - (spacing * 3)) * .66f)) + (savedFrame1Width - ((int) ((canvasWidth - (baseSize * 3)) * .66f)));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (int) ((canvasWidth - (spacing * 3)) * .66f);
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, 0);
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame6Params.setMargins(0, spacing, 0, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // frame1 takes a third of the height, frame2 a third of the width, and frame3 thirds
            // on both axes. frame4 and frame5 get margins only.
            case 25: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                }

                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                // frame3 and frame4 have only right margins, so the gaps on their other sides come
                // from neighbouring frames.
                frame3Params.setMargins(0, 0, spacing, 0);
                frame4Params.setMargins(0, 0, spacing, 0);
                frame5Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame5.setLayoutParams(frame5Params);
                frame4.setLayoutParams(frame4Params);
                resizeFrameEdge(frame2, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame3, spacing, 11);
                break;
            }
            // Two columns and three rows. frame1 and frame2 take half the width and a third of the
            // height. frame3 takes half the width through savedFrame3Width. Frames 4 to 6 keep
            // their sizes.
            case 26: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame3Width - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                break;
            }
            // Three columns and two rows. frame1 and frame2 take a third of the width and half the
            // height. frame3 takes half the height through savedFrame3Height.
            case 27: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame3Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                // frame2 has only top and bottom margins, so the gaps on either side of it come
                // from frame1 and frame3, which keep all four margins.
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, 0, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                break;
            }
            // There is no busy branch. frame1 and frame2 always get the even third of the height,
            // no saved size applies, and resizeFrameEdge is never called. frame2's margins stay as
            // they were.
            case 28: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame3.setLayoutParams(frame3Params);
                frame2.setLayoutParams(frame2Params);
                break;
            }
            // Fixed thirds with no saved sizes. frame2 and frame4 get only side margins, and
            // frame3 is sized but its margins are not touched.
            case 29: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame2Params.setMargins(spacing, 0, spacing, 0);
                frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame4Params.setMargins(spacing, 0, spacing, 0);
                frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                break;
            }
            // Fixed thirds, with no saved sizes. frame1 to frame3 are sized on both axes, and
            // frame4 and frame5 get widths only. frame3's margins are left as they were.
            case 30: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame2Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame4Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame5Params.setMargins(spacing, spacing, spacing, spacing);
                frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                break;
            }
            // Four rows and two rows are mixed here. frame1 and frame3 take a quarter of the
            // height, (900 - 50) / 4 = 212 at canvasHeight 900 and spacing 10, while frame5 takes
            // half, 435. frame1 and frame2 take half the width.
            case 31: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame5Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame1Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame3Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame5Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame5Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame5Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, 0, spacing);
                // frame2 has only a left margin.
                frame2Params.setMargins(spacing, 0, 0, 0);
                frame3Params.setMargins(spacing, spacing, 0, spacing);
                frame4Params.setMargins(spacing, 0, 0, spacing);
                frame5Params.setMargins(spacing, spacing, spacing, 0);
                frame6Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                resizeFrameEdge(frame3, spacing, 12);
                break;
            }
            // frame1 takes half on both axes and frame2 half the height. frame3 and frame5 take
            // quarter widths through savedFrame3Width and savedFrame5Width. frame4 and frame6 keep
            // their sizes.
            case 32: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame3Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame5Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame5Width - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                }

                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame3, spacing, 1);
                resizeFrameEdge(frame4, spacing, 2);
                resizeFrameEdge(frame5, spacing, 3);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frame1 takes half on both axes and frame2 half the width. frame3 and frame5 take
            // quarter heights through savedFrame3Height and savedFrame5Height. frame4 and frame6
            // keep their sizes.
            case 33: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame3Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame5Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame5Height - ((canvasHeight - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 10);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                break;
            }
            // The sizes match layoutMode 32. Only the margins differ: frames 3 to 6 have no bottom
            // margin.
            case 34: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame3Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame5Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame5Width - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, 0);
                frame4Params.setMargins(0, spacing, spacing, 0);
                frame5Params.setMargins(0, spacing, spacing, 0);
                frame6Params.setMargins(0, spacing, spacing, 0);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                resizeFrameEdge(frame3, spacing, 1);
                resizeFrameEdge(frame4, spacing, 2);
                resizeFrameEdge(frame5, spacing, 3);
                resizeFrameEdge(frame3, spacing, 10);
                break;
            }
            // Nine frames over quarter-height rows. frame1 and frame8 take half the width, and
            // frames 3 to 6 take a third. frame7 and frame9 keep their sizes. frame5 keeps its
            // previous margins, because none are set for it.
            case 35: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame8Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame8Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame1Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame2Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame2Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame3Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame3Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame3Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame4Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame4Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame6Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame6Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame8Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame8Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame8Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame8Width - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame3Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame8Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame8Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, 0);
                frame3Params.setMargins(spacing, 0, spacing, 0);
                frame4Params.setMargins(spacing, spacing, spacing, 0);
                frame6Params.setMargins(spacing, spacing, spacing, 0);
                frame7Params.setMargins(spacing, spacing, spacing, 0);
                frame8Params.setMargins(spacing, spacing, spacing, spacing);
                frame9Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                frame9.setLayoutParams(frame9Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame5, spacing, 3);
                resizeFrameEdge(frame8, spacing, 4);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 11);
                resizeFrameEdge(frame6, spacing, 12);
                resizeFrameEdge(frame5, spacing, 14);
                break;
            }
            // This is the same as layoutMode 28: even thirds, no saved sizes, and frame2's margins
            // untouched.
            case 36: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame3.setLayoutParams(frame3Params);
                frame2.setLayoutParams(frame2Params);
                break;
            }

            // Nothing in these layouts depends on spacing, so applyLayout leaves all their frames
            // as they are.
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                break;
            case 77: {
                FrameLayout.LayoutParams maskParams = (FrameLayout.LayoutParams) maskFrame.getLayoutParams();
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                int maskRadius;
                // The mask is kept square by using one canvas side for both its width and its
                // height.
                if (useCanvasWidth) {
                    maskRadius = canvasWidth;
                } else {
                    maskRadius = canvasHeight;
                }
                // Each seek bar step shrinks the square by 5 pixels on both axes. With canvasWidth
                // 600, useCanvasWidth true and progress 10, the mask is 550 by 550, centred by the
                // gravity below. Progress must stay below a fifth of the chosen side for the size
                // to remain positive. The spacing argument is not used in this case.
                maskParams.width = maskRadius - (borderSeekBar.getProgress() * 5);
                maskParams.height = maskRadius - (borderSeekBar.getProgress() * 5);
                maskParams.gravity = Gravity.CENTER;
                maskFrame.setLayoutParams(maskParams);
                // frame1 is set to exactly the whole canvas. Its margins are not changed in this
                // case.
                frame1Params.width = canvasWidth;
                frame1Params.height = canvasHeight;
                frame1.setLayoutParams(frame1Params);
                break;
            }
            // Seven frames over mixed rows. frame1, frame2 and frame7 take half the width, and
            // frame1 and frame7 a third of the height. Frames 3 to 6 take quarter heights.
            case 130: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame7Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame3Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame4Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame4Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame5Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame5Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame6Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame6Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame7Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame7Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame7Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame7Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame3, spacing, 10);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                resizeFrameEdge(frame1, spacing, 14);
                resizeFrameEdge(frame2, spacing, 15);
                break;
            }
            // frame1 and frame2 take thirds on both axes, and frame3 a third of the height. Frames
            // 4 to 7 take half the width and a third of the height.
            case 131: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame4Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame5Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame6Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame6Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame7Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame7Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame4, spacing, 3);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // Thirds on both axes for frames 1, 2, 4 and 5, and third heights for frame3 and
            // frame6. frame7 spans the full width under a third of the height.
            case 132: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        // frame7 spans the whole row, so only its two side margins are subtracted:
                        // 600 - 20 = 580 with canvasWidth 600 and spacing 10.
                        frame7Params.width = canvasWidth - (spacing * 2);
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame4Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame6Height - ((canvasHeight - (baseSize * 4)) / 3));
                        // This reduces to savedFrame7Width + 2 * (baseSize - spacing). With
                        // baseSize 10 and spacing 20, a saved 580 becomes 560, which is exactly the
                        // two extra side margins.
                        frame7Params.width = (canvasWidth - (spacing * 2)) + (savedFrame7Width - (canvasWidth - (baseSize * 2)));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame7Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = canvasWidth - (spacing * 2);
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame4, spacing, 3);
                resizeFrameEdge(frame5, spacing, 4);
                resizeFrameEdge(frame7, spacing, 11);
                break;
            }
            // The sizes match layoutMode 132. frame7 takes a top margin instead of a bottom one.
            case 133: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame7Params.width = canvasWidth - (spacing * 2);
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame4Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame6Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame7Params.width = (canvasWidth - (spacing * 2)) + (savedFrame7Width - (canvasWidth - (baseSize * 2)));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame7Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = canvasWidth - (spacing * 2);
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, spacing, spacing, 0);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame7, spacing, 11);
                break;
            }
            // Four rows of a quarter height. frame4 spans the full width through savedFrame4Width
            // and savedFrame4Height. frame1, frame2, frame6 and frame7 take thirds of the width.
            // frame3 and frame8 get margins only.
            case 134: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame4Params.width = canvasWidth - (spacing * 2);
                        frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame1Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame4Height - ((canvasHeight - (baseSize * 5)) / 4));
                        // The full-width carry reduces to savedFrame4Width + 2 * (baseSize -
                        // spacing), the same as frame7's in layoutMode 132.
                        frame4Params.width = (canvasWidth - (spacing * 2)) + (savedFrame4Width - (canvasWidth - (baseSize * 2)));
                        frame5Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame5Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame6Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame6Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame7Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame4Params.width = canvasWidth - (spacing * 2);
                    frame5Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame6, spacing, 3);
                resizeFrameEdge(frame7, spacing, 4);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                break;
            }
            // frame1 takes thirds on both axes. frame2, frame6 and frame7 take third widths,
            // frame4 a third of the height, and frame5 thirds on both axes. frame3 and frame8 get
            // margins only.
            case 135: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame6Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame7Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, 0, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, 0, spacing);
                frame8Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame6, spacing, 3);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // frame1 and frame4 take thirds on both axes. frame2, frame6 and frame7 take third
            // widths, and frame5 a third of the height. frame3 and frame8 get margins only.
            case 136: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame4Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame6Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame7Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, 0, spacing);
                frame3Params.setMargins(spacing, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(spacing, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame7, spacing, 3);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // Eight frames in three rows. frames 1, 2, 6, 7 and 8 take thirds on both axes, frame3
            // a third of the height, and frame4 and frame5 half the width.
            case 137: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame8Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame8Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame4Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame5Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame6Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame6Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame7Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame7Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame7Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame8Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame8Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame8Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame8Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame7Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame8Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame8Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                // frame4 and frame5 have no bottom margin, so the top margins of frames 6 to 8
                // supply the gap under them.
                frame4Params.setMargins(spacing, 0, spacing, 0);
                frame5Params.setMargins(0, 0, spacing, 0);
                frame6Params.setMargins(spacing, spacing, spacing, spacing);
                frame7Params.setMargins(0, spacing, spacing, spacing);
                frame8Params.setMargins(0, spacing, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame4, spacing, 3);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame6, spacing, 4);
                resizeFrameEdge(frame7, spacing, 5);
                break;
            }
            // Four columns of 137 at canvasWidth 600 and spacing 10. frame3 and frame7 take
            // two-row heights of 580 at canvasHeight 900, and frame1 and frame5 take one-row
            // heights of 290.
            case 138: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                        frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame7Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame7Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                        frame8Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame1Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame3Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.height = ((int) ((canvasHeight - (spacing * 3)) / 3 * 2f)) + (savedFrame3Height - ((int) ((canvasHeight - (baseSize * 3)) / 3 * 2f)));
                        frame4Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame4Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame5Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame5Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame5Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame6Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame7Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame7Width - ((canvasWidth - (baseSize * 5)) / 4));
                        // frame7's two-row height is carried through savedFrame7Height against the
                        // doubled base, like frame3's through savedFrame3Height.
                        frame7Params.height = ((int) ((canvasHeight - (spacing * 3)) / 3 * 2f)) + (savedFrame7Height - ((int) ((canvasHeight - (baseSize * 3)) / 3 * 2f)));
                        frame8Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame8Width - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                    frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame7Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame7Params.height = (int) ((canvasHeight - (spacing * 3)) / 3 * 2f);
                    frame8Params.width = (canvasWidth - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, 0, spacing);
                frame4Params.setMargins(0, 0, 0, spacing);
                frame5Params.setMargins(spacing, spacing, 0, spacing);
                frame6Params.setMargins(spacing, 0, 0, spacing);
                frame7Params.setMargins(spacing, spacing, spacing, spacing);
                frame8Params.setMargins(spacing, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame3, spacing, 2);
                resizeFrameEdge(frame5, spacing, 3);
                resizeFrameEdge(frame3, spacing, 11);
                resizeFrameEdge(frame5, spacing, 12);
                resizeFrameEdge(frame7, spacing, 14);
                break;
            }
            // frames 1 to 3 take a quarter of the width and half the height. frames 4 to 8 get
            // margins only and keep their sizes.
            case 139: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame1Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame3Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame3Height - ((canvasHeight - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 3);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frames 1 to 3 take half the width and a quarter of the height. frames 4 to 8 get
            // margins only.
            case 140: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame2Params.height = (canvasHeight - (spacing * 5)) / 4;
                        frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame1Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame1Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame2Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame2Height - ((canvasHeight - (baseSize * 5)) / 4));
                        frame3Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame3Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame3Params.height = ((canvasHeight - (spacing * 5)) / 4) + (savedFrame3Height - ((canvasHeight - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame1Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame2Params.height = (canvasHeight - (spacing * 5)) / 4;
                    frame3Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame3Params.height = (canvasHeight - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(spacing, 0, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, spacing, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 11);
                resizeFrameEdge(frame3, spacing, 12);
                break;
            }
            // frames 1, 2, 4 and 5 take thirds on both axes, and frame3 and frame6 third heights.
            // frames 7 to 9 get margins only.
            case 141: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame1Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame1Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame2Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame2Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame3Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame4Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame6Height - ((canvasHeight - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame1Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame2Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame3Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(spacing, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame9Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                frame9.setLayoutParams(frame9Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame4, spacing, 11);
                break;
            }
            // Five columns need six gaps: (600 - 60) / 5 = 108 at canvasWidth 600 and spacing 10.
            // frame9 joins frames 1 to 3 in taking a fifth of the width, through savedFrame9Width.
            // frames 4 to 8 keep their sizes.
            case 142: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 6)) / 5;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame2Params.width = (canvasWidth - (spacing * 6)) / 5;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame3Params.width = (canvasWidth - (spacing * 6)) / 5;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                        frame9Params.width = (canvasWidth - (spacing * 6)) / 5;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 6)) / 5) + (savedFrame1Width - ((canvasWidth - (baseSize * 6)) / 5));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame2Params.width = ((canvasWidth - (spacing * 6)) / 5) + (savedFrame2Width - ((canvasWidth - (baseSize * 6)) / 5));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame3Params.width = ((canvasWidth - (spacing * 6)) / 5) + (savedFrame3Width - ((canvasWidth - (baseSize * 6)) / 5));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 2) + (savedFrame3Height - ((canvasHeight - (baseSize * 3)) / 2));
                        frame9Params.width = ((canvasWidth - (spacing * 6)) / 5) + (savedFrame9Width - ((canvasWidth - (baseSize * 6)) / 5));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 6)) / 5;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame2Params.width = (canvasWidth - (spacing * 6)) / 5;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame3Params.width = (canvasWidth - (spacing * 6)) / 5;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 2;
                    frame9Params.width = (canvasWidth - (spacing * 6)) / 5;
                }
                // Only frame9 keeps all four margins. frames 1 to 4 have no left margin, and
                // frames 5 to 8 have neither a left nor a top margin.
                frame9Params.setMargins(spacing, spacing, spacing, spacing);
                frame1Params.setMargins(0, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame9.setLayoutParams(frame9Params);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                resizeFrameEdge(frame9, spacing, 1);
                resizeFrameEdge(frame1, spacing, 2);
                resizeFrameEdge(frame2, spacing, 3);
                resizeFrameEdge(frame3, spacing, 4);
                resizeFrameEdge(frame1, spacing, 10);
                break;
            }
            // frames 1 to 4 take quarter widths of 137 and, with three gaps, heights of 290 at
            // canvasWidth 600, canvasHeight 900 and spacing 10. frame5 and frame6 take thirds, 186
            // by 286, and frame8 half the width, 285. frame7 and frame9 keep their sizes.
            case 143: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame4Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame8Params.width = (canvasWidth - (spacing * 3)) / 2;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame1Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame3Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame4Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame4Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame5Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame6Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame6Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame8Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame8Width - ((canvasWidth - (baseSize * 3)) / 2));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame4Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame8Params.width = (canvasWidth - (spacing * 3)) / 2;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, 0, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame8Params.setMargins(spacing, 0, spacing, spacing);
                frame9Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                frame9.setLayoutParams(frame9Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame6, spacing, 11);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 3);
                resizeFrameEdge(frame5, spacing, 4);
                resizeFrameEdge(frame6, spacing, 5);
                resizeFrameEdge(frame8, spacing, 6);
                break;
            }
            // frames 1 to 4 match layoutMode 143. frame5 and frame6 take half the width and a
            // third of the height. frames 7 to 9 take third widths through savedFrame7Width,
            // savedFrame8Width and savedFrame9Width.
            case 144: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame2Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame3Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame4Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 3)) / 2;
                        frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame8Params.width = (canvasWidth - (spacing * 4)) / 3;
                        frame9Params.width = (canvasWidth - (spacing * 4)) / 3;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame1Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame2Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame2Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame3Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame3Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame3Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame3Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame4Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame4Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame4Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame5Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame5Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame5Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame6Params.width = ((canvasWidth - (spacing * 3)) / 2) + (savedFrame6Width - ((canvasWidth - (baseSize * 3)) / 2));
                        frame6Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame6Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame7Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame7Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame8Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame8Width - ((canvasWidth - (baseSize * 4)) / 3));
                        frame9Params.width = ((canvasWidth - (spacing * 4)) / 3) + (savedFrame9Width - ((canvasWidth - (baseSize * 4)) / 3));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame2Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame3Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame3Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame4Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame5Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame5Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 3)) / 2;
                    frame6Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame7Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame8Params.width = (canvasWidth - (spacing * 4)) / 3;
                    frame9Params.width = (canvasWidth - (spacing * 4)) / 3;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(0, spacing, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, spacing, spacing, spacing);
                frame5Params.setMargins(spacing, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(spacing, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame9Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                frame8.setLayoutParams(frame8Params);
                frame9.setLayoutParams(frame9Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame6, spacing, 11);
                resizeFrameEdge(frame2, spacing, 2);
                resizeFrameEdge(frame3, spacing, 3);
                resizeFrameEdge(frame7, spacing, 4);
                resizeFrameEdge(frame8, spacing, 5);
                break;
            }
            // frame1 and frame2 take (600 - 30) / 4 = 142 at canvasWidth 600 and spacing 10, while
            // frames 4 to 9 subtract five gaps and take 137. frame3 keeps its size.
            case 145: {
                LayoutParams frame1Params = (LayoutParams) frame1.getLayoutParams();
                LayoutParams frame2Params = (LayoutParams) frame2.getLayoutParams();
                LayoutParams frame3Params = (LayoutParams) frame3.getLayoutParams();
                LayoutParams frame4Params = (LayoutParams) frame4.getLayoutParams();
                LayoutParams frame5Params = (LayoutParams) frame5.getLayoutParams();
                LayoutParams frame6Params = (LayoutParams) frame6.getLayoutParams();
                LayoutParams frame7Params = (LayoutParams) frame7.getLayoutParams();
                LayoutParams frame8Params = (LayoutParams) frame8.getLayoutParams();
                LayoutParams frame9Params = (LayoutParams) frame9.getLayoutParams();
                if (busy) {
                    if (savedFrame1Width == 0) {
                        frame1Params.width = (canvasWidth - (spacing * 3)) / 4;
                        frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                        frame2Params.width = (canvasWidth - (spacing * 3)) / 4;
                        frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                        frame6Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame7Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame8Params.width = (canvasWidth - (spacing * 5)) / 4;
                        frame9Params.width = (canvasWidth - (spacing * 5)) / 4;
                    } else {
                        frame1Params.width = ((canvasWidth - (spacing * 3)) / 4) + (savedFrame1Width - ((canvasWidth - (baseSize * 3)) / 4));
                        frame1Params.height = ((canvasHeight - (spacing * 3)) / 3) + (savedFrame1Height - ((canvasHeight - (baseSize * 3)) / 3));
                        frame2Params.width = ((canvasWidth - (spacing * 3)) / 4) + (savedFrame2Width - ((canvasWidth - (baseSize * 3)) / 4));
                        frame4Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame4Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame4Params.height = ((canvasHeight - (spacing * 4)) / 3) + (savedFrame4Height - ((canvasHeight - (baseSize * 4)) / 3));
                        frame5Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame5Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame6Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame6Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame7Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame7Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame8Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame8Width - ((canvasWidth - (baseSize * 5)) / 4));
                        frame9Params.width = ((canvasWidth - (spacing * 5)) / 4) + (savedFrame9Width - ((canvasWidth - (baseSize * 5)) / 4));
                    }
                } else {
                    frame1Params.width = (canvasWidth - (spacing * 3)) / 4;
                    frame1Params.height = (canvasHeight - (spacing * 3)) / 3;
                    frame2Params.width = (canvasWidth - (spacing * 3)) / 4;
                    frame4Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame4Params.height = (canvasHeight - (spacing * 4)) / 3;
                    frame6Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame5Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame7Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame8Params.width = (canvasWidth - (spacing * 5)) / 4;
                    frame9Params.width = (canvasWidth - (spacing * 5)) / 4;
                }
                frame1Params.setMargins(spacing, spacing, spacing, spacing);
                frame2Params.setMargins(spacing, 0, spacing, spacing);
                frame3Params.setMargins(0, spacing, spacing, spacing);
                frame4Params.setMargins(0, 0, spacing, spacing);
                frame5Params.setMargins(0, 0, spacing, spacing);
                frame6Params.setMargins(0, 0, spacing, spacing);
                frame7Params.setMargins(0, 0, spacing, spacing);
                frame8Params.setMargins(0, 0, spacing, spacing);
                frame9Params.setMargins(0, 0, spacing, spacing);
                frame1.setLayoutParams(frame1Params);
                frame2.setLayoutParams(frame2Params);
                frame3.setLayoutParams(frame3Params);
                frame4.setLayoutParams(frame4Params);
                frame5.setLayoutParams(frame5Params);
                frame6.setLayoutParams(frame6Params);
                frame7.setLayoutParams(frame7Params);
                resizeFrameEdge(frame1, spacing, 1);
                resizeFrameEdge(frame1, spacing, 10);
                resizeFrameEdge(frame4, spacing, 2);
                resizeFrameEdge(frame4, spacing, 11);
                resizeFrameEdge(frame5, spacing, 3);
                break;
            }
            // Only 82 to 129 do anything here. Unlisted values such as 0, negatives, 46 to 54, 78
            // to 81 and anything above 145 fall through without changing a frame.
            default:
                if (layoutMode >= 82 && layoutMode < 130) {
                    // applyBorderWidth receives the same spacing. The frame sizing above does not
                    // run for these values.
                    applyBorderWidth(spacing);
                }
                break;
        }
    }

	private void highlightTab(int id){
		// Each child of cropPanel must be a ViewGroup whose first child is a Button, or the casts
		// throw. The matching tab gets dark text and every other tab gets white text.
		for (int i = 0; i < cropPanel.getChildCount(); i++) {
			cropView = (ViewGroup) cropPanel.getChildAt(i);
			Button b = (Button)cropView.getChildAt(0);
			int bid = b.getId();
			if(bid == id){
				b.setTextColor(Color.parseColor("#494949"));
			}else{
				b.setTextColor(Color.parseColor("#ffffff"));
			}

		}
	
		
		
	}
	private void populateGallery(){
		for(int i=0; i<backgroundIcons.length; i++){
			View ivBg = getLayoutInflater().inflate(
					drasalor.photocollage.drasalor.photocollegeeditor.R.layout.gallery_bg_layout, null);
			final ImageView bgIcon = (ImageView)ivBg.findViewById(
					drasalor.photocollage.drasalor.photocollegeeditor.R.id.bg_icon_iv);
			
			// The view id doubles as the index into backgroundIcons. The click handler reads it
			// back through getId, so changing the id breaks which background is applied.
			bgIcon.setId(i);
			bgIcon.setImageResource(backgroundIcons[i]);
			bgGallery.addView(ivBg);
			bgIcon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					applyBackground(bgIcon.getId());

				}
			});
		}
	
	
	}


	private void applyBorderWidth(int width) {
		Log.e("Framenumber more323232", "changeBorderForMaskFrame" + frameCount);

			int canvasWidth = canvasLayout.getLayoutParams().width;
			int canvasHeight = canvasLayout.getLayoutParams().height;

			if (hasBackgroundPattern) {

				maskLayout.setPatternForBorder(this.getResources().getDrawable(
						backgroundResId));
				canvasLayout.setBackgroundResource(backgroundResId);
			} else {
				maskLayout.setmDrawableMask(maskDrawable);
			}
			
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int maskoption1 = 0, maskoption2 = 0;
			
			// High-density screens divide by 2.1 instead of 2.0, so the centre square is slightly
			// smaller. For example, a canvas 720 wide gives 342 instead of 360.
			if(metrics.densityDpi == (DisplayMetrics.DENSITY_HIGH)){
	
				maskoption1 = (int)(canvasWidth/2.1F);
		        maskoption2 = (int) (canvasHeight/2.1F); 
			}else{
				maskoption1 = (int)(canvasWidth/2.0F);
		        maskoption2 = (int) (canvasHeight/2.0F); 
				
			}

			
			FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) maskFrame
					.getLayoutParams();
			RelativeLayout.LayoutParams tempMaskParams = (RelativeLayout.LayoutParams) frame3
					.getLayoutParams();

			if (useCanvasWidth) {

				// The mask frame is square and inset from frame3 by width*5/2 using integer
				// division. For example, width 8 gives 20, so a 360 square holds a 340 mask.
				// useCanvasWidth picks whether the side comes from the canvas width or height.
				frameLayoutParams.width = maskoption1 - (width * 5 / 2);
				frameLayoutParams.height = maskoption1 - (width * 5 / 2);
				maskFrame.setLayoutParams(frameLayoutParams);
				tempMaskParams.width = maskoption1;
				tempMaskParams.height = maskoption1;
			} else {

				frameLayoutParams.width = maskoption2 - (width * 5 / 2);
				frameLayoutParams.height = maskoption2 - (width * 5 / 2);
				maskFrame.setLayoutParams(frameLayoutParams);
				tempMaskParams.width = maskoption2;
				tempMaskParams.height = maskoption2;

			}

			frame3.setLayoutParams(tempMaskParams);

			RelativeLayout.LayoutParams frameParams = (RelativeLayout.LayoutParams) frame1
					.getLayoutParams();
			RelativeLayout.LayoutParams frameParams1 = (RelativeLayout.LayoutParams) frame2
					.getLayoutParams();

			// Layouts above 93 stack frame1 over frame2, so frame1's height is split. Other
			// layouts place them side by side and split the width. For example, with canvasHeight
			// 1000 and width 10, the height is (1000 - 30) / 2 = 485, leaving three border gaps.
			if (layoutMode > 93) {

				frameParams.setMargins(width, width, width, 0);
				frameParams.height = (canvasHeight - (width * 3)) / 2;
				frameParams1.setMargins(width, width, width, width);
			} else {
				frameParams.setMargins(width, width, 0, width);
				frameParams.width = (canvasWidth - (width * 3)) / 2;
				frameParams1.setMargins(width, width, width, width);
			}


			if (frameCount > 3) {
				Log.e("Framenumber more", "more than three");
			

				RelativeLayout.LayoutParams frameParams2 = (RelativeLayout.LayoutParams) frame4
						.getLayoutParams();
				RelativeLayout.LayoutParams frameParams3 = (RelativeLayout.LayoutParams) frame5
						.getLayoutParams();

				// These margins replace the ones set for two frames, giving a 2x2 grid. frame1 is
				// halved in both directions. The margins on the shared inner edges are 0, so each
				// gap is one border wide.
				frameParams.setMargins(width, width, width, width);
				frameParams1.setMargins(0, width, width, width);
				frameParams2.setMargins(width, 0, width, width);
				frameParams3.setMargins(0, 0, width, width);

				frameParams.setMargins(width, width, width, width);
				frameParams.width = (canvasWidth - (width * 3)) / 2;
				frameParams.height = (canvasHeight - (width * 3)) / 2;
				frameParams1.setMargins(0, width, width, width);
				frameParams1.height = (canvasHeight - (width * 3)) / 2;
				frameParams2.setMargins(width, 0, width, width);
				frameParams3.setMargins(0, 0, width, width);

				frame4.setLayoutParams(frameParams2);
				frame5.setLayoutParams(frameParams3);

				if (useCanvasWidth) {
					frameLayoutParams.width = maskoption1 - (width * 5 / 2);
					frameLayoutParams.height = maskoption1 - (width * 5 / 2);
					maskFrame.setLayoutParams(frameLayoutParams);

				} else {
					frameLayoutParams.width = maskoption2 - (width * 5 / 2);
					frameLayoutParams.height = maskoption2 - (width * 5 / 2);
					maskFrame.setLayoutParams(frameLayoutParams);

				}

			}
			// This uses frame3's size set above to centre it on the canvas. For example, (720 / 2)
			// - (360 / 2) = 180 on the left and right.
			int mleft = (canvasWidth / 2)
					- ((frame3.getLayoutParams().width) / 2);
			int mTopBottom = (canvasHeight / 2)
					- ((frame3.getLayoutParams().height) / 2);
			tempMaskParams.setMargins(mleft, mTopBottom, mleft, mTopBottom);
			frame3.setLayoutParams(tempMaskParams);

			frame1.setOnClickListener(this);
			frame2.setOnClickListener(this);
			// When the mask already holds a DraggableBitmapView (child 1), clicks on the mask and on
			// frame3 are switched off. Touch listeners are still attached below.
			if (maskFrame.getChildAt(1) instanceof DraggableBitmapView) {
				maskFrame.setOnClickListener(null);
				frame3.setOnClickListener(null);
			} else {
				maskFrame.setOnClickListener(this);
			}
			frame1.setOnTouchListener(this);
			frame2.setOnTouchListener(this);
			maskFrame.setOnTouchListener(this);

			if (frameCount > 3) {
				frame4.setOnClickListener(this);
				frame5.setOnClickListener(this);
			}

			frame1.setLayoutParams(frameParams);
			frame2.setLayoutParams(frameParams1);

		
			// A custom border pattern was applied above, so the colour fill below must not paint
			// over it.
			if (hasBackgroundPattern) {
				return;
			}

			if (layoutMode >= 82) {
				// A selectedColor of -1 means no colour has been picked, so the canvas falls back
				// to white.
				if (selectedColor == -1) {
					canvasLayout.setBackgroundColor(Color.WHITE);
				} else {

					maskLayout.setmColor(selectedColor);
					maskLayout.applyColor();
				}
			}
		

	}


	private void resetUnusedFrames() {
		// This walks the frames numbered past the chosen photos, from imagePaths.size() + 1 up to
		// frameCount, and clears them. When imagePaths already fills every frame, the loop does
		// nothing.
		for (int i = (imagePaths.size() + 1); i <= frameCount; i++) {
			int id = getResources().getIdentifier("frame" + i, "id",
					getPackageName());
			FrameLayout f = (FrameLayout) findViewById(id);

			// In layouts 82 to 129 only frame 3 is the mask frame, and its photo sits at child
			// index 1 of maskFrame. Removing it also restores the click and touch listeners that
			// applyBorderWidth switches off.
			if (layoutMode >= 82 && layoutMode < 130
					&& i == 3) {
				if (maskFrame.getChildAt(1) instanceof DraggableBitmapView) {
					bottomImage.setImageResource(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.framebg);
					maskFrame.removeViewAt(1);
					f.setBackgroundColor(getResources().getColor(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.transparent));
					maskFrame.setOnClickListener(FramesActivity.this);
					maskFrame.setOnTouchListener(FramesActivity.this);
				}

			} else if (layoutMode > 36 && layoutMode < 82) {

				if (maskFrame.getChildAt(1) instanceof DraggableBitmapView) {
					bottomImage.setImageResource(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.framebg);
					maskFrame.removeViewAt(1);
					f.setBackgroundColor(getResources().getColor(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.transparent));
					maskFrame.setOnClickListener(FramesActivity.this);
					maskFrame.setOnTouchListener(FramesActivity.this);

				}
			} else {
				// In plain frames the photo is child 0. Removing it restores the frame background
				// colour.
				if (f.getChildAt(0) instanceof DraggableBitmapView) {
					f.removeViewAt(0);					
					f.setBackgroundColor(getResources().getColor(
							drasalor.photocollage.drasalor.photocollegeeditor.R.color.framebg));	
					
				}
			}

		}
	}

	/**
	 * Method to create the adjustor according to the position of the frame
	 * 
	 * @param id
	 */
	@SuppressLint("ResourceType")
	private void createAdjustor(int id) {

		// Ids 1 to 6 use the adjustor1 drawable, while 10, 11, 12, 14 and 15 use the adjustor
		// drawable. Any other id creates nothing. The view id equals the argument, so the shared
		// touch listener can tell the handles apart. Calling this twice with the same id adds a
		// second view, and the field then refers only to the newer one.
		if (id == 1) {

			adjustorView1 = new View(this);
			adjustorView1
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView1.setId(1);
			adjustorView1.setOnTouchListener(this);

			// Each handle is added to the canvas hidden and stays GONE until something makes it
			// visible.
			canvasLayout.addView(adjustorView1);
			adjustorView1.setVisibility(View.GONE);

		}
		if (id == 10) {

			adjustorView10 = new View(this);
			adjustorView10
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView10.setId(10);
			adjustorView10.setOnTouchListener(this);

			canvasLayout.addView(adjustorView10);
			adjustorView10.setVisibility(View.GONE);

		}
		if (id == 11) {

			adjustorView11 = new View(this);
			adjustorView11
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView11.setId(11);
			adjustorView11.setOnTouchListener(this);

			canvasLayout.addView(adjustorView11);
			adjustorView11.setVisibility(View.GONE);

		}
		if (id == 12) {

			adjustorView12 = new View(this);
			adjustorView12
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView12.setId(12);
			adjustorView12.setOnTouchListener(this);

			canvasLayout.addView(adjustorView12);
			adjustorView12.setVisibility(View.GONE);

		}
		if (id == 14) {

			adjustorView14 = new View(this);
			adjustorView14
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView14.setId(14);
			adjustorView14.setOnTouchListener(this);

			canvasLayout.addView(adjustorView14);
			adjustorView14.setVisibility(View.GONE);

		}
		if (id == 15) {

			adjustorView15 = new View(this);
			adjustorView15
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor);
			adjustorView15.setId(15);
			adjustorView15.setOnTouchListener(this);

			canvasLayout.addView(adjustorView15);
			adjustorView15.setVisibility(View.GONE);

		}
		if (id == 2) {

			adjustorView2 = new View(this);
			adjustorView2
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView2.setId(2);
			adjustorView2.setOnTouchListener(this);

			canvasLayout.addView(adjustorView2);
			adjustorView2.setVisibility(View.GONE);
		}
		if (id == 3) {

			adjustorView3 = new View(this);
			adjustorView3
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView3.setId(3);
			adjustorView3.setOnTouchListener(this);

			canvasLayout.addView(adjustorView3);
			adjustorView3.setVisibility(View.GONE);

		}

		if (id == 4) {

			adjustorView4 = new View(this);
			adjustorView4
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView4.setId(4);
			adjustorView4.setOnTouchListener(this);

			canvasLayout.addView(adjustorView4);
			adjustorView4.setVisibility(View.GONE);

		}
		if (id == 5) {

			adjustorView5 = new View(this);
			adjustorView5
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView5.setId(5);
			adjustorView5.setOnTouchListener(this);

			canvasLayout.addView(adjustorView5);
			adjustorView5.setVisibility(View.GONE);

		}
		if (id == 6) {

			adjustorView6 = new View(this);
			adjustorView6
					.setBackgroundResource(drasalor.photocollage.drasalor.photocollegeeditor.R.drawable.adjustor1);
			adjustorView6.setId(6);
			adjustorView6.setOnTouchListener(this);

			canvasLayout.addView(adjustorView6);
			adjustorView6.setVisibility(View.GONE);

		}

	}



    /**
     * Inflates the cell layout for the selected frame type, sizes its cells relative to the
     * canvas, adds the size adjustors and registers the cells for clicks.
     */
    private void addFrameLayout() {
        View layout;
        RelativeLayout.LayoutParams relativeParams;
        Log.e("AddFrame", "AddFrame" + layoutMode);
        // Every cell size below is a fraction of these two values, so canvasLayout's LayoutParams
        // must already hold explicit pixel sizes when this runs. MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2) here would make (int) (-1 / 2.0f) equal 0 and (int) (-2 / 2.0f) equal -1. The
        // layout reads those results as a zero-size cell and as MATCH_PARENT. The worked numbers
        // in this method assume a canvas of 1000 × 1200 px.
        int mwidth = canvasLayout.getLayoutParams().width;
        int mheight = canvasLayout.getLayoutParams().height;
        // Only the values 1–45, 55–77, 82–97 and 130–145 have a case. Any other layoutMode adds no
        // view and leaves frameCount at whatever it held before, and that old value still goes to
        // applyFrameColors at the end.
        switch (layoutMode) {

            case 1:
                Log.e("shapeeee1", "1numver");
                // Passing canvasLayout as the root lets the XML root's layout_ attributes become
                // LayoutParams of the parent's type, so later casts to RelativeLayout.LayoutParams
                // work. attachToRoot is false so that inflate returns the new layout rather than
                // canvasLayout, and the addView on the next line attaches it exactly once. Nothing
                // in this method removes views added by an earlier call, so a second call stacks a
                // new layout on top of the old one.
                layout = getLayoutInflater().inflate(R.layout.frame_1, canvasLayout, false);
                canvasLayout.addView(layout);
                // Each frameN id in the inflated layout must be a FrameLayout, or this cast throws
                // ClassCastException. If an id is missing, findViewById returns null and the next
                // call on that field throws NullPointerException. A case reassigns only the frame
                // fields it names, so fields beyond its cell count still hold views from any
                // earlier layout.
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                // This cast succeeds only while frame1's parent in frame_1 is a RelativeLayout,
                // because the returned params are of the parent's type.
                relativeParams = (RelativeLayout.LayoutParams) frame1.getLayoutParams();

                // These margins are raw pixels, not dp, so the 6 px gap on each side covers less
                // physical space on denser screens. setLayoutParams requests a new layout itself,
                // which the in-place edits in the other cases get from addView instead.
                relativeParams.setMargins(6, 6, 6, 6);
                frame1.setLayoutParams(relativeParams);
                frame1.setOnClickListener(this);

                frameCount = 1;
                break;


            case 2:

                layout = getLayoutInflater().inflate(R.layout.frame_2, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                // getLayoutParams returns the cell's own LayoutParams object, so writing its width
                // resizes the cell directly, and cellParams1 keeps pointing at that object after
                // this method returns. No setLayoutParams call follows because addView has just
                // requested a layout, and the next pass reads these fields. A change made after
                // that pass would also need requestLayout. Here 1000 / 2.0f gives 500 px; the size
                // of frame2 comes from the layout file.
                cellParams1 = frame1.getLayoutParams();
                cellParams1.width = (int) (mwidth / 2.0f );
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frameCount = 2;
                createAdjustor(1);

                break;

            case 3:
                layout = getLayoutInflater().inflate(R.layout.frame_3, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);

                cellParams1 = frame1.getLayoutParams();
                // 1200 / 2.1f = 571 px, which is 29 px short of the 600 px half that 2.0f would
                // give.
                cellParams1.height = (int) (mheight / 2.1f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frameCount = 2;
                createAdjustor(10);

                break;
            case 4:
                layout = getLayoutInflater().inflate(R.layout.frame_4, canvasLayout, false);
                canvasLayout.addView(layout);

                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                cellParams1 = frame1.getLayoutParams();
                // Both fixed cells get 1000 / 3.1f = 322 px. The divisor 3.1 rather than 3.0 makes
                // each cell 11 px narrower than a third (333), so the two together take 644 px.
                cellParams1.width = (int) (mwidth / 3.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.1f);

                // In every inflated case the size edits come before the createAdjustor calls, so
                // any LayoutParams read there already hold the new values. Moving these calls
                // above the size edits would change that.
                createAdjustor(1);
                createAdjustor(2);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 5:
                layout = getLayoutInflater().inflate(R.layout.frame_5, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                cellParams1 = frame1.getLayoutParams();
                // frame1 becomes 476 × 571 px (1000 / 2.1f by 1200 / 2.1f); the other two cells
                // take their sizes from frame_5.
                cellParams1.width = (int) (mwidth / 2.1f);
                cellParams1.height = (int) (mheight / 2.1f);
                createAdjustor(1);
                createAdjustor(10);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 6:
                layout = getLayoutInflater().inflate(R.layout.frame_6, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                cellParams1 = frame1.getLayoutParams();
                // Here the width goes to frame1 (476 px) and the height to frame2 (571 px), so
                // each of the two cells is fixed along a different axis.
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.1f);

                createAdjustor(1);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 7:
                layout = getLayoutInflater().inflate(R.layout.frame_7, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                cellParams1 = frame1.getLayoutParams();
                // Same sizes as case 5 (476 × 571 px). The two createAdjustor calls run in the
                // opposite order, 10 before 1.
                cellParams1.width = (int) (mwidth / 2.1f);
                cellParams1.height = (int) (mheight / 2.1f);
                createAdjustor(10);
                createAdjustor(1);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 8:
                layout = getLayoutInflater().inflate(R.layout.frame_8, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 476 × 571 px, and frame2 matches only its height of 571 px.
                cellParams1.width = (int) (mwidth / 2.1f);
                cellParams1.height = (int) (mheight / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.1f);

                createAdjustor(1);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frameCount = 4;

                break;
            case 9:

                layout = getLayoutInflater().inflate(R.layout.frame_9, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // From here the halves are exact: 1200 / 2.0f = 600 px tall for frame1, and frame2
                // becomes 500 × 600 px. This differs from the 2.1f divisor used in cases 3 and
                // 5–8.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);
                cellParams2.width = (int) (mwidth / 2.0f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(1);
                frameCount = 4;

                break;


            case 10:
                layout = getLayoutInflater().inflate(R.layout.frame_10, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 500 × 600 px, and frame3 matches only its width of 500 px.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);
                createAdjustor(10);
                createAdjustor(1);
                createAdjustor(2);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 11:

                layout = getLayoutInflater().inflate(R.layout.frame_11, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 500 × 600 px, and frame3 matches only its height of 600 px.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);
                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;

            case 12:

                layout = getLayoutInflater().inflate(R.layout.frame_12, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame2 are both 500 px wide, and frame3 is 600 px tall.
                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);
                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 13:

                layout = getLayoutInflater().inflate(R.layout.frame_13, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 500 × 600 px, and frame2 shares its 600 px height.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 14:

                layout = getLayoutInflater().inflate(R.layout.frame_14, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is fixed at 500 px wide, while frame2 and frame3 are each 600 px tall.
                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 15:

                layout = getLayoutInflater().inflate(R.layout.frame_15, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // Cases 15 and 16 apply the same sizes (frame1 600 px tall, frame2 and frame3 500
                // px wide) and the same adjustors; only the inflated layout differs.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;

            case 16:

                layout = getLayoutInflater().inflate(R.layout.frame_16, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 17:

                layout = getLayoutInflater().inflate(R.layout.frame_17, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // Three cells at 1000 / 4.1f = 243 px each take 729 px of the 1000 px width; the
                // width of frame4 comes from frame_17.
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 4.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;

            case 18:

                // From this case on the layout resources are named without the underscore
                // (frame18, frame19, …), unlike frame_1 to frame_17 above.
                layout = getLayoutInflater().inflate(R.layout.frame18, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame2 are each 600 px tall, and frame3 is 500 px wide.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 19:

                layout = getLayoutInflater().inflate(R.layout.frame19, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);

                // frame2 is sized before frame1 here. The order does not matter, because each line
                // writes a different cell's own params. frame3 gets 1000 / 3.2f = 312 px, narrower
                // than frame2's 500 px.
                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();

                cellParams3.width = (int) (mwidth / 3.2f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);

                frameCount = 4;

                break;
            case 20:

                layout = getLayoutInflater().inflate(R.layout.frame20, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame4 both get 322 × 387 px (1000 / 3.1f by 1200 / 3.1f). frames 3,
                // 5, 6 and 7 keep their sizes from frame20.
                cellParams1.width = (int) (mwidth / 3.1f);
                cellParams1.height = (int) (mheight / 3.1f);

                cellParams2 = frame2.getLayoutParams();

                // This copies the width already computed for frame1 instead of recomputing it, so
                // both cells are exactly 322 px (1000 / 3.1f) wide. If frame1's formula changes,
                // frame2 changes with it.
                cellParams2.width = cellParams1.width;

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.1f);
                cellParams4.height = (int) (mheight / 3.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);

                frameCount = 7;

                break;
            case 21:

                layout = getLayoutInflater().inflate(R.layout.frame21, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame5 are each 600 px tall, and frame2 and frame3 are each 500 px
                // wide.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;

                break;
            case 22:

                layout = getLayoutInflater().inflate(R.layout.frame22, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 500 × 600 px, frames 2 and 4 are 500 px wide, and frame5 is 600 px
                // tall.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 23:

                layout = getLayoutInflater().inflate(R.layout.frame23, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // Frames 1 and 5 are 322 × 387 px, and frames 2, 4 and 6 are 322 px wide. frame3
                // is the 744 px tall cell set below.
                cellParams1.width = (int) (mwidth / 3.1f);
                cellParams1.height = (int) (mheight / 3.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 3.1f);
                // Unlike the rest of this method, this height uses a multiplier: 1200 * .62f = 744
                // px. Frames 1 and 5 get 1200 / 3.1f = 387 px, so the three fixed heights in this
                // case differ.
                cellParams3.height = (int) (mheight * .62f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 3.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.1f);
                cellParams5.height = (int) (mheight / 3.1f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 3.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 24:
                layout = getLayoutInflater().inflate(R.layout.frame24, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 1000 * .66f = 660 px wide and 600 px tall, while frame3 is 500 × 600
                // px.
                cellParams1.width = (int) (mwidth * .66f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);
                cellParams3.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 25:

                layout = getLayoutInflater().inflate(R.layout.frame25, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 600 px tall, frame2 is 500 px wide, and frame3 is 500 × 600 px.
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);
                cellParams3.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;

                break;
            case 26:

                layout = getLayoutInflater().inflate(R.layout.frame26, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frames 1 and 2 are both 500 × 600 px, and frame3 matches only their width.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 27:
                layout = getLayoutInflater().inflate(R.layout.frame27, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // 1200 / 2.2f = 545 px tall and 1000 / 3.2f = 312 px wide for frames 1 and 2, and
                // frame3 shares the 545 px height.
                cellParams1.height = (int) (mheight / 2.2f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.2f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.2f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 28:
                layout = getLayoutInflater().inflate(R.layout.frame28, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                cellParams1 = frame1.getLayoutParams();
                // Cases 28, 29, 30 and 36 make no createAdjustor call, so their layouts get none.
                cellParams1.height = (int) (mheight / 3.2f);
                cellParams1.width = (int) (mwidth / 1.7f);

                RelativeLayout.LayoutParams relativeParamsf2 = (RelativeLayout.LayoutParams) frame2
                        .getLayoutParams();
                // Like the cast above it, this depends on frame2's parent being a RelativeLayout.
                // The left margin is 1000 / (float) 3 = 333 px, and with a width of 1000 / 1.7f =
                // 588 the cell ends at 921 px, inside the 1000 px canvas. Its height is 1200 /
                // 3.2f = 375.
                relativeParamsf2.leftMargin = (int) (mwidth / (float) 3);
                relativeParamsf2.height = (int) (mheight / 3.2f);
                relativeParamsf2.width = (int) (mwidth / 1.7f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 1.7f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;
            case 29:
                layout = getLayoutInflater().inflate(R.layout.frame29, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);

                cellParams1 = frame1.getLayoutParams();
                // Frames 1, 2 and 3 are each 312 × 375 px (1000 / 3.2f by 1200 / 3.2f). frame4
                // shares the 375 px height and frame5 the 312 px width.
                cellParams1.height = (int) (mheight / 3.2f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 3.2f);
                cellParams2.width = (int) (mwidth / 3.2f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 3.2f);

                cellParams3.height = (int) (mheight / 3.2f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.height = (int) (mheight / 3.2f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;

                break;
            case 30:

                layout = getLayoutInflater().inflate(R.layout.frame30, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 3.2f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);

                cellParams2.height = (int) (mheight / 3.2f);

                cellParams3 = frame3.getLayoutParams();

                // frame3 is a 500 × 600 px half cell among the 312 × 375 px cells around it.
                cellParams3.width = (int) (mwidth / 2.0f);
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 3.2f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);

                frameCount = 5;

                break;
            case 31:
                layout = getLayoutInflater().inflate(R.layout.frame31, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 1000 / 2.1f = 476 px wide by 1200 / 4.1f = 292 px tall. frame3 shares
                // the 292 px height, and frame5 is 571 px tall.
                cellParams1.height = (int) (mheight / 4.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.1f);

                cellParams3 = frame3.getLayoutParams();

                cellParams3.height = (int) (mheight / 4.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 2.1f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 32:
                layout = getLayoutInflater().inflate(R.layout.frame32, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 476 × 571 px and frame2 shares its height. Frames 3 and 5 are each 243
                // px wide; frames 4 and 6 keep their sizes from frame32.
                cellParams1.height = (int) (mheight / 2.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams4 = frame4.getLayoutParams();

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 4.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;

            case 33:

                layout = getLayoutInflater().inflate(R.layout.frame33, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // frame1 is 476 × 571 px and frame2 shares its width. Frames 3 and 5 are each 292
                // px tall.
                cellParams1.height = (int) (mheight / 2.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();

                cellParams2.width = (int) (mwidth / 2.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 4.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 4.1f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;

            case 34:
                layout = getLayoutInflater().inflate(R.layout.frame34, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);

                cellParams1 = frame1.getLayoutParams();
                // Same sizes as case 32 (frame1 476 × 571 px, frame2 571 px tall, frames 3 and 5
                // 243 px wide) and the same adjustors; only the layout differs.
                cellParams1.height = (int) (mheight / 2.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 4.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);

                frameCount = 6;

                break;
            case 35:

                layout = getLayoutInflater().inflate(R.layout.frame35, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame8 are 454 px wide (1000 / 2.2f), and frames 3–6 are 322 px wide
                // (1000 / 3.1f). Every fixed height here is 1200 / 4.2f = 285 px, except frame5,
                // which is sized by width only.
                cellParams1.height = (int) (mheight / 4.2f);
                cellParams1.width = (int) (mwidth / 2.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 4.2f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 4.2f);

                cellParams3.width = (int) (mwidth / 3.1f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.height = (int) (mheight / 4.2f);
                cellParams4.width = (int) (mwidth / 3.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.1f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.height = (int) (mheight / 4.2f);
                cellParams6.width = (int) (mwidth / 3.1f);

                cellParams8 = frame8.getLayoutParams();
                cellParams8.height = (int) (mheight / 4.2f);
                cellParams8.width = (int) (mwidth / 2.2f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;

            case 36:

                layout = getLayoutInflater().inflate(R.layout.frame36, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 3.2f);
                cellParams1.width = (int) (mwidth / 1.7f);

                // Cases 28 and 36 apply exactly the same sizes and margin to their three cells:
                // 588 px wide, frame1 and frame2 375 px tall, and frame2 shifted 333 px right.
                // They differ only in the layout they inflate.
                RelativeLayout.LayoutParams relativeParamsf2a = (RelativeLayout.LayoutParams) frame2
                        .getLayoutParams();
                relativeParamsf2a.leftMargin = (int) (mwidth / (float) 3);
                relativeParamsf2a.height = (int) (mheight / 3.2f);
                relativeParamsf2a.width = (int) (mwidth / 1.7f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 1.7f);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frameCount = 3;

                break;

            case 37:
                Log.e("framenumber77", "addFramesWithSingleShape");
                // The single-mask cases inflate nothing here, so frame1 and the cellParams fields
                // are left as they were. frameCount becomes 1 only after setupSingleMask returns,
                // so during that call the field still holds the previous layout's count. Cases
                // 37–45 and 55–77 all take this identical path.
                setupSingleMask();
                frameCount = 1;
                break;
            case 38:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 39:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;

            case 40:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 41:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 42:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 43:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 44:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;

            case 45:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;

            case 55:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;

            case 56:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 57:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 58:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 59:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 60:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 61:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 62:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 63:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 64:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 65:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 66:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 67:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 68:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 69:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 70:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 71:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 72:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 73:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 74:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 75:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 76:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 77:
                Log.e("framenumber77", "addFramesWithSingleShape");
                setupSingleMask();
                frameCount = 1;
                break;
            case 82:
                Log.e("shapeeee1", "82number");
                // In the shape-frame cases frameCount is assigned before setupShapeFrames runs,
                // the reverse of the single-mask cases. The new count is therefore already in the
                // field during that call. Cases 82–85, 92 and 93 use 5 cells; 86–91 and 94–97 use
                // 3.
                frameCount = 5;

                setupShapeFrames();
                break;

            case 83:
                frameCount = 5;

                setupShapeFrames();
                break;

            case 84:
                frameCount = 5;

                setupShapeFrames();
                break;

            case 85:
                frameCount = 5;

                setupShapeFrames();
                break;
            case 86:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 87:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 88:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 89:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 90:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 91:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 92:
                frameCount = 5;

                setupShapeFrames();
                break;
            case 93:
                frameCount = 5;

                setupShapeFrames();
                break;

            case 94:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 95:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 96:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 97:
                frameCount = 3;

                setupShapeFrames();
                break;
            case 130:
                layout = getLayoutInflater().inflate(R.layout.frame130, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);

                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                // frame1 and frame7 are both 476 × 387 px. frame2 shares their width, and frames 3
                // and 5 are each 292 px tall.
                cellParams1.height = (int) (mheight / 3.1f);
                cellParams1.width = (int) (mwidth / 2.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.1f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 3.1f);
                cellParams7.width = (int) (mwidth / 2.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 4.1f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 4.1f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);
                createAdjustor(15);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frameCount = 7;

                break;
            case 131:
                layout = getLayoutInflater().inflate(R.layout.frame131, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                // frames 1 and 2 are 312 × 600 px, and frames 4–7 are exact halves of 500 × 600
                // px. frame3 is fixed only in height.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 2.0f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 2.0f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 2.0f);
                cellParams6.height = (int) (mheight / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 2.0f);
                cellParams7.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frameCount = 7;

                break;

            case 132:
                layout = getLayoutInflater().inflate(R.layout.frame132, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.2f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.height = (int) (mheight / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 2.0f);
                // frame7 spans the full 1000 px canvas width at 600 px tall.
                cellParams7.width = mwidth;

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frameCount = 7;

                break;
            case 133:
                layout = getLayoutInflater().inflate(R.layout.frame133, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.2f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.height = (int) (mheight / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 2.0f);
                cellParams7.width = mwidth;

                // Same sizes as case 132; only frame133 is inflated and the adjustors 3 and 4 are
                // not created.
                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frameCount = 7;

                break;

            case 134:
                // From here on the case number and the layout name differ: 134 uses frame46, 135
                // frame43, 136 frame42, 138 frame148, 139 frame38, 140 frame37, 141 frame47 and
                // 142 frame48. Renaming a layout means changing the matching case, not the case
                // with the same number.
                layout = getLayoutInflater().inflate(R.layout.frame46, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();

                // frames 1 and 6 are 500 × 400 px (1200 / 3.0f = 400). frames 2 and 7 are 500 px
                // wide, and frames 4 and 5 are 400 px tall.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 3.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.height = (int) (mheight / 3.0f);
                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 3.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 2.0f);
                cellParams6.height = (int) (mheight / 3.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 135:
                layout = getLayoutInflater().inflate(R.layout.frame43, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();

                // frames 1 and 5 are 500 × 600 px, and frames 2, 6 and 7 are 500 px wide.
                // cellParams4 is fetched but left unchanged, so frame4 keeps its size from
                // frame43.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 2.0f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;

            case 136:
                layout = getLayoutInflater().inflate(R.layout.frame42, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();

                // frame1 is 500 × 600 px. frames 2, 4, 6 and 7 are 500 px wide, and frame5 is 600
                // px tall.
                cellParams1.width = (int) (mwidth / 2.0f);
                cellParams1.height = (int) (mheight / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 2.0f);

                cellParams5 = frame5.getLayoutParams();

                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 137:
                layout = getLayoutInflater().inflate(R.layout.frame137, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();
                // frames 1, 2, 6, 7 and 8 are 312 × 600 px, frames 4 and 5 are 500 × 600 px, and
                // frame3 is fixed only in height.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 2.0f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 2.0f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 3.2f);
                cellParams6.height = (int) (mheight / 2.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 3.2f);
                cellParams7.height = (int) (mheight / 2.0f);

                cellParams8 = frame8.getLayoutParams();
                cellParams8.width = (int) (mwidth / 3.2f);
                cellParams8.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 138:
                layout = getLayoutInflater().inflate(R.layout.frame148, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();
                // All eight cells are 1000 / 3.0f = 333 px wide. frames 1 and 5 are 400 px tall,
                // and frames 3 and 7 are the 900 px tall cells computed below.
                cellParams1.width = (int) (mwidth / 3.0f);
                cellParams1.height = (int) (mheight / 3.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 3.0f);
                // Integer arithmetic, not float: the multiply comes before the divide, so 1200 * 3
                // / 4 = 900, and 1201 gives 3603 / 4 = 900 after truncation. Dividing first would
                // give 1200 / 4 * 3 = 900 too, but 1201 / 4 * 3 = 900 loses the remainder in the
                // same way only by chance.
                cellParams3.height = mheight * 3 / 4;

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.0f);
                cellParams5.height = (int) (mheight / 3.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.width = (int) (mwidth / 3.0f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.width = (int) (mwidth / 3.0f);
                cellParams7.height = mheight * 3 / 4;

                cellParams8 = frame8.getLayoutParams();
                cellParams8.width = (int) (mwidth / 3.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                createAdjustor(14);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 139:

                layout = getLayoutInflater().inflate(R.layout.frame38, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();
                // frames 1–3 are each 243 × 600 px; frames 4–8 keep their sizes from frame38.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);

                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams3.width = (int) (mwidth / 4.1f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 140:
                layout = getLayoutInflater().inflate(R.layout.frame37, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);

                cellParams1 = frame1.getLayoutParams();
                // frames 1–3 are each 500 × 400 px; frames 4–8 keep their sizes from frame37.
                cellParams1.height = (int) (mheight / 3.0f);
                cellParams1.width = (int) (mwidth / 2.0f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 2.0f);
                cellParams2.height = (int) (mheight / 3.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.width = (int) (mwidth / 2.0f);
                cellParams3.height = (int) (mheight / 3.0f);

                createAdjustor(1);
                createAdjustor(10);
                createAdjustor(11);
                createAdjustor(12);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frameCount = 8;

                break;
            case 141:
                layout = getLayoutInflater().inflate(R.layout.frame47, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 3.2f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 3.2f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams4 = frame4.getLayoutParams();

                cellParams4.width = (int) (mwidth / 3.2f);
                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();
                cellParams6.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(10);
                createAdjustor(11);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;
            case 142:
                layout = getLayoutInflater().inflate(R.layout.frame48, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                // frames 1–3 are each 243 × 600 px, while frame9 gets 1000 / 5.0f = 200 px,
                // narrower than they are.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams9 = frame9.getLayoutParams();
                cellParams9.width = (int) (mwidth / 5.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(10);

                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;
            case 143:
                layout = getLayoutInflater().inflate(R.layout.frame143, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                // frames 1–4 are 243 × 600 px, and frames 5 and 6 are 312 × 600 px. frame8 is 1000
                // / (float) 2 = 500 px wide, and frame7 is fixed only in height.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);
                cellParams2.height = (int) (mheight / 2.0f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 4.1f);

                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 3.2f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams6 = frame6.getLayoutParams();

                cellParams6.height = (int) (mheight / 2.0f);

                cellParams6.width = (int) (mwidth / 3.2f);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 2.0f);

                cellParams8 = frame8.getLayoutParams();
                cellParams8.height = (int) (mheight / 2.0f);
                cellParams8.width = (int) (mwidth / (float) 2);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(6);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;

            case 144:
                layout = getLayoutInflater().inflate(R.layout.frame144, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                // All nine cells are 600 px tall. They are 243 px wide for frames 1–4, 500 px for
                // frames 5 and 6, and 312 px for frames 7–9.
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.height = (int) (mheight / 2.0f);
                cellParams2.width = (int) (mwidth / 4.1f);

                cellParams3 = frame3.getLayoutParams();
                cellParams3.height = (int) (mheight / 2.0f);

                cellParams3.width = (int) (mwidth / 4.1f);

                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 4.1f);

                cellParams4.height = (int) (mheight / 2.0f);

                cellParams5 = frame5.getLayoutParams();
                cellParams5.height = (int) (mheight / 2.0f);
                cellParams5.width = (int) (mwidth / (float) 2);

                cellParams6 = frame6.getLayoutParams();

                cellParams6.height = (int) (mheight / 2.0f);

                cellParams6.width = (int) (mwidth / (float) 2);

                cellParams7 = frame7.getLayoutParams();
                cellParams7.height = (int) (mheight / 2.0f);
                cellParams7.width = (int) (mwidth / 3.2f);

                cellParams8 = frame8.getLayoutParams();
                cellParams8.height = (int) (mheight / 2.0f);
                cellParams8.width = (int) (mwidth / 3.2f);

                cellParams9 = frame9.getLayoutParams();
                cellParams9.height = (int) (mheight / 2.0f);
                cellParams9.width = (int) (mwidth / 3.2f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(4);
                createAdjustor(5);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;

            case 145:
                layout = getLayoutInflater().inflate(R.layout.frame145, canvasLayout, false);
                canvasLayout.addView(layout);
                frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
                frame2 = (FrameLayout) layout.findViewById(R.id.frame2);
                frame3 = (FrameLayout) layout.findViewById(R.id.frame3);
                frame4 = (FrameLayout) layout.findViewById(R.id.frame4);
                frame5 = (FrameLayout) layout.findViewById(R.id.frame5);
                frame6 = (FrameLayout) layout.findViewById(R.id.frame6);
                frame7 = (FrameLayout) layout.findViewById(R.id.frame7);
                frame8 = (FrameLayout) layout.findViewById(R.id.frame8);
                frame9 = (FrameLayout) layout.findViewById(R.id.frame9);

                cellParams1 = frame1.getLayoutParams();
                cellParams1.height = (int) (mheight / 2.0f);
                cellParams1.width = (int) (mwidth / 4.1f);

                cellParams2 = frame2.getLayoutParams();
                cellParams2.width = (int) (mwidth / 4.1f);
                cellParams4 = frame4.getLayoutParams();
                cellParams4.width = (int) (mwidth / 4.1f);
                cellParams4.height = (int) (mheight / 2.0f);
                cellParams5 = frame5.getLayoutParams();
                cellParams5.width = (int) (mwidth / 4.1f);
                cellParams5.height = (int) (mheight / 2.0f);

                cellParams8 = frame8.getLayoutParams();

                cellParams8.width = (int) (mwidth / 4.1f);
                cellParams8.height = (int) (mheight / 2.0f);

                cellParams9 = frame9.getLayoutParams();
                cellParams9.width = (int) (mwidth / 4.1f);
                cellParams9.height = (int) (mheight / 2.0f);

                createAdjustor(1);
                createAdjustor(2);
                createAdjustor(3);
                createAdjustor(10);
                createAdjustor(11);
                frame1.setOnClickListener(this);
                frame2.setOnClickListener(this);
                frame3.setOnClickListener(this);
                frame4.setOnClickListener(this);
                frame5.setOnClickListener(this);
                frame6.setOnClickListener(this);
                frame7.setOnClickListener(this);
                frame8.setOnClickListener(this);
                frame9.setOnClickListener(this);
                frameCount = 9;

                break;
        }

        // This runs for every layoutMode, including values with no case. On the first call with
        // such a value it receives the field default 0; after that it receives the previous
        // layout's count.
        applyFrameColors(frameCount);
    }


    ImageView addBannerView;
    private int selectRequestCode;

    /**
     * Does nothing when no placement id is set. The ad object is local, so only the listener below
     * keeps a reference to it.
     */
    private void loadInterstitialAd() {
        if (Welcome.interstitialAdId != null) {
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, Welcome.interstitialAdId);
            interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                }

                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                }

                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    interstitialAd.show();
                }

                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

                }
            });
            interstitialAd.loadAd();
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
                    FramesActivity.this.resetSavedFrameSizes();
                    // useCanvasWidth ends up true exactly when the canvas is at least as tall as
                    // it is wide (1:1, 2:3, 3:4, 1:2) and false for the landscape ratios.
                    switch (cropButton.getId()) {
                        case 0:
                            useCanvasWidth = true;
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
                            useCanvasWidth = false;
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
                            useCanvasWidth = true;
                            canvasParams.width = screenWidth * 2 / 3;
                            canvasParams.height = screenWidth;
                            canvasLayout.setLayoutParams(canvasParams);
                            canvasLayout.requestLayout();
                            applyLayout(borderProgress);
                            highlightTab(2);
                            break;
                        case 3:
                            useCanvasWidth = false;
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
                            useCanvasWidth = true;
                            canvasParams.width = screenWidth * 3 / 4;
                            canvasParams.height = screenWidth;
                            canvasLayout.setLayoutParams(canvasParams);
                            canvasLayout.requestLayout();
                            applyLayout(borderProgress);
                            highlightTab(4);
                            break;
                        case 5:
                            useCanvasWidth = false;
                            canvasParams.width = screenWidth;
                            // Gives 1080 / 2 = 540 on a 1080 px screen.
                            canvasParams.height = screenWidth * 1 / 2;
                            canvasLayout.setLayoutParams(canvasParams);
                            applyLayout(borderProgress);
                            highlightTab(5);
                            canvasLayout.requestLayout();
                            break;
                        case 6:
                            useCanvasWidth = true;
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
    private void showAdjustors() {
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
    private void hideAdjustors() {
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
     * Hides the four bottom panels and clears ratioPanelOpen. framePanel is not touched here.
     */
    private void hideMenus() {
        ratioPanelOpen = false;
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
     * Each pair of saved sizes is zeroed only when its frame exists. Sizes for frames that were
     * never created keep their values.
     */
    private void resetSavedFrameSizes() {
        if (frame1 != null) {
            savedFrame1Width = 0;
            savedFrame1Height = 0;
        }
        if (frame2 != null) {
            savedFrame2Width = 0;
            savedFrame2Height = 0;
        }
        if (frame3 != null) {
            savedFrame3Width = 0;
            savedFrame3Height = 0;
        }
        if (frame4 != null) {
            savedFrame4Width = 0;
            savedFrame4Height = 0;
        }
        if (frame5 != null) {
            savedFrame5Width = 0;
            savedFrame5Height = 0;
        }
        if (frame6 != null) {
            savedFrame6Width = 0;
            savedFrame6Height = 0;
        }
        if (frame7 != null) {
            savedFrame7Width = 0;
            savedFrame7Height = 0;
        }
        if (frame8 != null) {
            savedFrame8Width = 0;
            savedFrame8Height = 0;
        }
        if (frame9 != null) {
            savedFrame9Width = 0;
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
                    ratioPanelOpen = false;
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
                    ratioPanelOpen = false;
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
                    ratioPanelOpen = false;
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
                        // The adjustors and menus are hidden first, so the capture shows only
                        // the collage.
                        hideAdjustors();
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
                            Intent shareIntent = new Intent(FramesActivity.this, ShareActivity.class);
                            shareIntent.setData(uri);
                            startActivity(shareIntent);
                        }
                    }
                    break;
                // Toggles the frame panel; ratioPanelOpen is cleared only on the path opening it.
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
                    ratioPanelOpen = false;
                    break;
                // Toggles the crop panel. ratioPanelOpen is true only while the panel is open, and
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
                        ratioPanelOpen = false;
                        break;
                    }
                    cropPanel.setVisibility(View.VISIBLE);
                    ratioPanelOpen = true;
                    busy = false;
                    break;
            }
        }
    }

    /**
     * Fills the frames panel with the thumbnail of each frame number; a tap opens that frame.
     */
    void populateFramePanel() {
        for (int i = 0; i < boxFrameIds.length; i++) {
            // A null slot is a frame number with no thumbnail; boxFrameIds[i] is frame i + 1.
            if (boxFrameIds[i] == null)
                continue;
            View ivFrame = getLayoutInflater().inflate(R.layout.gallery_bg_layout, null);
            ImageView frameIcon = (ImageView) ivFrame.findViewById(R.id.bg_icon_iv);
            frameIcon.setImageResource(boxFrameIds[i]);
            final int frameNumber = i + 1;
            framePanel.addView(ivFrame);
            frameIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FramesActivity.this, FramesActivity.class);
                    intent.putExtra(frameNumberKey, frameNumber);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The launching flag blocks a second SelectImagesActivity launch until onActivityResult
     * clears it. The result comes back with request code 10.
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
                intent.putStringArrayListExtra("selected_images_list", imagePaths);
                startActivityForResult(intent, 10);
            }
    }


    private ActionPopup optionsDialog;

    class ItemClickListener implements ActionPopup.OnItemClickListener {

        final FramesActivity activity;

        ItemClickListener(FramesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(ActionPopup dialog, int index, int actionId) {
            // Item 2 opens the image picker for the cell chosen on the double tap. Every other
            // item just dismisses the popup.
            // actionId 2 is the "Change" item from showOptionsDialog and reopens the picker for
            // the current cell. Any other action, such as Cancel (4), dismisses the popup.
            if (actionId == 2) {
                activity.openSelectImages(activity.cellIndex);
            } else {
                activity.optionsDialog.dismiss();
            }
        }
    }
    class DismissListener implements ActionPopup.OnDismissListener
    {
        final FramesActivity activity;

        DismissListener(FramesActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public void onDismiss() {
        }

    }
    void setupShapeFrames() {
        View framesLayout;
        // More than three frames selects the five-cell layout. Otherwise layoutMode above 93
        // selects a different three-cell layout.
        if (frameCount > 3) {
            Log.e("mFrameNumber", "here is first call in");
            framesLayout = getLayoutInflater().inflate(
                    R.layout.shape1_inflate60, canvasLayout,
                    false);
        } else if (layoutMode > 93) {
            framesLayout = getLayoutInflater().inflate(
                    R.layout.shape1_inflate62, canvasLayout,
                    false);
        } else {
            framesLayout = getLayoutInflater().inflate(
                    R.layout.shape1_inflate61, canvasLayout,
                    false);
        }
        canvasLayout.addView(framesLayout);
        this.frame1 = (FrameLayout) framesLayout.findViewById(R.id.frame1);
        this.frame2 = (FrameLayout) framesLayout.findViewById(R.id.frame2);
        this.frame3 = (FrameLayout) framesLayout.findViewById(R.id.frame3);
        // frame4 and frame5 are looked up only in the five-cell layout, so they stay unset with
        // three or fewer frames.
        if (frameCount > 3) {
            Log.e("mFrameNumber", "here is second call in");
            this.frame4 = (FrameLayout) framesLayout.findViewById(R.id.frame4);
            this.frame5 = (FrameLayout) framesLayout.findViewById(R.id.frame5);
        }

        this.maskLayout = (MaskFrameLayout) framesLayout.findViewById(R.id.maskFrameBorder);
        this.maskFrame = (MaskFrameLayout) framesLayout.findViewById(R.id.maskFrame);
        this.maskLayout.setmColor(Color.WHITE);
        // The border layer composites with SRC_IN and the inner layer with DST_IN. The same mask
        // drawable is applied to both further down.
        this.maskLayout.setMode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        this.maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.topImage = (ImageView) framesLayout.findViewById(R.id.shape1);
        this.bottomImage = (ImageView) framesLayout.findViewById(R.id.shape2);

        // Codes 82–97 pick the shape drawable. For any other code applyFrameImage is not called,
        // and the mask set below is whatever maskDrawable already holds.
        switch (layoutMode) {
            case 82:
                applyFrameImage(R.drawable.c1);
                break;
            case 83:
                applyFrameImage(R.drawable.rombus);
                break;
            case 84:
                applyFrameImage(R.drawable.square);
                break;
            case 85:
                applyFrameImage(R.drawable.hex);
                break;

            case 86:
                applyFrameImage(R.drawable.c1);
                break;
            case 87:
                applyFrameImage(R.drawable.square);
                break;
            case 88:
                applyFrameImage(R.drawable.heart1);
                break;
            case 89:
                applyFrameImage(R.drawable.hex);
                break;
            case 90:
                applyFrameImage(R.drawable.rombus);
                break;
            case 91:
                applyFrameImage(R.drawable.star1);
                break;
            case 92:
                applyFrameImage(R.drawable.heart1);
                break;
            case 93:
                applyFrameImage(R.drawable.star1);
                break;
            case 94:
                applyFrameImage(R.drawable.square);
                break;
            case 95:
                applyFrameImage(R.drawable.rombus);
                break;
            case 96:
                applyFrameImage(R.drawable.circle);
                break;
            case 97:
                applyFrameImage(R.drawable.hex_h);
                break;
        }

        this.maskLayout.setMaskName("Border");
        this.maskFrame.setMaskName("internal");
        this.maskLayout.setmDrawableMask(this.maskDrawable);
        this.maskFrame.setmDrawableMask(this.maskDrawable);
        int frameWidth;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screens at 320 dpi or more get slightly narrower cells. For example, 1080 px gives
        // 1080/2.2 = 490, and 720 px at a lower density gives 720/2.1 = 342.
        if (displayMetrics.densityDpi >= 320) {
            frameWidth = (int) (screenWidth / 2.2f);
        } else {
            frameWidth = (int) (screenWidth / 2.1f);
        }

        ViewGroup.LayoutParams params = frame1.getLayoutParams();
        // Codes above 93 fix frame1's height, while lower codes fix its width.
        if (layoutMode > 93)
            params.height = frameWidth;
        else
            params.width = frameWidth;


        ViewGroup.LayoutParams params2 = frame2.getLayoutParams();
        // With five cells, frame1 and frame2 both get a fixed height, whatever layoutMode set
        // above.
        if (frameCount > 3) {
            params.height = frameWidth;
            params2.height = frameWidth;
        }

        ViewGroup.LayoutParams params3 = frame3.getLayoutParams();
        params3.width = frameWidth;
        params3.height = frameWidth;


        RelativeLayout.LayoutParams paramscenter = (RelativeLayout.LayoutParams) frame3
                .getLayoutParams();

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.maskFrame.getLayoutParams();
        // The last argument scales with density; for example, 480 dpi gives 40.
        centerLayoutSquare(lp, frameWidth, displayMetrics.densityDpi / 12);


        // The centre cell gets equal margins of a quarter of the screen width, plus 6 px on
        // screens narrower than 600 px. For example, 480 gives 126 and 1080 gives 270.
        int width = screenWidth / 4;
        if (screenWidth < 600)
            width = width + 6;
        paramscenter.setMargins(width, width, width, width);

        this.frame1.setOnClickListener(this);
        this.frame2.setOnClickListener(this);
        this.maskFrame.setOnClickListener(this);

        this.frame1.setOnTouchListener(this);
        this.frame2.setOnTouchListener(this);
        this.maskFrame.setOnTouchListener(this);

        // frame4 and frame5 get click listeners only in the five-cell layout, matching the lookups
        // above.
        if (frameCount > 3) {
            this.frame4.setOnClickListener(this);
            this.frame5.setOnClickListener(this);
        }
    }
    /**
     * Fills the canvas with a single cell and one masked frame chosen by layoutMode codes 37–45
     * and 55–77.
     */
    void setupSingleMask() {
        int width = canvasLayout.getLayoutParams().width;
        int height = canvasLayout.getLayoutParams().height;


        View layout = getLayoutInflater().inflate(
                R.layout.shape1_inflate63, canvasLayout,
                false);
        canvasLayout.addView(layout);
        this.frame1 = (FrameLayout) layout.findViewById(R.id.frame1);
        this.maskFrame = (MaskFrameLayout) layout.findViewById(R.id.maskFrame1);
        this.maskFrame.setMode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.bottomImage = (ImageView) layout.findViewById(R.id.shape2);

        switch (layoutMode) {
            case 37:
                applyFrameImage(R.drawable.love);
                break;

            case 38:
                applyFrameImage(R.drawable.xmas);
                break;
            case 39:
                applyFrameImage(R.drawable.watermark);
                break;

            case 40:
                applyFrameImage(R.drawable.apple);
                break;
            case 41:
                applyFrameImage(R.drawable.bigflower);
                break;
            case 42:
                applyFrameImage(R.drawable.stardot);
                break;
            case 43:
                applyFrameImage(R.drawable.flower);
                break;
            case 44:
                applyFrameImage(R.drawable.buterfly);
                break;
            case 45:
                applyFrameImage(R.drawable.bomb);
                break;

            case 55:
                applyFrameImage(R.drawable.leaf);
                break;
            case 56:
                applyFrameImage(R.drawable.lotus);
                break;
            case 57:
                applyFrameImage(R.drawable.overlapedheart);
                break;
            case 58:
                applyFrameImage(R.drawable.daal);
                break;
            case 59:
                applyFrameImage(R.drawable.moon);
                break;
            case 60:
                applyFrameImage(R.drawable.triangle_back);
                break;
            case 61:
                applyFrameImage(R.drawable.satcon);
                break;
            case 62:
                applyFrameImage(R.drawable.baar);
                break;
            case 63:
                applyFrameImage(R.drawable.spherebar);
                break;
            case 64:
                applyFrameImage(R.drawable.cloud);
                break;
            case 65:
                applyFrameImage(R.drawable.dhaal);
                break;

            case 66:
                applyFrameImage(R.drawable.rhombusback);
                break;

            case 67:
                applyFrameImage(R.drawable.starback);
                break;

            case 68:
                applyFrameImage(R.drawable.hexgonback);
                break;

            case 69:
                applyFrameImage(R.drawable.flag);
                break;

            case 70:
                applyFrameImage(R.drawable.cat);
                break;

            case 71:
                applyFrameImage(R.drawable.mirror);
                break;

            case 72:
                applyFrameImage(R.drawable.photoframe);
                break;

            case 73:
                applyFrameImage(R.drawable.cup);
                break;

            case 74:
                applyFrameImage(R.drawable.rhombusback1);
                break;
            case 75:
                applyFrameImage(R.drawable.heartbar);
                break;
            case 76:
                applyFrameImage(R.drawable.genda);
                break;
            case 77:
                applyFrameImage(R.drawable.house);
                break;
        }

        this.maskFrame.setMaskName("internal");
        this.maskFrame.setmDrawableMask(this.maskDrawable);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.maskFrame.getLayoutParams();

        // The mask is inset by the seek bar's maximum on every side. For example, a 1000 px canvas
        // with max 50 gives 900.
        lp.width = width - borderSeekBar.getMax() * 2;
        lp.height = height - borderSeekBar.getMax() * 2;
        lp.gravity = Gravity.CENTER;
        this.maskFrame.setLayoutParams(lp);


        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) this.frame1.getLayoutParams();
        params1.width = width;
        params1.height = height;
        this.frame1.setLayoutParams(params1);

        this.maskFrame.setOnClickListener(this);
        this.maskFrame.setOnTouchListener(this);


    }

    protected void showColorPicker() {
        (new AmbilWarnaDialog(this, Color.BLACK, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                selectedColor = color;
                hasBackgroundPattern = false;
                canvasLayout.setBackgroundColor(color);
                // Only the shape layouts, codes 82–129, create maskLayout, so the border is
                // recoloured only in that range, and only when the colour changes.
                if (layoutMode >= 82 && layoutMode < 130 && maskLayout.getmColor() != color) {
                    maskLayout.setmColor(color);
                    maskLayout.applyColor();
                }
                if (layoutMode >= 36 && layoutMode < 82) {
                    canvasLayout.setBackgroundColor(color);
                }
            }
        })).show();
    }

    void showHintToast() {
        View toast_layout = getLayoutInflater().inflate(R.layout.designtoast,
                (ViewGroup) findViewById(R.id.toastcustom));
        TextView hintText = (TextView) toast_layout.findViewById(R.id.texttoast);
        hintText.setText("Double Tap on image to change or edit");
        Toast toast = new Toast(getBaseContext());
        toast.setView(toast_layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    void showOptionsDialog() {
        ActionPopupItem changeImageOption = new ActionPopupItem(2, "Change", getResources().getDrawable(R.drawable.gallery));
        ActionPopupItem cancelOption = new ActionPopupItem(4, "Cancel", getResources().getDrawable(R.drawable.cancel));
        this.optionsDialog = new ActionPopup(this.appContext, 1);
        this.optionsDialog.addItem(changeImageOption);
        this.optionsDialog.addItem(cancelOption);
        this.optionsDialog.setOnItemClickListener(new ItemClickListener(this));
        this.optionsDialog.setOnDismissListener(new DismissListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 with result code 9 is the only edit result handled here. A null bitmap is
        // reported as low memory and leaves imagePaths unchanged.
        if (requestCode == 5 && resultCode == 9) {
            Bitmap image_bitmap = getEditedBitmap(data, resultCode, requestCode);
            if (image_bitmap == null) {
                Toast.makeText(getApplicationContext(), "Insufficient memory.Please try again.", Toast.LENGTH_SHORT).show();
           } else {
                appliedCount = 0;
                // The edited image is saved at quality 100 under outputFileName. The returned id
                // replaces the cell's entry.
                String imagePath = saveBitmap(this.outputFileName,100, image_bitmap);
                // cellIndex is 1-based and imagePaths is 0-based, so cell 3 replaces list entry 2.
                // Removing and then inserting keeps the other entries in place.
                this.imagePaths.remove(this.cellIndex - 1);
                this.imagePaths.add(this.cellIndex - 1, imagePath);
                loadImages(this.imagePaths);
            }
        }
        // The picker result is handled for both OK and CANCELED, as long as data was returned.
        if (requestCode == 10 && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED)) {
            if (data != null) {
                this.imagePaths.clear();
                this.imagePaths = data.getStringArrayListExtra("imagePathList");
                if (this.imagePaths != null) {
                    this.appliedCount = 0;
                    loadImages(this.imagePaths);
                    // Cells left without an image, when fewer images than frames are returned, are
                    // reset.
                    if (this.imagePaths.size() < this.frameCount) {
                        resetUnusedFrames();
                    }
                    // The hint is shown only when at least one image was returned.
                    if (this.imagePaths.size() > 0)
                        showHintToast();
                }
            }
            this.launching = false;
        }
        // A cancelled result clears the launching flag for any request code.
        if (resultCode == RESULT_CANCELED)
            this.launching = false;
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the frame picker bar. A later press deletes the output
        // folder on external storage, then leaves.
        if (bottomBar2.getVisibility() == View.VISIBLE) {
            frameContainer.removeAllViews();
            bottomBar2.setVisibility(View.GONE);
            frameChosen = false;
        } else {
            File temp = new File(Environment.getExternalStorageDirectory().toString() + File.separator + outputFileName);
            if (temp.exists()) {
                deleteFileTree(temp);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {

        // Taps are ignored while input is blocked or while the frame picker bar is open.
        if (!inputBlocked && !frameChosen) {
            Rect visibleRect = new Rect();
            int id = view.getId();
            if (id == R.id.frame1) {
                cellIndex = 1;
                // A cell whose first child is a DraggableBitmapView already holds an image, so the
                // picker opens only for empty cells. cellIndex is still recorded first.
                if (!(frame1.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.frame2) {
                cellIndex = 2;
                if (!(frame2.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.frame3) {
                cellIndex = 3;
                if (!(frame3.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.frame4) {
                cellIndex = 4;
                if (!(frame4.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.frame5) {
                cellIndex = 5;
                if (!(frame5.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.frame6) {
                cellIndex = 6;
                if (!(frame6.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.frame7) {
                cellIndex = 7;
                if (!(frame7.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.frame8) {
                cellIndex = 8;
                if (!(frame8.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.frame9) {
                cellIndex = 9;
                if (!(frame9.getChildAt(0) instanceof DraggableBitmapView))
                    openSelectImages(0);
            } else if (id == R.id.maskFrame) {
                // mask pixel under the touch point; white when the point lies outside the mask bitmap
                int pixel = Color.WHITE;

                // getPixel throws for coordinates outside the bitmap, so the touch point is
                // sampled only when it lies strictly inside it. Row 0 and column 0 are excluded
                // because of the "> 0" tests. Any point that is not sampled keeps the white
                // default and counts as inside the mask.
                if ((int) panX > 0 && (int) panY > 0 && !((int) panY >= maskFrame.getMaskBitmap().getHeight()) && !((int) panX >= maskFrame.getMaskBitmap().getWidth())) {
                    pixel = maskFrame.getMaskBitmap().getPixel((int) panX, (int) panY);
                }
                // A transparent mask pixel means the tap fell outside the shape, so the cell is
                // picked from the half of the visible rect that holds the touch. For example, with
                // five cells, a tap right of centre and below centre gives cell 5.
                if (pixel == Color.TRANSPARENT) {
                    maskFrame.getGlobalVisibleRect(visibleRect);
                    if (panX > (visibleRect.width() / 2)) {
                        if (frameCount <= 3)
                            cellIndex = 2;
                        else if (panY > (visibleRect.height() / 2))
                            cellIndex = 5;
                        else cellIndex = 2;
                    } else {
                        if (frameCount <= 3)
                            cellIndex = 1;
                        else if (panY > (visibleRect.height() / 2))
                            cellIndex = 4;
                        else cellIndex = 1;
                    }
                }
                if (pixel != Color.TRANSPARENT)
                    cellIndex = 3;
                if (cellIndex == 3 || (frame3 != null && !(frame3.getChildAt(0) instanceof DraggableBitmapView))) {
                    openSelectImages(0);
                }
            } else if (id == R.id.maskFrame1) {
                int pixel = Color.WHITE;
                // This test is the reverse of the shape-frame case: the picker opens only when the
                // sampled pixel is not transparent, or when the touch was not sampled and stayed
                // white.
                if ((int) panX > 0 && (int) panY > 0 && !((int) panY >= maskFrame.getMaskBitmap().getHeight()) && !((int) panX >= maskFrame.getMaskBitmap().getWidth())) {
                    pixel = maskFrame.getMaskBitmap().getPixel((int) panX, (int) panY);
                }
                if (pixel != Color.TRANSPARENT) {
                    cellIndex = 1;
                    openSelectImages(0);
                }
            }
        }
    }


    private int frame1Height;
    private int frame1Width;
    private int frame2Width;
    private LinearLayout popupButton;
    private int frame3Width;
    private int frame4Width;
    private int frame5Width;
    private int frame6Width;
    private int frame7Height;
    private int frameLimit;
    private int currentOperation;
    private int checkboxOperation;
    private int editOperation;
    private int savedFrame9Height;
    private int frame8Width;
    int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);
        // The banner is added only when a placement id is available.
        if (Welcome.adPlacementId != null) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Welcome.adPlacementId,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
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

        bottomBar = (LinearLayout) findViewById(R.id.bottom_gallery_seekLayout);
        rootLayout.setOnClickListener(this);

        sdkVersion = Build.VERSION.SDK_INT;

        layoutMode = getIntent().getIntExtra("frame_number", 0);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // This holds the display height, which is used for the canvas margins.
        displayHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // One eighth of the screen width, for example 135 on a 1080-pixel screen.
        minFrameSize = minFrameWidth = screenWidth / 8;

        canvasLayout = findViewById(R.id.frame_layout);
        // -1 is 0xFFFFFFFF, opaque white.
        canvasLayout.setBackgroundColor(-1);
        imagePaths = new ArrayList<>();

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
        canvasParams = (RelativeLayout.LayoutParams) canvasLayout.getLayoutParams();
        // The canvas is a square as wide as the screen. For a 1920-pixel-tall display, the bottom
        // margin is 1920 / 8.4 = 228.
        canvasParams.height = screenWidth;
        canvasParams.width = screenWidth;
        canvasParams.bottomMargin = (int) (displayHeight / 8.4f);

        if (displayHeight > 600) {
            // For a height of 1920, the top margin is 1920 / 12 = 160. Displays 600 pixels tall or
            // less get no top margin.
            canvasParams.topMargin = (int) (displayHeight / 12.0f);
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

        singleTapDetector = new GestureDetector(this, new SingleTapListener());
        doubleTapDetector = new GestureDetector(this, new DoubleTapListener());

        showOptionsDialog();
        populateFramePanel();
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
                    ratioPanelOpen = false;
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
            applyLayout(borderProgress);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAdjustors();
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
        // only while ratioPanelOpen is false, and show a toast otherwise. Modes 36 and 98 to 129
        // pass this check but fall through the routing below, so they return false.
        if ((layoutMode >= 36 && layoutMode < 130) || !ratioPanelOpen) {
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
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    inputBlocked = true;
                } else if (action2 == MotionEvent.ACTION_UP) {
                    inputBlocked = false;
                    dragDeltaX = (int) (event.getX() - touchDownX);
                    dragDeltaY = (int) (event.getY() - touchDownY);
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
                    float x = event.getX() - touchDownX;
                    float y = event.getY() - touchDownY;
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
                    arrangeFrames(view, (int) x, (int) y, px, py, touchDownX, touchDownY);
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

        public DraggableBitmapView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            // The size is read at construction, so bitmap must not be null.
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            setOnTouchListener(this);
            this.paint = new Paint();
            this.paint.setFilterBitmap(true);
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
        }

        public DraggableBitmapView(Context context, Bitmap bitmap, FrameLayout frame) {
            super(context);
            this.bitmap = bitmap;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            setOnTouchListener(this);
            this.paint = new Paint();
            this.paint.setFilterBitmap(true);
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
            this.frame = frame;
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
            this.transform.postRotate(toDegrees(this.rotation));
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
                // photoFrame. The test uses below 36 or from 130 on, the rectangular modes.
                if ((FramesActivity.this.layoutMode < 36 || FramesActivity.this.layoutMode >= 130) && FramesActivity.this.singleTapDetector.onTouchEvent(motionEvent)) {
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

                    // The popup is anchored to the tapped frame with no offset.
                    FramesActivity.this.optionsDialog.show(FramesActivity.this.photoFrame, 0, 0);
                    z = true;
                }
            }
            return z;
        }

        public void setMaskBitmap(Bitmap maskBitmap) {
            this.maskBitmap = maskBitmap;
        }
    }
}
