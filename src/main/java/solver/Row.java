/*
 * Named row of nine floats whose own toString returns just the name.
 */
package solver;

public class Row {

    public float[] values = new float[9];
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
