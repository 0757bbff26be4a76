// Stand-in for the material library's extended floating action button, with the size fields this code uses.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {

    public int extendedSize;
    public int collapsedSize;
    public int originalHeight;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
