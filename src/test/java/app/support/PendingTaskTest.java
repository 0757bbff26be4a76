/*
 * Checks failPending on a tracker whose first map holds pending results and whose second holds
 * task sources, each with a flag. With false only the flagged entries fail; with true all of them
 * do. A source whose task completed through a ComponentHolder listener is dropped and keeps its
 * last error.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import tasks.PendingTask;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class PendingTaskTest {

    @Test
    public void failPendingFailsTheMarkedSourcesUntilTheyComplete() {
        ComponentHolder tracker = new ComponentHolder(0);
        TaskSource a = new TaskSource();
        TaskSource b = new TaskSource();
        ((Map) tracker.second).put(a, true);
        ((Map) tracker.second).put(b, false);
        BasePendingResult<Status> marked = pendingResult();
        BasePendingResult<Status> unmarked = pendingResult();
        ((Map) tracker.first).put(marked, true);
        ((Map) tracker.first).put(unmarked, false);

        // Status 8 reaches only the flagged result and source a; b, flagged false, gets no error.
        tracker.failPending(false, new Status(8));
        assertTrue(marked.isReady());
        assertFalse(unmarked.isReady());
        assertEquals(8, ((ApiException) a.getError()).getStatusCode());
        assertNull(b.getError());

        tracker.failPending(true, new Status(13));
        assertTrue(unmarked.isReady());
        assertEquals(13, ((ApiException) a.getError()).getStatusCode());
        assertEquals(13, ((ApiException) b.getError()).getStatusCode());

        // Completing a's task removes it from the tracker, so the later status 14 reaches only b,
        // while a keeps 13.
        new ComponentHolder(a, tracker, 0, false).onComplete(new PendingTask());
        tracker.failPending(true, new Status(14));
        assertEquals(13, ((ApiException) a.getError()).getStatusCode());
        assertEquals(14, ((ApiException) b.getError()).getStatusCode());
    }

    private static BasePendingResult<Status> pendingResult() {
        return new BasePendingResult<Status>(Looper.getMainLooper()) {
            @Override
            protected Status createFailedResult(Status status) {
                return status;
            }
        };
    }
}
