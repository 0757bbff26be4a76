/*
 * Checks two ComponentHolder roles. get builds objects from providers: kind 5 makes a
 * ContextBundle from two of them, and kind 0 makes a WorkScheduler with the given store, the
 * DEFAULT worker and a value read from the plain provider. getBackend turns a manifest name into a
 * backend factory, returning null when no name matches or the context has no PackageManager.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.dagger.internal.a_2;
import com.google.android.datatransport.runtime.dagger.internal.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import inject.LazyValue;
import scheduling.BlockingWorker;
import scheduling.WorkScheduler;
import scheduling.WorkStore;
import transport.ContextBundle;
import transport.ContextOptions;
import transport.ValueProvider;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {

    @Test
    public void getBuildsTheBundleAndTheScheduler() {
        Context context = RuntimeEnvironment.getApplication();
        ContextOptions options = new ContextOptions();
        ContextBundle bundle = (ContextBundle) new ComponentHolder(new c_2(context), new c_2(options), 5, false).get();
        assertSame(context, bundle.context);
        assertSame(options, bundle.options);

        WorkStore store = new WorkStore();
        int[] asked = new int[1];
        ValueProvider plain = () -> ++asked[0];
        WorkScheduler scheduler = (WorkScheduler) new ComponentHolder(new c_2(store), plain, 0, false).get();
        assertSame(store, scheduler.store);
        assertSame(BlockingWorker.DEFAULT, scheduler.worker);
        assertTrue(scheduler.lazyValue instanceof a_2);
        // Both reads give 1 while the counter stays at 1, so the provider is called once and its
        // value is reused.
        assertEquals(1, scheduler.lazyValue.get());
        assertEquals(1, scheduler.lazyValue.get());
        assertEquals(1, asked[0]);

        a_2 lazy = new a_2(plain);
        // A provider that is already an a_2 is stored as is, not wrapped again.
        assertSame(lazy, ((WorkScheduler) new ComponentHolder(new c_2(store), lazy, 0, false).get()).lazyValue);
    }

    @Test
    public void getBackendMakesTheBackendTheManifestNames() {
        ComponentHolder registry = new ComponentHolder(RuntimeEnvironment.getApplication(), 0);
        assertTrue(registry.getBackend("cct") instanceof CctBackendFactory);
        assertNull(registry.getBackend("nope"));

        ComponentHolder none = new ComponentHolder(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public PackageManager getPackageManager() {
                return null;
            }
        }, 0);
        ShadowLog.clear();
        assertNull(none.getBackend("cct"));
        assertNull(none.getBackend("nope"));
        // The test expects one log line for two lookups, so the missing PackageManager is not
        // re-reported for each name.
        assertEquals(1, ShadowLog.getLogsForTag("BackendRegistry").stream()
                .filter(log -> log.msg.equals("Context has no PackageManager.")).count());
    }
}
