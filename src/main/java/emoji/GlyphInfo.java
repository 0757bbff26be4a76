/*
 * Mutable per-glyph record whose flags decide whether the glyph gets a span.
 */
package emoji;

public class GlyphInfo {

    /** Bit 4 set: the system draws the glyph, and it gets no span. */
    public int flags;
}
