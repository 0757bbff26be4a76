/*
 * Immutable bundle of a scheduler's collaborators, all fixed at construction: handle, clock,
 * worker, store and a lazily read value. TransportTest builds one through ComponentHolder and
 * checks the store, the worker and the value.
 */
package scheduling;

import base.WallClock;
import common.Handle;
import inject.LazyValue;

public final class WorkScheduler {

    public final Handle handle;
    public final WallClock clock;
    public final BlockingWorker worker;
    public final WorkStore store;
    public final LazyValue lazyValue;

    public WorkScheduler(Handle handle, WallClock clock, BlockingWorker worker, WorkStore store, LazyValue lazyValue) {
        this.handle = handle;
        this.clock = clock;
        this.worker = worker;
        this.store = store;
        this.lazyValue = lazyValue;
    }
}
