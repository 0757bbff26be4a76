/*
 * Span object that marks a text range and points to its glyph record.
 */
package emoji;

public class GlyphSpan {

    public final GlyphInfo glyph;

    public GlyphSpan(GlyphInfo glyph) {
        this.glyph = glyph;
    }
}
