// Stand-in for the support library's window insets listener under the name this code uses.
package androidx.core.view;

import android.view.View;

public interface x_2 {

    F0_2 f(View view, F0_2 insets);
}
