// Stand-in for the transport library's injection factory under the name this code uses.
package com.google.android.datatransport.runtime.dagger.internal;

import transport.ValueProvider;

public interface b_2 extends ValueProvider {
}
