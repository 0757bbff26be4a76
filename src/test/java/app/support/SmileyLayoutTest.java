/*
 * Checks that computeLayout builds a CurvePath from five points, a corner type and three numbers,
 * and stores it under the key given as its seventh argument, where getLayout finds it. Type 0
 * reuses some input points and mirrors the left side about c1's x; type 2 also mirrors in y; type
 * 3 offsets by angles; type 1 stores nothing. getOrCreateBounds gives one Frame per id.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import shape.CurvePath;
import shape.Frame;
import shape.Point;

@RunWith(RobolectricTestRunner.class)
public class SmileyLayoutTest {

    private static Point p(float x, float y) {
        Point point = new Point();
        point.x = x;
        point.y = y;
        return point;
    }

    private static void assertPoint(float x, float y, Point point) {
        assertEquals(x, point.x, 1e-4f);
        assertEquals(y, point.y, 1e-4f);
    }

    private static void layout(ComponentHolder holder, int cornerType, int which) {
        // Fixes the five points and the last three numbers 4, 30 and 12, so the cases differ only
        // in corner type and key.
        holder.computeLayout(p(50, 40), p(20, 30), p(10, 50), p(30, 20), p(25, 60), cornerType, which, 4, 30, 12);
    }

    @Test
    public void computeLayoutStoresTheCurvesOfEachCornerType() {
        ComponentHolder holder = new ComponentHolder(0, new HashMap());
        Point c1 = p(50, 40), c2 = p(20, 30), c3 = p(10, 50), c4 = p(30, 20), c5 = p(25, 60);
        holder.computeLayout(c1, c2, c3, c4, c5, 0, 1, 0, 0, 0);
        CurvePath path = holder.getLayout(1);
        // assertSame rather than equality: type 0 stores the caller's own point objects, so later
        // edits to them change the path.
        assertSame(c4, path.start);
        assertSame(c3, path.leftCurve[0]);
        assertSame(c2, path.leftCurve[1]);
        assertSame(c4, path.leftCurve[2]);
        assertSame(c5, path.bottomCurve[2]);
        // The computed right side mirrors the left about x = 50: c3 (10, 50) gives rightCurve[1]
        // (90, 50), c5 (25, 60) gives (75, 60), and topCurve[1] mirrors topCurve[0].
        assertPoint(25, 25, path.topCurve[0]);
        assertPoint(75, 25, path.topCurve[1]);
        assertPoint(70, 20, path.topCurve[2]);
        assertPoint(80, 30, path.rightCurve[0]);
        assertPoint(90, 50, path.rightCurve[1]);
        assertPoint(75, 60, path.rightCurve[2]);
        assertPoint(17.5f, 55, path.bottomCurve[1]);
        assertPoint(82.5f, 55, path.bottomCurve[0]);

        // Type 2 swaps the x of c2/c3 and c4/c5, then mirrors their y about c1.y = 10.
        holder.computeLayout(p(50, 10), p(20, 30), p(10, 50), p(30, 20), p(25, 60), 2, 2, 0, 0, 0);
        path = holder.getLayout(2);
        // The y values 60 and 20 mirrored about 10 give -40 and 0, since 2 * 10 - 60 = -40.
        // rightCurve[0] (90, -30) again mirrors leftCurve[1] about x = 50.
        assertPoint(25, -40, path.start);
        assertPoint(30, 0, path.bottomCurve[2]);
        assertPoint(20, -10, path.leftCurve[0]);
        assertPoint(10, -30, path.leftCurve[1]);
        assertPoint(90, -30, path.rightCurve[0]);

        layout(holder, 3, 3);
        path = holder.getLayout(3);
        for (Point[] curve : new Point[][] {path.topCurve, path.rightCurve, path.bottomCurve, path.leftCurve}) {
            for (Point point : curve) {
                assertNotNull(point);
            }
        }
        // Center at 6 from c1 towards 210 degrees, then 2 along 30 degrees and 4 along 300 degrees.
        float cx = 50 + 6 * (float) Math.cos(Math.toRadians(210)) + 2 * (float) Math.cos(Math.toRadians(30));
        float cy = 40 + 6 * (float) Math.sin(Math.toRadians(210)) + 2 * (float) Math.sin(Math.toRadians(30));
        assertPoint(cx + 4 * (float) Math.cos(Math.toRadians(300)), cy + 4 * (float) Math.sin(Math.toRadians(300)), path.start);

        layout(holder, 1, 4);
        // Type 1 leaves key 4 empty, and a key that was never written also gives null rather than
        // throwing.
        assertNull(holder.getLayout(4));
        assertNull(holder.getLayout(99));
    }

    @Test
    public void getOrCreateBoundsGivesOneFramePerId() {
        ComponentHolder holder = new ComponentHolder(new HashMap(), null, 0, false);
        Frame frame = holder.getOrCreateBounds(3);
        // The second call returns the stored Frame instead of building another.
        assertSame(frame, holder.getOrCreateBounds(3));
        assertEquals(3, frame.id);
        assertNotNull(frame.center);
        assertNotNull(frame.bounds);
    }
}
