// Stand-in for the ad library's shortened ad error `d`. The stand-in ads never fail.
package com.facebook.ads;

public class d {
}
