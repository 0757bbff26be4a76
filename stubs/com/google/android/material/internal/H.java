// Stand-in for the material library's insets listener under the name this code uses.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface H {

    WindowInsetsCompat i(View view, WindowInsetsCompat insets, I_2 initialPadding);
}
