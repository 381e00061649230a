package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Passes the width spec as both measured dimensions, so this layout reports a square whatever
 * height its parent offers.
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
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set a square layout.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);


    }




    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The new width is passed for both sides, so the parent class handles the size change as a
        // square.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
