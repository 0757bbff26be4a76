/*
 * Mutable two-dimensional point with public float x and y.
 */
package shape;

public class Point {

    public float x;
    public float y;
}
