/*
 * Marks inserted emoji outside the Basic Multilingual Plane with spans; only onTextChanged does
 * any work, and only over the changed range.
 */
package editing;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.support.ComponentHolder;
import common.Handle;
import emoji.GlyphInfo;

public class EmojiTextWatcher implements TextWatcher {

    private final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One span holder serves the whole change; each emoji outside the Basic Multilingual Plane
        // gets a span over its code point.
        ComponentHolder spans = new ComponentHolder(0, new Handle(0));
        int end = start + count;
        // Steps by code point, not by char: a surrogate pair reads as one code point and next
        // skips two chars. So inserting "a" plus one pair at 0 with count 3 checks index 0, then
        // spans 1 to 3.
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(s, i);
            int next = i + Character.charCount(codePoint);
            if (Character.isSupplementaryCodePoint(codePoint)
                    && Character.getType(codePoint) == Character.OTHER_SYMBOL) {
                spans.addSpan(s, i, next, new GlyphInfo());
            }
            i = next;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
