/*
 * Float helper for a linear offset: blend(5, 3, 0.5f, 10) gives 10 + 0.5 * 2 = 11.
 */
package geometry;

public final class ScalarMath {

    /** Returns c moved by t times the step from b to a: c + t * (a - b). */
    public static float blend(float a, float b, float t, float c) {
        return c + t * (a - b);
    }
}
