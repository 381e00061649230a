// Stand-in for the ad library's AdSize; BANNER_HEIGHT_50 is the 50 dp banner.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /**
     * Only a height is kept here; the real AdSize also has a width.
     */
    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
