package drasalor.photocollage.drasalor.photocollegeeditor;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

public class FramesActivity extends Activity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener
{
	Animation animation;
	private Context appContext;
	private int mediaType;
	private Drawable maskDrawable;
	FrameLayout frameContainer;
	private RelativeLayout canvasLayout;
	private ImageView topImage;
	private ImageView bottomImage;
	private int frameSize;
	private int containerHeight;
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
	private int scaledHeight;
	private int rightOffset;
	private float rotation2;
	private int layoutMode;
	LinearLayout bottomBar;
	private final int canvasHeight;
	private int minFrameSize;
	boolean busy;
	private boolean hasCustomColor;
	private int selectedIndex;
	private int borderProgress;
	private int cropMode;
	Integer[] backgroundResources;

	private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

	    public DoubleTapListener() {
	    }

	    /**
	     * Double taps are consumed, and nothing else happens.
	     */
	    @Override
	    public boolean onDoubleTap(MotionEvent e) {
	        return true;
	    }
	}

	class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

	    final FramesActivity activity;

	    MediaScanListener(FramesActivity activity) {
	        this.activity = activity;
	    }

	    /**
	     * The scan result is ignored.
	     */
	    @Override
	    public void onScanCompleted(String path, Uri uri) {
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
	        rotation2 = readExifRotation(croppedImagePaths.get(i - 1));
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
	        // If opening or writing fails, the exception is swallowed and the path is still
	        // returned. A returned path therefore does not prove the file was written.
	        OutputStream fOut = new BufferedOutputStream(new FileOutputStream(saved_item));
	        try {
	            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
	            fOut.flush();
	        } catch (NullPointerException npe) {
	        }
	        fOut.close();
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
	    // Choosing a background clears the selected index and records the resource id in cropMode.
	    selectedIndex = -1;
	    cropMode = backgroundResources[option];
	    hasCustomColor = true;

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
	private void resizeFramesVertically(View view, int position, int delta, FrameLayout upperFrame, FrameLayout lowerFrame,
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
	            adjustResizeHandle(handleFrame, view, position, delta, 2, null, null);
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
	        adjustResizeHandle(handleFrame, view, position, delta, 2, null, null);
	    }
	}

	/**
	 * This variant is the same as the one above, except that upperHeight is 0 when there is no
	 * upperFrame, so an upward drag never moves anything. A second handle is passed on to
	 * adjustResizeHandle.
	 */
	private void resizeFramesVertically(View view, int position, int delta, FrameLayout upperFrame, FrameLayout lowerFrame,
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
	            adjustResizeHandle(handleFrame, view, position, delta, 2, secondHandleFrame, null);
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
	        adjustResizeHandle(handleFrame, view, position, delta, 2, secondHandleFrame, null);
	    }
	}

	/**
	 * Two frames on each side of the divider move by the same delta. lowerFrame2 is read whenever
	 * upperFrame2 is non-null, so callers must pass both or neither.
	 */
	private void resizeFramesVertically(View view, int position, int delta, FrameLayout upperFrame, FrameLayout upperFrame2,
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
	            adjustResizeHandle(handleFrame, view, position, delta, 2, secondHandleFrame, thirdHandleFrame);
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
	            adjustResizeHandle(handleFrame, view, position, delta, 2, secondHandleFrame, thirdHandleFrame);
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
	    rightOffset = (int) width;
	    scaledHeight = (int) height;

	}

	private Bitmap decodeScaledBitmap(String file) {
	    Bitmap bmp = null;
	    try {
	        BitmapFactory.Options options = new BitmapFactory.Options();
	        options.inJustDecodeBounds = true;
	        BitmapFactory.decodeStream(new FileInputStream(file), null, options);
	        int width = options.outWidth;
	        int height = options.outHeight;
	        int newWidth = rightOffset;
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
	        Bitmap sampledSrcBitmap = BitmapFactory.decodeStream(new FileInputStream(file), null, options);

	        // Scale the bitmap down
	        Matrix matrix = new Matrix();
	        // The scale factors are computed from the halved width and height tracked in the loop.
	        // The target size comes from rightOffset and scaledHeight, so computeScaledSize must
	        // run first.
	        matrix.postScale((float) newWidth / (float) width, (float) newHeight / (float) height);

	        // Rotate the bitmap
	        matrix.postRotate(rotation2);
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
	        new MediaRefresher().refresh(appContext, filePath, mediaType);
	    }
	    c.close();
	}

}
