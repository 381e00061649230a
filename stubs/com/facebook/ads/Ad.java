// Stand-in for the ad library's Ad interface: what the listeners are handed.
package com.facebook.ads;

/**
 * Empty here; the real Ad declares methods such as destroy.
 */
public interface Ad {
}
