/*
 * Checks that getStringResource finds an app string by its resource name and returns null for an
 * unknown name. Also checks that postResult delivers on the handler's looper, in posting order:
 * onResult with the value for code 0 and onFailed for code 3.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import results.FetchResult;
import widget.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class StringAndResultTest {

    @Test
    public void getStringResourceLooksUpTheAppsStrings() {
        ComponentHolder strings = new ComponentHolder(RuntimeEnvironment.getApplication(), 15);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.common_google_play_services_unknown_issue),
                strings.getStringResource("common_google_play_services_unknown_issue"));
        assertNull(strings.getStringResource("no_such_string"));
    }

    @Test
    public void postResultCallsBackOnTheHandlersThread() {
        List<String> heard = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            public void onResult(Object value) {
                heard.add("result " + value);
            }

            public void onFailed(int code) {
                heard.add("failed " + code);
            }
        };
        ComponentHolder poster = new ComponentHolder(callback, new Handler(Looper.getMainLooper()), 0, false);
        poster.postResult(new FetchResult("font", 0));
        poster.postResult(new FetchResult(null, 3));
        // Nothing has run before the main looper is idled, which shows that delivery is posted
        // rather than called directly.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("result font", "failed 3"), heard);
    }
}
