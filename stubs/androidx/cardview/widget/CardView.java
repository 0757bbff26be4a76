// Stand-in for the card view library's CardView, with the fields this code uses.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public final Rect inset = new Rect();
    public final Rect cardPadding = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void applyPadding(CardView view, int left, int top, int right, int bottom) {
        // Here padding goes through the plain View setPadding, whereas the real CardView makes
        // setPadding do nothing.
        view.setPadding(left, top, right, bottom);
    }
}
