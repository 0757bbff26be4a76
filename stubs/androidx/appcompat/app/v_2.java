// Stand-in for the support library's fade listener under the name this code uses: hides the mode's bar once the fade ends.
package androidx.appcompat.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.support.ComponentHolder;

public final class v_2 extends AnimatorListenerAdapter {

    public final int kind;
    public final Object holder;

    public v_2(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        F_2 delegate = (F_2) ((ComponentHolder) holder).second;
        delegate.B_3.setVisibility(View.GONE);
        delegate.E = null;
    }
}
