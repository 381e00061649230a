/*
 * A mutable 2D float vector used as a touch point or offset. The static helpers subtract,
 * normalize and angleBetween return new instances, while set and add change this vector in place
 * and return it so calls can be chained.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

public class PointVector {
    private float x, y;

    public PointVector() {
    }

    public PointVector(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public PointVector(PointVector v) {
        x = v.x;
        y = v.y;
    }

    public static PointVector subtract(PointVector minuend, PointVector subtrahend) {
        return new PointVector(minuend.x - subtrahend.x, minuend.y - subtrahend.y);
    }

    /**
     * returns the angle between the two vectors in radians
     */
    public static float angleBetween(PointVector a, PointVector b) {
        PointVector a1 = PointVector.normalize(a);
        PointVector b1 = PointVector.normalize(b);
        // The result is the plain difference of two atan2 angles and is not wrapped, so it lies
        // between -2π and 2π. For example, a at 170° and b at -170° gives about -340° in radians
        // rather than 20°.
        return (float) (Math.atan2(b1.y, b1.x) - Math.atan2(a1.y, a1.x));
    }

    public static PointVector normalize(PointVector A) {
        float length = A.length();
        // A zero-length vector maps to (0,0) instead of dividing by zero, which would give NaN
        // components.
        return length == 0 ?
                new PointVector() :
                new PointVector(A.x / length, A.y / length);
    }

    public float getX() {
        return x;
    }

    public PointVector set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public PointVector set(PointVector that) {
        this.x = that.getX();
        this.y = that.getY();
        return this;
    }

    public float getY() {
        return y;
    }

    /**
     * Unlike subtract, this changes the vector itself.
     */
    public PointVector add(PointVector addThis) {
        this.x += addThis.getX();
        this.y += addThis.getY();
        return this;
    }

    public float length() {
        return (float) Math.sqrt(this.x * this.x + this.y * this.y);
    }

    @Override
    public String toString() {
        return String.format("(%.4f, %.4f)", this.x, this.y);
    }
}
