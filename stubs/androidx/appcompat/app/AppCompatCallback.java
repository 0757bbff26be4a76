// Stand-in for the support library's activity callback, taking this code's action mode.
package androidx.appcompat.app;

import action.ActionSession;

/**
 * The library's interface takes its own ActionMode here and also has callbacks for a mode
 * starting; this stub has neither.
 */
public interface AppCompatCallback {

    void onSupportActionModeFinished(ActionSession mode);
}
