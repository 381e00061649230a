// Stand-in for the ad library's AdError. The stand-in ads never fail.
package com.facebook.ads;

/**
 * Empty here; the real AdError carries an error code and message.
 */
public class AdError {
}
