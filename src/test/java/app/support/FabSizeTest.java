/*
 * Checks the sizes ComponentHolder reports for an ExtendedFloatingActionButton inside a 300 by 200
 * FrameLayout. Collapsed and extended sizes come straight from the button. With originalHeight
 * MATCH_PARENT the width and height fill the parent minus its padding and the button's margins.
 * When the parent wraps its content, or the height is 0 or WRAP_CONTENT, they fall back to the
 * button's measured size.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.MeasureTarget;

@RunWith(RobolectricTestRunner.class)
public class FabSizeTest {

    @Test
    public void sizesFitTheFabIntoItsParent() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.setLayoutParams(new ViewGroup.LayoutParams(300, 200));
        parent.setPadding(10, 8, 10, 8);
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(parent.getContext());
        ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        margins.setMargins(12, 16, 12, 16);
        parent.addView(fab, new FrameLayout.LayoutParams(margins));
        parent.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 300, 200);
        fab.collapsedSize = 56;
        fab.extendedSize = 180;
        fab.originalHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        ComponentHolder holder = new ComponentHolder(new MeasureTarget(fab), fab, 0, false);

        assertEquals(56, holder.getCollapsedSize());
        assertEquals(180, holder.getExtendedSize());
        // 300 minus padding 10 + 10 and margins 12 + 12 leaves 256; likewise 200 - 8 - 8 - 16 - 16
        // = 152 for the height.
        assertEquals(256, holder.getWidth());
        assertEquals(152, holder.getHeight());

        parent.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        assertEquals(fab.getMeasuredWidth(), holder.getWidth());
        assertEquals(fab.getMeasuredHeight(), holder.getHeight());
        // An originalHeight of 0 is treated like WRAP_CONTENT: the height falls back to the
        // measured one, and the default params ask for WRAP_CONTENT.
        fab.originalHeight = 0;
        assertEquals(fab.getMeasuredHeight(), holder.getHeight());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.generateDefaultLayoutParams().height);
        fab.originalHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        assertEquals(fab.getMeasuredHeight(), holder.getHeight());
        // A positive originalHeight is used as is, and the default params then match the parent's
        // width with that fixed height.
        fab.originalHeight = 90;
        assertEquals(90, holder.getHeight());
        ViewGroup.LayoutParams params = holder.generateDefaultLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(90, params.height);
    }
}
