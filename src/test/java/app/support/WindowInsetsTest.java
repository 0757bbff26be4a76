package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.F0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.internal.I_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsTest {

    private static F0_2 insets(int left, int top, int right, int bottom) {
        return new F0_2(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(left, top, right, bottom)).build());
    }

    private static void assertInsets(int left, int top, int right, int bottom, F0_2 insets) {
        assertEquals(List.of(left, top, right, bottom), List.of(insets.b(), insets.d(), insets.c(), insets.a()));
    }

    @Test
    public void paddingListenerGetsAFreshCopyOfTheInitialPadding() {
        I_2 initial = new I_2();
        initial.a = 1;
        initial.b = 2;
        initial.c = 3;
        initial.d = 4;
        List<I_2> seen = new ArrayList<>();
        F0_2 answer = insets(0, 0, 0, 0);
        ComponentHolder holder = new ComponentHolder((com.google.android.material.internal.H) (view, insets, padding) -> {
            assertEquals(List.of(1, 2, 3, 4), List.of(padding.a, padding.b, padding.c, padding.d));
            seen.add(padding);
            padding.a = 99;
            return answer;
        }, initial, 21, false);
        View view = new View(RuntimeEnvironment.getApplication());

        assertSame(answer, holder.f(view, insets(1, 1, 1, 1)));
        assertSame(answer, holder.f(view, insets(1, 1, 1, 1)));
        assertEquals(2, seen.size());
        assertNotSame(initial, seen.get(0));
        assertEquals(1, initial.a);
    }

    @Test
    public void pagerGivesEachSideTheSmallestChildInset() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.addView(new View(pager.getContext()));
        View child = new View(pager.getContext());
        child.setOnApplyWindowInsetsListener((v, given) -> new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(5, 20, 30, 0)).build());
        pager.addView(child);
        ComponentHolder holder = new ComponentHolder(pager);

        assertInsets(5, 20, 30, 0, holder.f(pager, insets(10, 20, 30, 40)));
        F0_2 consumed = new F0_2(WindowInsets.CONSUMED);
        assertSame(WindowInsets.CONSUMED, holder.f(pager, consumed).a.insets);
    }
}
