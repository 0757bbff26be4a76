/*
 * Immutable holder of one int; ValueHelpersTest pairs two of them as lower and upper limits.
 */
package ranges;

public final class Bound {

    public final int value;

    public Bound(int value) {
        this.value = value;
    }
}
