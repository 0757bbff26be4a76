// Stand-in for the support library's fade listener under the name this code uses: hides the mode's bar once the fade ends.
package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.support.ComponentHolder;

public final class v_2 extends ViewPropertyAnimatorListenerAdapter {

    public final int kind;
    public final Object holder;

    public v_2(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(View view) {
        F_2 delegate = (F_2) ((ComponentHolder) holder).second;
        delegate.B_3.setVisibility(View.GONE);
        delegate.E = null;
    }
}
