/*
 * Wraps a view and reports its measured width, which is meaningful only after a measure pass.
 */
package widget;

import android.view.View;

public final class MeasureTarget {

    public final View view;

    public MeasureTarget(View view) {
        this.view = view;
    }

    public int getWidth() {
        return view.getMeasuredWidth();
    }
}
