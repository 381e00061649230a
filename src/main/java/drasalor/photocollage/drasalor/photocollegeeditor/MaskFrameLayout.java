/*
 * Draws the layout's children, then draws a mask bitmap over them with a Porter-Duff transfer mode
 * on a software layer; the mode is SRC_OUT unless setMode changes it. The bitmap is rendered from
 * maskDrawable at the view's measured size and can be tinted with maskColor. It is rebuilt by
 * setmDrawableMask, setPatternForBorder, refreshMask, applyColor and onSizeChanged. setmColor and
 * setMode only store a value, so a rebuild or redraw must follow for the change to show.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MaskFrameLayout extends FrameLayout {

    /**
     * The source of the mask, kept so that size changes and refreshMask can render it again.
     */
    private Drawable maskDrawable = null;
    private Bitmap maskBitmap = null;
    private Paint maskPaint = null;
    private PorterDuffXfermode maskXfermode = null;
    /**
     * 0 equals Color.TRANSPARENT, which means the mask is drawn without a tint.
     */
    private int maskColor = 0;
    /**
     * Only get/setMaskName use this value; drawing never reads it.
     */
    String maskName="xyz";

    public String getMaskName() {

        return maskName;
    }

    public void setMaskName(String maskName) {
        this.maskName = maskName;
    }

    // use to create mask from any drawable source dynamically.
    public MaskFrameLayout(Context context) {
        super(context);
        // Every constructor builds maskPaint, and building it also switches the view to a software
        // layer.
        maskPaint = createMaskPaint();
    }


    public MaskFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint = createMaskPaint();
    }


    public MaskFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maskPaint = createMaskPaint();
    }


    /**
     * Returns null when the drawable is null or the view has not been measured yet. Otherwise it
     * stretches the drawable over the whole measured area of an ARGB_8888 bitmap. A
     * non-transparent maskColor, applied with SRC_IN, keeps the drawable's alpha and replaces its
     * colour. The filter is cleared afterwards so the drawable itself is left untinted.
     */
    private Bitmap createMaskBitmap(Drawable drawable) {
        Bitmap bmp = null;

        if ((drawable != null) && (getMeasuredWidth() > 0 && getMeasuredHeight() > 0)) {
            bmp = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);

            // set drawable as mask for the canvas
            Canvas maskCanvas = new Canvas(bmp);
            drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            if(maskColor!= Color.TRANSPARENT) {
                drawable.setColorFilter(maskColor, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.clearColorFilter();
            }
            // draw canvas/drawable mask on bitmap canvas
            drawable.draw(maskCanvas);
            drawable.clearColorFilter();
        }
        return bmp;
    }

    /**
     * The new size only gates the rebuild; the bitmap is sized from the measured width and height.
     */
    private void refreshMaskOnSize(int width, int height) {
        // rebuild the mask once the size is set
        if((width > 0 && height > 0) && (maskDrawable != null)) {
            Bitmap bmp = createMaskBitmap(maskDrawable);
            replaceMaskBitmap(bmp);
        }
    }

    /**
     * A null bitmap keeps the previous mask, unlike refreshMask and the setters, which assign null
     * directly.
     */
    private void replaceMaskBitmap(Bitmap newBmp) {
        if (newBmp != null) {
            System.gc();
            // point to the new mask
            this.maskBitmap = newBmp;
        }
    }

    private Paint createMaskPaint() {
        maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

        // init paint object
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null); // software layer for the xfermode
        }
        // set xfermode to paint
        paint.setXfermode(maskXfermode);
        return paint;
    }

    public void refreshMask() {
        System.gc();
        // A null result clears the mask, which happens for example when this runs before the view
        // is measured.
        this.maskBitmap = createMaskBitmap(maskDrawable);
        invalidate();
    }

    /**
     * Rebuilds the mask with the color set by setmColor.
     */
    public void applyColor() {
        refreshMask();
    }



    /**
     * Children are drawn first, then the mask is composited over them. The mode is read from
     * maskXfermode on every draw, so a mode set by setMode applies on the next redraw.
     */
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        System.gc();

        if ((maskBitmap != null) && (maskPaint != null)) {
            maskPaint.setXfermode(maskXfermode);
            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
            maskPaint.setXfermode(null);
        }

    }

    public Bitmap getMaskBitmap() {
        return maskBitmap;
    }

    public int getmColor() {
        return maskColor;
    }

    public Drawable getmDrawableMask() {
        return maskDrawable;
    }

    public void invalidateDrawable(Drawable who) {
        super.invalidateDrawable(who);
        invalidate();
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // call to refresh mask
        refreshMaskOnSize(w, h);
    }


    /**
     * Does not invalidate, so the new mode shows only after the next redraw.
     */
    public void setMode(PorterDuffXfermode xfermode) {
        this.maskXfermode = null;
        this.maskXfermode = xfermode;

    }

    /**
     * Resets the colour to transparent before rendering, so the pattern is drawn untinted, and
     * then requests a redraw.
     */
    public void setPatternForBorder(Drawable patttern) {
        this.maskDrawable = patttern;
        System.gc();
        this.maskColor = Color.TRANSPARENT;
        this.maskBitmap = createMaskBitmap(patttern);
        invalidate();
    }

    /**
     * Only stores the colour; applyColor or refreshMask must run to render the tinted mask.
     */
    public void setmColor(int color) {
        this.maskColor = color;

    }

    /**
     * Unlike setPatternForBorder, this keeps the current maskColor and does not request a redraw.
     */
    public void setmDrawableMask(Drawable maskDrawable) {
        this.maskDrawable = maskDrawable;
        System.gc();
        this.maskBitmap = createMaskBitmap(maskDrawable);
    }

}
