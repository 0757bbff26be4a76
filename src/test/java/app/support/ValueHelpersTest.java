/*
 * Checks ComponentHolder's value helpers. toString formats by kind, setCardPadding adds a
 * CardView's inset, and colour arrays come from ints or lists with evenly spaced default stops. A
 * Bound pair must not have its lower limit above its upper one.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Rect;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import geometry.InsetValues;
import ranges.Bound;
import solver.Row;

@RunWith(RobolectricTestRunner.class)
public class ValueHelpersTest {

    static class Foo {
    }

    @Test
    public void toStringKinds() {
        ComponentHolder entries = new ComponentHolder(new Foo());
        entries.addEntry(1, "a");
        entries.addEntry(2, "b");
        // Uses the target's simple class name and lists entries as name=value in the order they
        // were added; a null target throws at construction.
        assertEquals("Foo{a=1, b=2}", entries.toString());
        assertThrows(NullPointerException.class, () -> new ComponentHolder((Object) null));

        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
                new ComponentHolder(new InsetValues(1, 2, 3, 4), new InsetValues(5, 6, 7, 8), 20, false).toString());

        Row row = new Row();
        row.name = "r1";
        for (int i = 0; i < 9; i++) {
            row.values[i] = i + 1;
        }
        // Kind 24 prints the row's nine values between brackets, followed by its name; a null row
        // prints empty brackets and "null".
        assertEquals("[ 1.0 2.0 3.0 4.0 5.0 6.0 7.0 8.0 9.0 ] r1", new ComponentHolder(row, null, 24, false).toString());
        assertEquals("[ ] null", new ComponentHolder(null, null, 24, false).toString());
    }

    @Test
    public void setCardPaddingAddsTheCardsInset() {
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        card.inset.set(2, 2, 2, 2);
        new ComponentHolder(0, card).setCardPadding(4, 4, 4, 4);
        // The requested padding 4 is kept in cardPadding, while the view padding is 4 plus the
        // inset 2, giving 6 on each side.
        assertEquals(new Rect(4, 4, 4, 4), card.cardPadding);
        assertEquals(List.of(6, 6, 6, 6),
                List.of(card.getPaddingLeft(), card.getPaddingTop(), card.getPaddingRight(), card.getPaddingBottom()));
    }

    @Test
    public void colourStopsAndBounds() {
        ComponentHolder two = new ComponentHolder(0xff000000, 0xffffffff);
        assertArrayEquals(new int[] {0xff000000, 0xffffffff}, (int[]) two.first);
        assertArrayEquals(new float[] {0f, 1f}, (float[]) two.second, 0f);
        ComponentHolder three = new ComponentHolder(1, 2, 3);
        assertArrayEquals(new int[] {1, 2, 3}, (int[]) three.first);
        // With no stops given, two colours get 0 and 1 and three get 0, 0.5 and 1, spaced evenly.
        assertArrayEquals(new float[] {0f, 0.5f, 1f}, (float[]) three.second, 0f);
        ComponentHolder lists = new ComponentHolder(new ArrayList<>(List.of(7, 8)), new ArrayList<>(List.of(0.25f, 0.75f)));
        assertArrayEquals(new int[] {7, 8}, (int[]) lists.first);
        assertArrayEquals(new float[] {0.25f, 0.75f}, (float[]) lists.second, 0f);

        // A lower limit of 5 above an upper limit of 4 throws IllegalArgumentException, while
        // equal limits are accepted.
        assertThrows(IllegalArgumentException.class, () -> new ComponentHolder(new Bound(5), new Bound(4)));
        new ComponentHolder(new Bound(4), new Bound(4));
    }
}
