// Stand-in for the material library's insets listener under the name this code uses.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.F0_2;

public interface H {

    F0_2 i(View view, F0_2 insets, I_2 initialPadding);
}
