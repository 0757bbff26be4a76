// Stand-in for the support library's activity callback under the name this code uses.
package androidx.appcompat.app;

import action.ActionSession;

public interface AppCompatCallback {

    void onSupportActionModeFinished(ActionSession mode);
}
