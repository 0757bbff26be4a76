/*
 * Mutable record of a center point, a bounding rectangle and an int id.
 */
package shape;

import android.graphics.RectF;

public class Frame {

    public Point center;
    public RectF bounds;
    public int id;
}
