// Stand-in for the support library's Fragment: Glide names it in an overload of Glide.with, which
// the compiler weighs; this app hands Glide contexts only.
package android.support.v4.app;

/**
 * Empty here; the real Fragment carries its own lifecycle.
 */
public class Fragment {
}
