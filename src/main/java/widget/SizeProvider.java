/*
 * Queries for collapsed and extended sizes, current height and width, and default layout params.
 */
package widget;

import android.view.ViewGroup;

public interface SizeProvider {

    int getCollapsedSize();

    int getExtendedSize();

    int getHeight();

    int getWidth();

    ViewGroup.LayoutParams generateDefaultLayoutParams();
}
