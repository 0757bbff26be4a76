/*
 * Immutable pairing of an Android Context with its ContextOptions; TransportTest checks that both
 * are the very objects passed in.
 */
package transport;

import android.content.Context;

public final class ContextBundle {

    public final Context context;
    public final ContextOptions options;

    public ContextBundle(Context context, ContextOptions options) {
        this.context = context;
        this.options = options;
    }
}
