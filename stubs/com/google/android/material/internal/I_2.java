// Stand-in for the material library's relative padding under the name this code uses: start, top, end and bottom.
package com.google.android.material.internal;

public class I_2 {

    public int a;
    public int b;
    public int c;
    public int d;
}
