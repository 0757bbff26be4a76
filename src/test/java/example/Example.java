/*
 * Builds ComponentHolder through three of its constructors and prints what each gives. The first
 * is an entry list filled with two key and value pairs. The second is a layout computed from five
 * points, whose curve 1 right-hand points are printed. The third is a registry over the
 * application context, asked for the cct backend.
 */
package example;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.support.ComponentHolder;
import shape.CurvePath;
import shape.Point;

/** Makes a few holders as a caller does and prints what they give. Run: mvn -B -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Fills a Point field by field, since the layout call needs five of them.
     */
    private static Point point(float x, float y) {
        Point point = new Point();
        point.x = x;
        point.y = y;
        return point;
    }

    @Test
    public void run() {
        ComponentHolder entries = new ComponentHolder(new StringBuilder());
        entries.addEntry(3, "width");
        entries.addEntry("left", "gravity");
        System.out.println("kind 14: " + entries);

        ComponentHolder smiley = new ComponentHolder(0, new HashMap());
        smiley.computeLayout(point(50, 40), point(20, 30), point(10, 50), point(30, 20), point(25, 60), 0, 1, 0, 0, 0);
        CurvePath path = smiley.getLayout(1);
        for (Point p : path.rightCurve) {
            System.out.println("smiley right curve: (" + p.x + ", " + p.y + ")");
        }

        // Robolectric supplies the application context this constructor takes.
        ComponentHolder registry = new ComponentHolder(RuntimeEnvironment.getApplication(), 0);
        System.out.println("getBackend(\"cct\"): " + registry.getBackend("cct"));
    }
}
