package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Measures itself and its children with the width spec on both sides, so this layout reports a
 * square whatever height its parent offers.
 */
public class CustomSquareFrameLayout extends FrameLayout{

    public CustomSquareFrameLayout(Context context) {
        super(context);
    }

    public CustomSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        // Set a square layout.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());


    }




    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The new width is passed for both sides, so the parent class handles the size change as a
        // square.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
