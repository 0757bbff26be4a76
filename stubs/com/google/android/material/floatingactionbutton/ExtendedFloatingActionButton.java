// Stand-in for the material library's extended floating action button, with the size fields this code uses.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {

    public int G;
    public int H;
    public int O;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
