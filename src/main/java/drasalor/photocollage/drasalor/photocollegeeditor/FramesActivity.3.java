package drasalor.photocollage.drasalor.photocollegeeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Activity that places picked bitmaps into the cells of a collage layout and can save a bitmap to
 * external storage as a JPEG.
 */
public class FramesActivity extends Activity
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Cell that applyFrame fills, from 1 to 9; any other value leaves every cell unchanged.
	 */
	private int cellIndex;
	private int appliedCount;
    private FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9;
    private MaskFrameLayout maskFrame;

	private DraggableBitmapView currentFrame;
    /**
     * Ranges used below: 37–81 puts cell 1 behind the mask, 82–129 puts cell 3 behind it.
     */
    private int layoutMode;
    private final int fixedValue;
    Animation animation;
    ImageView previewImage;


	// Saves the bitmap as a JPEG in external storage and returns the file path
	private String Save_bitmap(String SaveBitmapName, int SavePerc, Bitmap save) {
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
				// SavePerc is the JPEG quality from 0 to 100. A null bitmap throws here and is
				// ignored, leaving an empty file that is still scanned and whose path is still
				// returned.
				save.compress(Bitmap.CompressFormat.JPEG, SavePerc, buffer);
				buffer.flush();

			} catch (NullPointerException e) {
			}

			buffer.close();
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

		// Returned even when writing failed, so callers cannot tell from this value whether the
		// file exists.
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


}
