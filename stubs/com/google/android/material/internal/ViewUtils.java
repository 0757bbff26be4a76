// Stand-in for the material library's view helpers, with the insets listener and relative padding this code uses.
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {

    public interface OnApplyWindowInsetsListener {

        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    /**
     * Only a no-argument constructor here, whereas the library's class is built from four sides or
     * by copying another padding.
     */
    public static class RelativePadding {

        public int start;
        public int top;
        public int end;
        public int bottom;
    }
}
