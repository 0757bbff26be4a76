/*
 * Receives an action session's lifecycle: create and prepare get its menu model, a click gets the
 * item, and destroy ends it.
 */
package action;

import android.view.MenuItem;

import menu.MenuModel;

public interface ActionCallback {

    boolean onCreateActionMode(ActionSession mode, MenuModel menu);

    boolean onPrepareActionMode(ActionSession mode, MenuModel menu);

    boolean onActionItemClicked(ActionSession mode, MenuItem item);

    void onDestroyActionMode(ActionSession mode);
}
