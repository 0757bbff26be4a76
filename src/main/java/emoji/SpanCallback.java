/*
 * Contract for attaching glyph spans to text and reading back the text that holds them.
 */
package emoji;

public interface SpanCallback {

    Object getEditableText();

    boolean addSpan(CharSequence text, int start, int end, GlyphInfo glyph);
}
