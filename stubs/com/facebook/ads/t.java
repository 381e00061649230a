// Stand-in for the ad library's shortened native ad listener `t`; c is "loaded", a(ad, error) is
// "failed".
package com.facebook.ads;

public interface t {

    void a(b_2 ad);

    void a(b_2 ad, d error);

    void c(b_2 ad);

    void d(b_2 ad);

    void e(b_2 ad);
}
