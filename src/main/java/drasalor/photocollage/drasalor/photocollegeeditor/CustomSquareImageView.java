/*
 * Lets ImageView measure as usual, then replaces the result by passing the width measure spec as
 * both the measured width and height, so the height offered by the parent is ignored.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView  extends ImageView {

    public CustomSquareImageView(final Context context) {
        super(context);
    } // constructor


    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);



    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set a square layout.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);

	
    }
}
