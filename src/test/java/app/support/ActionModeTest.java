/*
 * Checks that ComponentHolder, built from an ActionCallback and a hand-filled delegate, forwards
 * the four action-mode calls with their return values and tears the mode down on destroy. After
 * destroy the test expects the delegate's pending popup runnable to be cancelled, its action-mode
 * view faded to alpha 0 and hidden, the current mode cleared and the finish listener told. A
 * second destroy with no view must still clear the mode and notify the listener.
 */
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

import androidx.appcompat.app.AppCompatDelegateImpl;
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

    /**
     * Records callback names in call order, so the test can assert that the wrapper calls each one
     * exactly once and in sequence.
     */
    private final List<String> calls = new ArrayList<>();

    private final ActionCallback callback = new ActionCallback() {
        public boolean onCreateActionMode(ActionSession mode, MenuModel menu) {
            calls.add("create");
            return true;
        }

        public boolean onPrepareActionMode(ActionSession mode, MenuModel menu) {
            calls.add("prepare");
            // Returning false here, unlike the other callbacks, shows that the wrapper passes the
            // callback's own answer through instead of a fixed true.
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
        AppCompatDelegateImpl delegate = new AppCompatDelegateImpl();
        delegate.subDecor = new FrameLayout(activity);
        delegate.window = activity.getWindow();
        delegate.actionModePopup = new PopupWindow(activity);
        boolean[] ran = new boolean[1];
        delegate.showActionModePopup = () -> ran[0] = true;
        // Posted with a 100 ms delay, so it is still pending at destroy; ran stays false only if
        // destroy removes it from the queue.
        delegate.window.getDecorView().postDelayed(delegate.showActionModePopup, 100);
        delegate.actionModeView = new View(activity);
        activity.setContentView(delegate.actionModeView);
        ActionSession mode = new ActionSession();
        delegate.actionMode = mode;
        List<ActionSession> finished = new ArrayList<>();
        // Adds each mode the delegate reports as finished, so the list gains one entry per
        // destroy.
        delegate.appCompatCallback = finished::add;
        ComponentHolder holder = new ComponentHolder(callback, delegate, 0, false);

        assertTrue(holder.onCreateActionMode(mode, new MenuModel()));
        assertFalse(holder.onPrepareActionMode(mode, new MenuModel()));
        assertTrue(holder.onActionItemClicked(mode, null));
        holder.onDestroyActionMode(mode);
        assertEquals(List.of("create", "prepare", "clicked", "destroy"), calls);
        assertEquals(List.of(mode), finished);
        assertNull(delegate.actionMode);
        assertSame(ViewCompat.animate(delegate.actionModeView), delegate.fadeAnim);

        // Runs the main looper a full second, past the 100 ms post and, as the assertions expect,
        // past the end of the fade, so the end-of-fade work is done before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ran[0]);
        assertEquals(View.GONE, delegate.actionModeView.getVisibility());
        assertNull(delegate.fadeAnim);
        assertEquals(0f, delegate.actionModeView.getAlpha(), 0f);

        // Without a bar no fade starts, and the mode still ends.
        delegate.actionModeView = null;
        delegate.actionMode = mode;
        holder.onDestroyActionMode(mode);
        assertNull(delegate.fadeAnim);
        assertNull(delegate.actionMode);
        assertEquals(2, finished.size());
    }
}
