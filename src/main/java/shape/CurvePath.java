/*
 * Mutable shape record: a start point plus four three-point curves, one per side.
 */
package shape;

public class CurvePath {

    public Point start;
    public Point[] topCurve = new Point[3];
    public Point[] rightCurve = new Point[3];
    public Point[] bottomCurve = new Point[3];
    public Point[] leftCurve = new Point[3];
}
