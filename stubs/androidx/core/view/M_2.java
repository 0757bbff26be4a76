// Stand-in for the support library's view helper under the name this code uses: asks a view for new insets.
package androidx.core.view;

import android.view.View;

public final class M_2 {

    public static void c(View view) {
        view.requestApplyInsets();
    }
}
