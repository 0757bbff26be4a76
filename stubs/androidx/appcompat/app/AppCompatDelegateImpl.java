// Stand-in for the support library's activity delegate, with the fields the action mode closes.
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import action.ActionSession;

public class AppCompatDelegateImpl {

    public PopupWindow actionModePopup;
    public Window window;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnim;
    public AppCompatCallback appCompatCallback;
    public ActionSession actionMode;
    public ViewGroup subDecor;

    public void L() {
        // Nothing here implies more of this call: it is left empty.
    }
}
