// Stand-in for the support library's activity callback under the name this code uses.
package androidx.appcompat.app;

import action.ActionSession;

public interface m_2 {

    void onSupportActionModeFinished(ActionSession mode);
}
