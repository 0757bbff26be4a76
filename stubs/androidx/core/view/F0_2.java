// Stand-in for the support library's window insets under the name this code uses: hands on to android.view.WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

public class F0_2 {

    public final Impl a;

    public F0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public F0_2 f(int left, int top, int right, int bottom) {
        return new F0_2(a.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public static final class Impl {

        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean m() {
            return insets.isConsumed();
        }
    }
}
