// Stand-in for the support library's view helper under the name this code uses: the fades by view and the insets dispatch.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class b0_2 {

    public static WeakHashMap a = new WeakHashMap();

    public static i0_2 a(View view) {
        i0_2 fade = (i0_2) a.get(view);
        if (fade == null) {
            fade = new i0_2(view);
            a.put(view, fade);
        }
        return fade;
    }

    public static F0_2 j(View view, F0_2 insets) {
        return new F0_2(view.onApplyWindowInsets(insets.a.insets));
    }

    public static F0_2 b(View view, F0_2 insets) {
        return new F0_2(view.dispatchApplyWindowInsets(insets.a.insets));
    }
}
