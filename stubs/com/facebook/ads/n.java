// Stand-in for the ad library's shortened interstitial listener `n`; c is "loaded", a(ad, error)
// is "failed".
package com.facebook.ads;

public interface n {

    void a(b_2 ad);

    void b(b_2 ad);

    void c(b_2 ad);

    void d(b_2 ad);

    void e(b_2 ad);

    void a(b_2 ad, d error);
}
