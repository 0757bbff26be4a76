/*
 * Checks, under Robolectric so real framework views and insets exist, how ComponentHolder acts as
 * a view's window-insets listener. One test requires every dispatch to hand a wrapped material
 * listener its own copy of the starting padding, and to return what that listener returns. The
 * other requires a holder around a ViewPager to report each side's smallest child inset, and to
 * keep consumed insets from its children.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.internal.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsTest {

    /**
     * Sets only the system-window sides, so these four numbers are all the holder sees.
     */
    private static WindowInsets insets(int left, int top, int right, int bottom) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build();
    }

    /**
     * Compares the sides as one list in left, top, right, bottom order, so a failure shows all
     * four at once.
     */
    private static void assertInsets(int left, int top, int right, int bottom, WindowInsets insets) {
        assertEquals(List.of(left, top, right, bottom), List.of(insets.getSystemWindowInsetLeft(),
                insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
    }

    @Test
    public void paddingListenerGetsAFreshCopyOfTheInitialPadding() {
        ViewUtils.RelativePadding initial = new ViewUtils.RelativePadding();
        initial.start = 1;
        initial.top = 2;
        initial.end = 3;
        initial.bottom = 4;
        List<ViewUtils.RelativePadding> seen = new ArrayList<>();
        ComponentHolder holder = new ComponentHolder((ViewUtils.OnApplyWindowInsetsListener) (view, insets, padding) -> {
            assertEquals(List.of(1, 2, 3, 4), List.of(padding.start, padding.top, padding.end, padding.bottom));
            seen.add(padding);
            // This write would make the next call's check of start fail unless each dispatch gets
            // a fresh copy of the initial padding.
            padding.start = 99;
            return insets.replaceSystemWindowInsets(7, 7, 7, 7);
        }, initial, 21, false);
        View view = new View(RuntimeEnvironment.getApplication());
        ViewCompat.setOnApplyWindowInsetsListener(view, holder);

        // The dispatched 1s must come back as the listener's 7s, not pass through unchanged.
        assertInsets(7, 7, 7, 7, view.dispatchApplyWindowInsets(insets(1, 1, 1, 1)));
        assertInsets(7, 7, 7, 7, view.dispatchApplyWindowInsets(insets(1, 1, 1, 1)));
        assertEquals(2, seen.size());
        // Only the first copy is checked for identity; the caller's start staying 1 shows the 99
        // never reached the caller's object.
        assertNotSame(initial, seen.get(0));
        assertEquals(1, initial.start);
    }

    @Test
    public void pagerGivesEachSideTheSmallestChildInset() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.addView(new View(pager.getContext()));
        View child = new View(pager.getContext());
        int[] childCalls = new int[1];
        child.setOnApplyWindowInsetsListener((v, given) -> {
            childCalls[0]++;
            return insets(5, 20, 30, 0);
        });
        pager.addView(child);
        ViewCompat.setOnApplyWindowInsetsListener(pager, new ComponentHolder(pager));

        // Per side, the smaller of the plain child's 10, 20, 30, 40 and the listening child's 5,
        // 20, 30, 0 gives 5, 20, 30, 0.
        assertInsets(5, 20, 30, 0, pager.dispatchApplyWindowInsets(insets(10, 20, 30, 40)));
        int callsBefore = childCalls[0];
        // Consumed insets pass through without reaching the children.
        assertTrue(pager.dispatchApplyWindowInsets(WindowInsets.CONSUMED).isConsumed());
        assertEquals(callsBefore, childCalls[0]);
    }
}
