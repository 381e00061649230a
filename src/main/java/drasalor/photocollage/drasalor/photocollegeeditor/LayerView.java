/*
 * Draws one bitmap through a matrix built from a centre position, a rotation and a scale, and
 * changes those three values from the gestures a TouchTracker reports. onSizeChanged places the
 * centre once. onTouchEvent updates position, scale or rotation and then invalidates. onDraw
 * rebuilds the matrix from the current values before each draw, so the matrix is never carried
 * over from an earlier frame. isOnBitmap runs the same matrix in reverse to decide whether a new
 * touch belongs to this layer.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One text or sticker layer over the picture. It fills its parent, draws its bitmap centred at
 * first, and one finger moves it while two scale and rotate it, as in DraggableBitmapView. A touch
 * that starts outside the bitmap is left to the views below. While touched the layer is selected
 * and shows a frame around the bitmap; deselect() clears that.
 */
public class LayerView extends View {
    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    /**
     * In radians; it is turned into degrees only when the matrix is built.
     */
    private float rotation = 0.0f;
    private float scale = 1.0f;
    /**
     * Keeps the first-size centring from running again on a later resize, so a moved layer is not
     * snapped back to the middle.
     */
    private boolean centered = false;
    /**
     * The bitmap's centre in view coordinates; the matrix's last translate moves it here.
     */
    private PointVector position = new PointVector();
    /**
     * Built with 2, and only pointer indices 0 and 1 are read below.
     */
    private TouchTracker tracker = new TouchTracker(2);
    private Matrix transform = new Matrix();
    private Paint paint;
    private Paint framePaint;

    /**
     * Leaves bitmap null, so onDraw draws nothing and onTouchEvent returns false for every event.
     */
    public LayerView(Context context) {
        super(context);
    }

    /**
     * A bitmap larger than the screen starts scaled down to fit it.
     */
    public LayerView(Context context, Bitmap bitmap, int screenWidth, int screenHeight) {
        super(context);
        this.bitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        // For a 2000x1000 bitmap on a 1080x1920 screen the ratios are 0.54 and 1.92, so the scale
        // is 0.54. For a 200x100 bitmap both ratios exceed 1, so the outer min keeps the scale at
        // 1 and a small bitmap is never enlarged.
        this.scale = Math.min(1.0f, Math.min(screenWidth / (float) bitmapWidth, screenHeight / (float) bitmapHeight));
        this.paint = new Paint();
        this.paint.setFilterBitmap(true);
        this.paint.setAntiAlias(true);
        this.framePaint = new Paint();
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setColor(Color.CYAN);
    }

    /**
     * Takes no room of its own, so the wrap_content finalImageLayout keeps the picture's size. With
     * the match_parent picture and a layer it has two match_parent children, and so measures them
     * again at exactly its size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns the spec size under EXACTLY and 0 under AT_MOST or UNSPECIFIED,
        // which is how the view reports no size of its own.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    /**
     * setSelected redraws the view when the state changes, so the frame goes away without an
     * explicit invalidate.
     */
    public void deselect() {
        setSelected(false);
    }

    /**
     * For example, PI / 2 gives 90.
     */
    private float toDegrees(float radians) {
        return (float) ((radians * 180.0d) / Math.PI);
    }

    /**
     * The layer starts centred once it first has a size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!this.centered) {
            // Integer division: a width of 1081 puts the centre at x 540.
            this.position.set(w / 2, h / 2);
            this.centered = true;
        }
    }

    /**
     * The order puts the bitmap's centre at the origin, rotates and scales about that centre, and
     * only then moves it to position. For a 100x50 bitmap at scale 2 with no rotation and position
     * (300, 200), corner (0, 0) goes to (-50, -25), then to (-100, -50), then to (200, 150).
     */
    private void updateTransform() {
        this.transform.reset();
        this.transform.postTranslate((-this.bitmapWidth) / 2.0f, (-this.bitmapHeight) / 2.0f);
        this.transform.postRotate(toDegrees(this.rotation));
        this.transform.postScale(this.scale, this.scale);
        this.transform.postTranslate(this.position.getX(), this.position.getY());
    }

    /**
     * Maps the point back through the layer's transform and tests it against the bitmap.
     */
    private boolean isOnBitmap(float x, float y) {
        // The matrix is rebuilt first, because position, scale or rotation may have changed since
        // the last draw.
        updateTransform();
        Matrix inverse = new Matrix();
        float[] point = {x, y};
        // Inversion fails only for a singular matrix, such as one with scale 0; such a layer
        // counts as not hit.
        if (!this.transform.invert(inverse)) {
            return false;
        }
        inverse.mapPoints(point);
        // The bitmap's area is half-open: x from 0 up to but not including bitmapWidth, and the
        // same for y.
        return point[0] >= 0 && point[1] >= 0 && point[0] < this.bitmapWidth && point[1] < this.bitmapHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bitmap == null) {
            return;
        }
        updateTransform();
        canvas.drawBitmap(this.bitmap, this.transform, this.paint);
        if (isSelected()) {
            canvas.save();
            // Drawing the frame in bitmap coordinates makes it follow the layer's rotation and
            // scale.
            canvas.concat(this.transform);
            this.framePaint.setStrokeWidth(2.0f / this.scale);
            canvas.drawRect(0, 0, this.bitmapWidth, this.bitmapHeight, this.framePaint);
            canvas.restore();
        }
    }

    /**
     * The view's own handling runs too, so a tap on the layer reaches its click listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is hit-tested. Returning false there means the view gets none of
        // that gesture's later events, so they go to the views below. A gesture that starts on the
        // bitmap keeps being handled even after its fingers leave it.
        if (this.bitmap == null || event.getActionMasked() == MotionEvent.ACTION_DOWN && !isOnBitmap(event.getX(), event.getY())) {
            return false;
        }
        setSelected(true);
        try {
            this.tracker.updatePointers(event);
            if (this.tracker.getActivePointerCount() == 1) {
                // With one finger the centre moves by the movement the tracker reports for pointer
                // 0.
                this.position.add(this.tracker.getMovement(0));
            } else if (this.tracker.getActivePointerCount() == 2) {
                PointVector currentVector = this.tracker.getVectorBetween(0, 1);
                PointVector previousVector = this.tracker.getPreviousVectorBetween(0, 1);
                float previousLength = previousVector.length();
                // The zero check avoids dividing by zero. Fingers that were 100 apart and are now
                // 120 apart multiply the scale by 1.2.
                if (previousLength != 0.0f) {
                    this.scale *= currentVector.length() / previousLength;
                }
                this.rotation -= PointVector.angleBetween(currentVector, previousVector);
            }
        } catch (Throwable unused) {
        }
        // Redraws after every handled event, including one with no movement, so the selection
        // frame appears as soon as the layer is touched.
        invalidate();
        super.onTouchEvent(event);
        return true;
    }
}
