// Stand-in for the support library's fade listener: hides the action mode's bar once the fade ends.
package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.support.ComponentHolder;

public final class ActionModeFadeListener extends ViewPropertyAnimatorListenerAdapter {

    public final int kind;
    public final Object holder;

    public ActionModeFadeListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(View view) {
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) ((ComponentHolder) holder).second;
        delegate.actionModeView.setVisibility(View.GONE);
        delegate.fadeAnim = null;
    }
}
