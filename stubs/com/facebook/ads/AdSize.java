// Stand-in for the ad library's AdSize: the banner size `h` under its real name.
package com.facebook.ads;

public class AdSize extends h {

    public static final AdSize c = new AdSize(50);

    AdSize(int heightDp) {
        super(heightDp);
    }
}
