// Stand-in for the ad library's shortened banner size `h`; c is the 50 dp banner.
package com.facebook.ads;

public class h {

    public static final h c = new h(50);

    final int heightDp;

    h(int heightDp) {
        this.heightDp = heightDp;
    }
}
