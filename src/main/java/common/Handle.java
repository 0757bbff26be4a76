/*
 * Immutable holder of one int kind, fixed when constructed.
 */
package common;

public final class Handle {

    public final int kind;

    public Handle(int kind) {
        this.kind = kind;
    }
}
