/*
 * Checks how ComponentHolder attaches glyph spans. A plain String is wrapped once in a
 * WrappedSpannable that then collects every span, a Spannable gets the span directly, and a glyph
 * with flags 4 gets none. It also checks that wrapping EditTexts installs one shared
 * EmojiEditableFactory, and that their text gets a span for each typed emoji.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import common.Handle;
import editing.EmojiEditableFactory;
import emoji.GlyphInfo;
import emoji.GlyphSpan;
import emoji.WrappedSpannable;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanTest {

    @Test
    public void addSpanWrapsTheTextOnceAndSkipsSystemGlyphs() {
        ComponentHolder holder = new ComponentHolder(0, new Handle(0));
        GlyphInfo glyph = new GlyphInfo();
        // The two escapes form one supplementary code point at chars 1 and 2, so the span runs
        // from 1 to the exclusive end 3.
        assertTrue(holder.addSpan("a\uD83D\uDE00b", 1, 3, glyph));
        WrappedSpannable text = (WrappedSpannable) holder.getEditableText();
        GlyphSpan[] spans = text.getSpans(0, text.length(), GlyphSpan.class);
        assertEquals(1, spans.length);
        assertSame(glyph, spans[0].glyph);
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(spans[0]));
        // A second call on the same holder reuses the first wrapper instead of wrapping the string
        // again, so the span count goes to two.
        holder.addSpan("a\uD83D\uDE00b", 0, 1, new GlyphInfo());
        assertSame(text, holder.getEditableText());
        assertEquals(2, text.getSpans(0, text.length(), GlyphSpan.class).length);

        SpannableString spannable = new SpannableString("\uD83D\uDE00");
        // Text that can already hold spans is marked in place: the span lands on the caller's own
        // SpannableString.
        new ComponentHolder(0, new Handle(0)).addSpan(spannable, 0, 2, new GlyphInfo());
        assertEquals(1, spannable.getSpans(0, 2, GlyphSpan.class).length);

        ComponentHolder skipping = new ComponentHolder(0, new Handle(0));
        GlyphInfo system = new GlyphInfo();
        system.flags = 4;
        // addSpan still reports true for a skipped glyph, but no text is created, so
        // getEditableText stays null.
        assertTrue(skipping.addSpan("\uD83D\uDE00", 0, 2, system));
        assertNull(skipping.getEditableText());
    }

    @Test
    public void emojiEditTextSpansTypedEmoji() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        EditText other = new EditText(RuntimeEnvironment.getApplication());
        // Both EditTexts must get the very same factory instance, not one each.
        new ComponentHolder(editText);
        new ComponentHolder(other);
        assertNotNull(EmojiEditableFactory.instance);
        assertSame(EmojiEditableFactory.instance, ReflectionHelpers.getField(editText, "mEditableFactory"));
        assertSame(EmojiEditableFactory.instance, ReflectionHelpers.getField(other, "mEditableFactory"));
        assertNotNull(EmojiEditableFactory.changeWatcherClass);

        editText.setText("hi \uD83D\uDE00 there \uD83C\uDF89");
        Editable text = editText.getText();
        GlyphSpan[] spans = text.getSpans(0, text.length(), GlyphSpan.class);
        assertEquals(2, spans.length);
        assertEquals("\uD83D\uDE00", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("\uD83C\uDF89", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
    }
}
