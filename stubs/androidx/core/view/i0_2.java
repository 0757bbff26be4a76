// Stand-in for the support library's view animator under the name this code uses: a view's fade, handing on to View.animate().
package androidx.core.view;

import android.animation.Animator;
import android.view.View;

public final class i0_2 {

    private final View view;

    public i0_2(View view) {
        this.view = view;
    }

    public void a(float alpha) {
        view.animate().alpha(alpha);
    }

    public void b() {
        view.animate().cancel();
    }

    public void d(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
    }
}
