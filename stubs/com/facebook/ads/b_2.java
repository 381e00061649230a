// Stand-in for the ad library's shortened ad interface `b_2`: what the listeners are handed.
package com.facebook.ads;

public interface b_2 {
}
