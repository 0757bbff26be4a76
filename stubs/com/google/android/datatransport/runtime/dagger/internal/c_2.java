// Stand-in for the transport library's instance factory under the name this code uses: it gives the instance it holds.
package com.google.android.datatransport.runtime.dagger.internal;

public final class c_2 implements b_2 {

    public final Object instance;

    public c_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
