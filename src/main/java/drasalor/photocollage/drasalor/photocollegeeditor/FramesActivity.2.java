package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;
import base.app.dialog.OptionsDialog;
import java.io.IOException;
import java.util.ArrayList;

public class FramesActivity extends Activity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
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
    private int borderStep = 50;
    /**
     * Every boxN drawable sits at index N-1, so box31 is at 30 and box130 is at 129; the
     * s-drawables fill 81 to 96 in their own order. Null entries keep that alignment, and unboxing
     * one throws NullPointerException, so check an element for null before use. The array holds
     * 145 entries.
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
    boolean busy = false;
    private boolean frameLoaded = false;
    private boolean inputBlocked = false;
    private boolean launching = false;
    private boolean hasCustomColor = false;
    /**
     * -1 matches no array index, so nothing counts as selected until a real index is stored.
     */
    private int selectedIndex = -1;
    private int borderProgress = 5;
    private int appliedCount = 0;
    private Bitmap cachedBitmap = null;
    private int slotY9 = 0;
    private int contrast = 0;
    private int tintLevel = 35;
    private int frame8Height = 0;
    private int flipState = 0;
    private int cropMode = 0;
    private OptionsDialog optionsDialog = null;
    private boolean imageDirty = false;
    private DraggableBitmapView currentFrame = null;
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
    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        final FramesActivity activity;

        MediaScanListener(FramesActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }

}
