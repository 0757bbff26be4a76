/*
 * Defers a failure report: running it calls the callback's onFailed with the stored code, so the
 * report can wait in a Handler queue like CallbackRunnable.
 */
package results;

import widget.ResultCallback;

public final class FailureRunnable implements Runnable {

    private final int code;
    private final int kind;
    private final ResultCallback callback;

    public FailureRunnable(int code, int kind, ResultCallback callback) {
        this.code = code;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailed(code);
    }
}
