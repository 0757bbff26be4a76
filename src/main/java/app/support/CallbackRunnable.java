/*
 * Defers a success report: running it hands the stored value to the callback's onResult, so the
 * report can wait in a Handler queue and run later on that thread.
 */
package app.support;

import widget.ResultCallback;

public final class CallbackRunnable implements Runnable {

    private final ResultCallback callback;
    private final int kind;
    private final Object value;

    public CallbackRunnable(ResultCallback callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        callback.onResult(value);
    }
}
