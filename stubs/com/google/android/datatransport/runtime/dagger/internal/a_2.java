// Stand-in for the transport library's lazy provider under the name this code uses: asks its provider once.
package com.google.android.datatransport.runtime.dagger.internal;

import inject.LazyValue;
import transport.ValueProvider;

public final class a_2 implements ValueProvider, LazyValue {

    private final ValueProvider provider;
    private boolean asked;
    private Object value;

    public a_2(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (!asked) {
            value = provider.get();
            asked = true;
        }
        return value;
    }
}
