package drasalor.photocollage.drasalor.photocollegeeditor;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import java.io.File;
import java.util.ArrayList;
import popup.action.menu.ActionPopup;
import popup.action.menu.ActionPopupItem;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Collage screen that builds either a multi-cell shape layout or a single masked cell, fills the
 * cells from an image picker, and recolours the background or border. Cell numbers in cellIndex
 * are 1-based and map to frame1..frame9.
 */
public class FramesActivity extends Activity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    private int selectedIndex;
    boolean busy;
    Animation animation;
    RelativeLayout rootLayout;
    ImageView previewImage;
    LinearLayout bottomBar2;
    FrameLayout frameContainer;
    private float panX;
    private String outputFileName;
    private FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9;
    private ImageView topImage, bottomImage;
    private Drawable maskDrawable;
    private RelativeLayout canvasLayout;
    private float panY;
    private Context appContext;
    private int screenWidth;
    private int layoutMode;
    private MaskFrameLayout maskFrame, maskLayout;
    private ArrayList<String> frameIds;
    private int frameCount;
    private boolean launching;
    private boolean frameChosen;
    private int cellIndex;

    private boolean inputBlocked;
    private int appliedCount;
    private boolean hasCustomColor;
    private SeekBar borderSeekBar;

    private ActionPopup optionsDialog;
    private final String fileName;

    private class SingleTapListener extends
            GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // single tap
            return true;
        }
    }

    private class DoubleTapListener extends
            GestureDetector.SimpleOnGestureListener {
        public DoubleTapListener() {

        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }
    }
    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

        final FramesActivity activity;

        MediaScanListener(FramesActivity framesActivity) {
            activity = framesActivity;
        }

        @Override
        public void onScanCompleted(String s, Uri uri) {
        }
    }

    class ItemClickListener implements ActionPopup.OnItemClickListener {

        final FramesActivity outer_view;

        ItemClickListener(FramesActivity editorview) {
            outer_view = editorview;
        }

        @Override
        public void onItemClick(ActionPopup dialog, int index, int actionId) {
            // actionId 2 is the "Change" item from showOptionsDialog and reopens the picker for
            // the current cell. Any other action, such as Cancel (4), dismisses the popup.
            if (actionId == 2) {
                outer_view.openSelectImages(outer_view.cellIndex);
            } else {
                outer_view.optionsDialog.dismiss();
            }
        }
    }
    class DismissListener implements ActionPopup.OnDismissListener
    {
        final FramesActivity outer_view;

        DismissListener(FramesActivity editorview)
        {
            outer_view = editorview;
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
        // drawable is applied to both at 226.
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
        (new AmbilWarnaDialog(this, -16777216, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                selectedIndex = color;
                hasCustomColor = false;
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
        ActionPopupItem nop = new ActionPopupItem(4, "Cancel", getResources().getDrawable(R.drawable.cancel));
        this.optionsDialog = new ActionPopup(this.appContext, 1);
        this.optionsDialog.addItem(changeImageOption);
        this.optionsDialog.addItem(nop);
        this.optionsDialog.setOnItemClickListener(new ItemClickListener(this));
        this.optionsDialog.setOnDismissListener(new DismissListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 with result code 9 is the only edit result handled here. A null bitmap is
        // reported as low memory and leaves frameIds unchanged.
        if (requestCode == 5 && resultCode == 9) {
            Bitmap image_bitmap = getEditedBitmap(data, resultCode, requestCode);
            if (image_bitmap == null) {
                Toast.makeText(getApplicationContext(), "Insufficient memory.Please try again.", Toast.LENGTH_SHORT).show();
           } else {
                appliedCount = 0;
                // The edited image is saved at quality 100 under outputFileName. The returned id
                // replaces the cell's entry.
                String imageId = saveBitmap(this.outputFileName,100, image_bitmap);
                // cellIndex is 1-based and frameIds is 0-based, so cell 3 replaces list entry 2.
                // Removing and then inserting keeps the other entries in place.
                this.frameIds.remove(this.cellIndex - 1);
                this.frameIds.add(this.cellIndex - 1, imageId);
                loadImages(this.frameIds);
            }
        }
        // The picker result is handled for both OK and CANCELED, as long as data was returned.
        if (requestCode == 10 && (resultCode == RESULT_OK || resultCode == RESULT_CANCELED)) {
            if (data != null) {
                this.frameIds.clear();
                this.frameIds = data.getStringArrayListExtra("imagePathList");
                if (this.frameIds != null) {
                    this.appliedCount = 0;
                    loadImages(this.frameIds);
                    // Cells left without an image, when fewer images than frames are returned, are
                    // reset.
                    if (this.frameIds.size() < this.frameCount) {
                        resetUnusedFrames();
                    }
                    // The hint is shown only when at least one image was returned.
                    if (this.frameIds.size() > 0)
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
                    switch (cellIndex) {
                        case 1:
                            FrameLayout frame1 = this.frame1;

                            break;
                        case 4:
                            FrameLayout frame4 = this.frame4;

                            break;
                        case 5:

                            FrameLayout frame5 = this.frame5;

                            break;
                        case 2:
                            FrameLayout frame2 = this.frame2;
                            break;

                    }
                }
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

}
