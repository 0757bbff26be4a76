package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.F_2;
import androidx.appcompat.app.m_2;
import androidx.core.view.ViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import action.ActionCallback;
import action.ActionSession;
import menu.MenuModel;

@RunWith(RobolectricTestRunner.class)
public class ActionModeTest {

    private final List<String> calls = new ArrayList<>();

    private final ActionCallback callback = new ActionCallback() {
        public boolean onCreateActionMode(ActionSession mode, MenuModel menu) {
            calls.add("create");
            return true;
        }

        public boolean onPrepareActionMode(ActionSession mode, MenuModel menu) {
            calls.add("prepare");
            return false;
        }

        public boolean onActionItemClicked(ActionSession mode, MenuItem item) {
            calls.add("clicked");
            return true;
        }

        public void onDestroyActionMode(ActionSession mode) {
            calls.add("destroy");
        }
    };

    @Test
    public void wrapperHandsOnAndClosesTheMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        F_2 delegate = new F_2();
        delegate.G = new FrameLayout(activity);
        delegate.r = activity.getWindow();
        delegate.C = new PopupWindow(activity);
        boolean[] ran = new boolean[1];
        delegate.D = () -> ran[0] = true;
        delegate.r.getDecorView().postDelayed(delegate.D, 100);
        delegate.B_3 = new View(activity);
        activity.setContentView(delegate.B_3);
        ActionSession mode = new ActionSession();
        delegate.A_3 = mode;
        List<ActionSession> finished = new ArrayList<>();
        delegate.t = (m_2) finished::add;
        ComponentHolder holder = new ComponentHolder(callback, delegate, 0, false);

        assertTrue(holder.onCreateActionMode(mode, new MenuModel()));
        assertFalse(holder.onPrepareActionMode(mode, new MenuModel()));
        assertTrue(holder.onActionItemClicked(mode, null));
        holder.onDestroyActionMode(mode);
        assertEquals(List.of("create", "prepare", "clicked", "destroy"), calls);
        assertEquals(List.of(mode), finished);
        assertNull(delegate.A_3);
        assertSame(ViewCompat.animate(delegate.B_3), delegate.E);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ran[0]);
        assertEquals(View.GONE, delegate.B_3.getVisibility());
        assertNull(delegate.E);
        assertEquals(0f, delegate.B_3.getAlpha(), 0f);

        // Without a bar no fade starts, and the mode still ends.
        delegate.B_3 = null;
        delegate.A_3 = mode;
        holder.onDestroyActionMode(mode);
        assertNull(delegate.E);
        assertNull(delegate.A_3);
        assertEquals(2, finished.size());
    }
}
