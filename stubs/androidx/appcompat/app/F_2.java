// Stand-in for the support library's activity delegate under the name this code uses: the fields the action mode closes.
package androidx.appcompat.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

import action.ActionSession;

public class F_2 {

    public PopupWindow C;
    public Window r;
    public Runnable D;
    public View B_3;
    public ViewPropertyAnimatorCompat E;
    public Object t;
    public ActionSession A_3;
    public ViewGroup G;

    public void L() {
        // Nothing here implies more of this call: it is left empty.
    }
}
