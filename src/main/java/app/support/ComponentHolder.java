/*
 * Gathers many small, unrelated helpers into one class. Each instance carries an integer kind and
 * two untyped slots, first and second, whose contents are set by the constructor that built it,
 * and every method casts those slots to the types it expects. Methods that switch on kind
 * (onApplyWindowInsets, get, toString) choose a branch by that value. The other methods assume the
 * holder was built with matching slot contents, so calling one on the wrong kind fails with a
 * ClassCastException or NullPointerException. Some state is filled lazily: addSpan creates the
 * wrapped text in first, and getBackend caches the backend map in second.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ViewUtils;
import com.hsalf.smilerating.BaseRating;

import action.ActionCallback;
import action.ActionSession;
import api.ApiOptions;
import base.Checks;
import base.WallClock;
import common.Handle;
import editing.EmojiEditableFactory;
import editing.EmojiTextWatcher;
import emoji.GlyphInfo;
import emoji.GlyphSpan;
import emoji.SpanCallback;
import emoji.WrappedSpannable;
import geometry.InsetValues;
import geometry.ScalarMath;
import inject.LazyValue;
import menu.MenuModel;
import ranges.Bound;
import results.FailureRunnable;
import results.FetchResult;
import scheduling.BlockingWorker;
import scheduling.WorkScheduler;
import scheduling.WorkStore;
import services.Availability;
import services.ServiceStrings;
import shape.CurvePath;
import shape.Frame;
import shape.Point;
import solver.Row;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import transport.ContextBundle;
import transport.ContextOptions;
import transport.ValueProvider;
import widget.MeasureTarget;
import widget.ResultCallback;
import widget.SizeProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Implements several unrelated interfaces at once. Which of them works on a given instance depends
 * only on what its constructor stored in first and second.
 */
public final class ComponentHolder implements SizeProvider, com.google.android.datatransport.runtime.dagger.internal.b_2, CompletionListener, SpanCallback, ActionCallback, OnApplyWindowInsetsListener {

    /**
     * Set once by every constructor and never changed. Only onApplyWindowInsets, get and toString
     * branch on it, and any value they do not list falls to their default branch.
     */
    public final int kind;
    /**
     * Public and mutable, with no fixed type. Each method casts it to the type its kind stores,
     * and addSpan and getBackend write to the slots after construction.
     */
    public Object first;
    public Object second;

    public ComponentHolder(int kind, Object second) {
        this.kind = kind;
        this.second = second;
    }

    /**
     * Reads start, left[0], left[1] and bottom[2], which the caller must have filled, then writes
     * the remaining control points of all four curves. The two midpoints are new Points stored by
     * reference in top[0] and bottom[1]; every other written entry is a fresh Point from
     * offsetControlPoint.
     */
    public static void computeControlPoints(float hw, CurvePath node) {
        Point start = node.start;
        Point[] top = node.topCurve;
        Point[] right = node.rightCurve;
        Point[] bottom = node.bottomCurve;
        Point[] left = node.leftCurve;
        Point center = new Point();
        Point bc = new Point();

        // top[0] becomes the midpoint of left[1] and start. top[1] is then derived from it, so
        // this step has to come first.
        BaseRating.midPoint(left[1], start, center);

        top[0] = center;

        top[1] = offsetControlPoint(hw, top[0]);
        top[2] = offsetControlPoint(hw, start);
        right[0] = offsetControlPoint(hw, left[1]);
        right[1] = offsetControlPoint(hw, left[0]);
        right[2] = offsetControlPoint(hw, bottom[2]);
        // bottom[1] is the midpoint of left[0] and bottom[2], and bottom[0] is derived from that
        // midpoint, which is why this step runs after bottom[2] is known.
        BaseRating.midPoint(left[0], bottom[2], bc);
        bottom[1] = bc;
        bottom[0] = offsetControlPoint(hw, bc);
    }

    /**
     * Always returns a new Point and never writes to bc. Callers can therefore store the result
     * and later reflect it, as computeLayout does for corner type 3, without moving the input
     * point.
     */
    public static Point offsetControlPoint(float halfWidth, Point bc) {
        Point result = new Point();
        float by = bc.y;
        float dx = bc.x - halfWidth;
        float dy = by - by;
        float aSquared = dx * dx;
        float bSquared = dy * dy;
        float hypotenuse = (float) Math.sqrt(aSquared + bSquared);

        // dy is always 0, so hypotenuse equals |bc.x - halfWidth| and is never negative. That
        // means sign, and so mag, is always 1.
        float sign = 1;
        if (hypotenuse < 0) {
            sign = -1;
        }
        float mag = sign;
        result.x = ScalarMath.blend(halfWidth, bc.x, mag, halfWidth);
        result.y = ScalarMath.blend(by, bc.y, mag, by);
        return result;
    }

    /**
     * a.y becomes the mirror of the old b.y about centerY, and b.y becomes the mirror of the old
     * a.y. The distance is saved first because a.y is overwritten before b.y is computed.
     * With centerY=10, a.y=4 and b.y=7, a.y becomes 13 and b.y becomes 16.
     */
    public static void reflectPoint(float centerY, Point a, Point b) {
        float distance = centerY - a.y;
        a.y = centerY - (b.y - centerY);
        b.y = centerY + distance;
    }

    @Override
    public Object getEditableText() {
        // Returns the wrapped text that addSpan creates on its first successful call. It returns
        // null until then.
        return (WrappedSpannable) this.first;
    }

    @Override
    public boolean onActionItemClicked(ActionSession mode, MenuItem menuItem) {
        // Hands the click to the wrapped callback in first unchanged. The AppCompat delegate in
        // second is only used by the create and destroy hooks.
        return ((ActionCallback) this.first).onActionItemClicked(mode, menuItem);
    }

    @Override
    public int getCollapsedSize() {
        // Reads the field straight from the button held in second, so the value reflects whatever
        // the button last stored.
        return ((ExtendedFloatingActionButton) this.second).collapsedSize;
    }

    @Override
    public int getExtendedSize() {
        return ((ExtendedFloatingActionButton) this.second).extendedSize;
    }

    @Override
    public boolean addSpan(CharSequence charSequence, int start, int end, GlyphInfo glyph) {
        // When bit 4 is set in the glyph's flags, no span is added, yet the method still reports
        // true.
        if ((glyph.flags & 4) > 0) {
            return true;
        } else {
            // The wrapped text is created only once. Later calls add spans to that same object
            // even if they pass a different charSequence, so the start and end offsets must fit
            // the text wrapped first.
            WrappedSpannable result = (WrappedSpannable) this.first;
            if (result == null) {
                Spannable spannable;
                if (charSequence instanceof Spannable) {
                    spannable = (Spannable) charSequence;
                } else {
                    // Plain text cannot take spans, so it is copied into a SpannableString. Text
                    // that is already Spannable is wrapped as is, and spans then land on the
                    // caller's object.
                    spannable = new SpannableString(charSequence);
                }
                result = new WrappedSpannable(spannable);
                this.first = result;
            }
            ((Handle) this.second).getClass();
            GlyphSpan span = new GlyphSpan(glyph);
            // Text typed at either edge stays outside the span.
            result.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return true;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kind 21 forwards to a padding-aware listener. Every other kind, including 25 built from
        // a ViewPager, takes the default branch.
        switch (this.kind) {
            case 21:
                // The listener gets a fresh copy of the stored initial padding. It may change that
                // copy, but the padding in second stays as it was for the next inset pass.
                ViewUtils.RelativePadding padding = new ViewUtils.RelativePadding();
                ViewUtils.RelativePadding initialPadding = (ViewUtils.RelativePadding) this.second;
                padding.start = initialPadding.start;
                padding.top = initialPadding.top;
                padding.end = initialPadding.end;
                padding.bottom = initialPadding.bottom;
                return ((ViewUtils.OnApplyWindowInsetsListener) this.first).onApplyWindowInsets(view, insets, padding);
            default:
                // The pager applies the insets to itself first. If that consumes them, they are
                // returned as they are and the children are not visited.
                WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
                if (!applied.isConsumed()) {
                    Rect rect = (Rect) this.first;
                    rect.left = applied.getSystemWindowInsetLeft();
                    rect.top = applied.getSystemWindowInsetTop();
                    rect.right = applied.getSystemWindowInsetRight();
                    rect.bottom = applied.getSystemWindowInsetBottom();
                    ViewPager viewPager = (ViewPager) this.second;
                    int childCount = viewPager.getChildCount();
                    // Each child receives the same insets, not what an earlier child left over.
                    // The rect keeps the smallest value per side: a left inset of 24 with children
                    // reporting 24 and 0 ends as 0.
                    for (int i = 0; i < childCount; i++) {
                        WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
                        rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                    }
                    // The returned insets carry the per-side minimum over the pager and its
                    // children, and the rect in first is reused across passes.
                    applied = applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return applied;
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionSession mode, MenuModel menu) {
        return ((ActionCallback) this.first).onPrepareActionMode(mode, menu);
    }

    @Override
    public Object get() {
        Context context;
        switch (this.kind) {
            case 5: {
                context = (Context) ((com.google.android.datatransport.runtime.dagger.internal.c_2) this.first).instance;
                Object options = ((ValueProvider) this.second).get();
                return new ContextBundle(context, (ContextOptions) options);
            }
            default: {
                Handle handle = new Handle(2);
                WallClock clock = new WallClock();
                BlockingWorker autoBlockingWorker = BlockingWorker.DEFAULT;
                // The store provider is called on every get, so each WorkScheduler gets whatever
                // that provider returns at the time of the call.
                Object store = ((ValueProvider) this.first).get();
                ValueProvider provider = (ValueProvider) this.second;
                LazyValue lazyProvider;
                // A provider that is already a LazyValue is passed through. Any other provider is
                // wrapped in a_2, which the assignment shows is a LazyValue.
                if (provider instanceof LazyValue) {
                    lazyProvider = (LazyValue) provider;
                } else {
                    lazyProvider = new com.google.android.datatransport.runtime.dagger.internal.a_2(provider);
                }
                return new WorkScheduler(handle, clock, autoBlockingWorker, (WorkStore) store, lazyProvider);
            }
        }
    }

    @Override
    public int getHeight() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.second;
        MeasureTarget anchorHolder = (MeasureTarget) this.first;
        // originalHeight is read from the button, not from its current layout params, so later
        // changes to those params do not affect this choice.
        int originalHeight = fab.originalHeight;
        View anchorView = anchorHolder.view;
        // When originalHeight is MATCH_PARENT, the height is derived from the parent. When it is 0
        // or WRAP_CONTENT, the anchor's measured height is used. Any other value of originalHeight
        // is returned as the height.
        if (originalHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
            if (originalHeight == 0 || originalHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return anchorView.getMeasuredHeight();
            }
            return originalHeight;
        }
        // A button with no View parent has no parent size to work from, so the anchor's measured
        // height is used.
        if (!(fab.getParent() instanceof View)) {
            return anchorView.getMeasuredHeight();
        }
        View view = (View) fab.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int parentHeight = params.height;
            // A parent that wraps its content takes its size from this child, so its height cannot
            // be the source here and the anchor's measured height is used.
            if (parentHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return anchorView.getMeasuredHeight();
            }
        }
        int viewPaddingTopAndBottom;
        int height = view.getHeight();
        int paddingTop = view.getPaddingTop();
        int bottomPadding = view.getPaddingBottom();
        viewPaddingTopAndBottom = bottomPadding + paddingTop;
        int marginTopAndBottom = 0;
        if (fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams fabLayoutParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
            if (fabLayoutParams != null) {
                marginTopAndBottom = fabLayoutParams.topMargin + fabLayoutParams.bottomMargin;
            }
        }
        // Subtracts the parent's vertical padding and the button's vertical margins from the
        // parent height: 200 with padding 8 and 8 and margins 4 and 4 gives 176.
        height = height - marginTopAndBottom - viewPaddingTopAndBottom;
        return height;
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) this.second;
        MeasureTarget anchorHolder = (MeasureTarget) this.first;
        // A button with no View parent falls back to the anchor's width.
        if (!(fab.getParent() instanceof View)) {
            return anchorHolder.getWidth();
        }
        View view = (View) fab.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int width = params.width;
            // A WRAP_CONTENT parent falls back to the anchor's width. Unlike getHeight, the
            // originalHeight override does not apply here.
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return anchorHolder.getWidth();
            }
        }
        // Same arithmetic as getHeight on the horizontal axis: a parent 300 wide with padding 16
        // and 16 and margins 8 and 8 gives 252.
        int viewWidth = view.getWidth();
        int paddingTotal = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        paddingTotal += paddingRight;

        int totalMargin = 0;
        if (fab.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams fabLayoutParams = (ViewGroup.MarginLayoutParams) fab.getLayoutParams();
            if (fabLayoutParams != null) {
                totalMargin = fabLayoutParams.leftMargin + fabLayoutParams.rightMargin;
            }
        }
        return viewWidth - totalMargin - paddingTotal;
    }

    @Override
    public void onDestroyActionMode(ActionSession mode) {
        ((ActionCallback) this.first).onDestroyActionMode(mode);
        androidx.appcompat.app.AppCompatDelegateImpl appCompatDelegateImpl = (androidx.appcompat.app.AppCompatDelegateImpl) this.second;
        // A popup that was scheduled to show is removed from the decor view's queue, so it cannot
        // appear after the action mode has ended.
        if (appCompatDelegateImpl.actionModePopup != null) {
            appCompatDelegateImpl.window.getDecorView().removeCallbacks(appCompatDelegateImpl.showActionModePopup);
        }
        if (appCompatDelegateImpl.actionModeView != null) {
            // Any running fade on the action mode view is cancelled before a new fade to alpha 0
            // starts, so two animations never drive the same view. The new animation is kept in
            // fadeAnim so that a later call can cancel it.
            ViewPropertyAnimatorCompat previousAnimation = appCompatDelegateImpl.fadeAnim;
            if (previousAnimation != null) {
                previousAnimation.cancel();
            }
            ViewPropertyAnimatorCompat fadeOut = ViewCompat.animate(appCompatDelegateImpl.actionModeView);
            fadeOut.alpha(0.0f);
            appCompatDelegateImpl.fadeAnim = fadeOut;
            fadeOut.setListener(new androidx.appcompat.app.ActionModeFadeListener(2, this));
        }
        // The app callback is told with the old action mode before the field is cleared, so it
        // still receives the mode that finished.
        appCompatDelegateImpl.appCompatCallback.onSupportActionModeFinished(appCompatDelegateImpl.actionMode);
        appCompatDelegateImpl.actionMode = null;
        ViewGroup subDecor = appCompatDelegateImpl.subDecor;
        // Asks for a new inset pass on the sub-decor, so inset-dependent layout is recomputed once
        // the action mode has gone.
        ViewCompat.requestApplyInsets(subDecor);
        appCompatDelegateImpl.L();
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateDefaultLayoutParams() {
        int height = ((ExtendedFloatingActionButton) this.second).originalHeight;
        // Width is always MATCH_PARENT. A height of 0 in originalHeight is turned into
        // WRAP_CONTENT, and other values, including MATCH_PARENT, pass through unchanged.
        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public boolean onCreateActionMode(ActionSession mode, MenuModel menu) {
        ViewGroup group = ((androidx.appcompat.app.AppCompatDelegateImpl) this.second).subDecor;
        // Asks for an inset pass before the wrapped callback runs, and the wrapped callback's
        // answer is returned unchanged.
        ViewCompat.requestApplyInsets(group);
        return ((ActionCallback) this.first).onCreateActionMode(mode, menu);
    }

    public void addEntry(Object value, String name) {
        String pair;

        // Uses string concatenation, so a null value gives "name=null". addEntry(5, "count")
        // appends "count=5", which toString for kind 14 prints in insertion order.
        pair = name + "=" + value;
        ArrayList entries = (ArrayList) this.first;
        entries.add(pair);
    }

    public void computeLayout(Point c1,
                              Point c2,
                              Point c3,
                              Point c4,
                              Point c5, int cornerType, int which,
                              float startEdge, float endEdge, float height) {

        // The map in second is keyed by which. A new node replaces any earlier node stored under
        // the same key, and a cornerType other than 0, 2 or 3 stores nothing.
        HashMap layouts;
        layouts = (HashMap) this.second;

        CurvePath node;

        // Type 0 uses the points as given: c4 is both start and leftCurve[2], c5 is
        // bottomCurve[2], c3 and c2 are the left points, and c1.x is the half width.
        if (0 == cornerType) {
            float hw = c1.x;
            node = new CurvePath();
            node.start = c4;
            node.bottomCurve[2] = c5;
            node.leftCurve[0] = c3;
            node.leftCurve[1] = c2;
            node.leftCurve[2] = c4;

            computeControlPoints(hw, node);
            layouts.put(which, node);
        } else if (2 == cornerType) {
            float hw = c1.x;
            float centerY = c1.y;
            // Type 2 mirrors the type 0 layout. It swaps the x of c2 with c3 and of c4 with c5,
            // then reflects their y about c1.y. These changes are made to the caller's Point
            // objects.
            float temp = c2.x;
            c2.x = c3.x;
            c3.x = temp;
            temp = c4.x;
            c4.x = c5.x;
            c5.x = temp;
            // Each pair's y values are reflected about c1.y in place. See reflectPoint for the
            // worked numbers.
            reflectPoint(centerY, c4, c5);
            reflectPoint(centerY, c2, c3);
            node = new CurvePath();
            node.start = c4;
            node.bottomCurve[2] = c5;
            node.leftCurve[0] = c3;
            node.leftCurve[1] = c2;
            node.leftCurve[2] = c4;

            computeControlPoints(hw, node);
            layouts.put(which, node);
        } else if (3 == cornerType) {
            float hw = c1.x;
            float centerY = c1.y;
            // Type 3 builds every point itself. The center comes from BaseRating.pointAt at angle
            // endEdge-180 and distance height/2 from c1, and the left and end points are placed
            // from that center and from tmp using the angles endEdge-270 and endEdge-90 at
            // distance startEdge.
            Point center = BaseRating.pointAt(c1,
                    BaseRating.normalizeAngle(endEdge - 180),
                    height / 2f);
            node = new CurvePath();
            float lowerAngle = endEdge - 270;
            node.leftCurve[0] = BaseRating.pointAt(center,
                    BaseRating.normalizeAngle(lowerAngle), startEdge);
            float upperAngle = endEdge - 90;
            node.leftCurve[1] = BaseRating.pointAt(center,
                    BaseRating.normalizeAngle(upperAngle), startEdge);
            Point tmp = BaseRating.pointAt(center, endEdge, height / 6f);
            node.start = BaseRating.pointAt(tmp,
                    BaseRating.normalizeAngle(upperAngle), startEdge);
            node.bottomCurve[2] = BaseRating.pointAt(tmp,
                    BaseRating.normalizeAngle(lowerAngle), startEdge);
            // start and leftCurve[2] are the same object here, as in the other types. The control
            // points below follow computeControlPoints step for step.
            Point tmpConnectorBCStart = node.leftCurve[2] = node.start;
            Point[] bcConnectors = node.topCurve;
            Point tmpConnectorBCEnd = node.leftCurve[1];
            Point tmpConnectorBCMiddle = new Point();
            BaseRating.midPoint(tmpConnectorBCEnd, tmpConnectorBCStart,
                    tmpConnectorBCMiddle);
            bcConnectors[0] = tmpConnectorBCMiddle;
            bcConnectors[1] = offsetControlPoint(hw, bcConnectors[0]);
            bcConnectors[2] = offsetControlPoint(hw, node.start);
            Point[] cfConnectors = node.rightCurve;
            cfConnectors[0] = offsetControlPoint(hw, node.leftCurve[1]);
            cfConnectors[1] = offsetControlPoint(hw, node.leftCurve[0]);
            Point[] abConnectors = node.bottomCurve;
            cfConnectors[2] = offsetControlPoint(hw, abConnectors[2]);
            Point tmpConnectorABStart = node.leftCurve[0];
            Point tmpConnectorABEnd = abConnectors[2];
            Point tmpConnectorABMiddle = new Point();
            BaseRating.midPoint(tmpConnectorABStart, tmpConnectorABEnd,
                    tmpConnectorABMiddle);
            abConnectors[1] = tmpConnectorABMiddle;
            abConnectors[0] = offsetControlPoint(hw, tmpConnectorABMiddle);

            // These three swap-and-reflect steps touch only Points freshly returned by
            // offsetControlPoint, so start, the left points and the two midpoints stay where they
            // were placed.
            float temp = bcConnectors[1].x;
            bcConnectors[1].x = abConnectors[0].x;
            abConnectors[0].x = temp;
            reflectPoint(centerY, bcConnectors[1],
                    abConnectors[0]);
            temp = bcConnectors[2].x;
            bcConnectors[2].x = cfConnectors[2].x;
            cfConnectors[2].x = temp;
            reflectPoint(centerY, bcConnectors[2],
                    cfConnectors[2]);
            temp = cfConnectors[0].x;
            cfConnectors[0].x = cfConnectors[1].x;
            cfConnectors[1].x = temp;
            reflectPoint(centerY, cfConnectors[0],
                    cfConnectors[1]);
            layouts.put(which, node);
        }
    }

    public CctBackendFactory getBackend(String backendName) {

        Object backendClasses;

        // The backend map is built on the first call only and cached in second. That includes the
        // empty map returned when metadata cannot be read, so later calls do not retry the lookup.
        if (this.second == null) {
            Context applicationContext = (Context) this.first;
            BaseBundle metadata;

            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Reads the meta-data declared on the TransportBackendDiscovery service of
                    // this application's package. A missing component throws
                    // NameNotFoundException, which is handled below.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(
                            new ComponentName(
                                    applicationContext,
                                    TransportBackendDiscovery.class),
                            PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry",
                                "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }

            if (metadata == null) {
                Log.w("BackendRegistry",
                        "Could not retrieve metadata, returning "
                                + "empty list of transport backends.");
                backendClasses = Collections.emptyMap();
            } else {
                HashMap map = new HashMap();
                for (String key : metadata.keySet()) {
                    Object raw = metadata.get(key);
                    // Only String values whose key starts with "backend:" count. The rest of the
                    // key after its first 8 characters is taken as the class name.
                    if (raw instanceof String && key.startsWith("backend:")) {
                        // The limit of -1 keeps trailing empty pieces, and the isEmpty check drops
                        // them. A value of "a, b," therefore maps a and b to the same class name.
                        for (String raw2 : ((String) raw).split(",", -1)) {
                            String value = raw2.trim();
                            if (!value.isEmpty()) {
                                // Backend names are the map keys. If two meta-data entries list
                                // the same name, whichever entry is visited last wins, and HashMap
                                // gives no fixed order for that.
                                map.put(value, key.substring(8));
                            }
                        }
                    }
                }
                backendClasses = map;
            }

            this.second = backendClasses;
        }

        Map backends = (Map) this.second;
        // An unknown backend name returns null without any reflection.
        String name = (String) backends.get(backendName);
        if (name == null) {
            return null;
        }

        try {
            Class clazz = Class.forName(name);
            // asSubclass throws ClassCastException when the class does not extend
            // CctBackendFactory. That exception is not among those caught below, so it reaches the
            // caller.
            Class factoryClass = clazz.asSubclass(CctBackendFactory.class);
            Constructor<CctBackendFactory> ctor = factoryClass.getDeclaredConstructor();
            CctBackendFactory backend = ctor.newInstance();
            return backend;
        } catch (ClassNotFoundException cfe) {
            Log.w("BackendRegistry", "Class " + name + " is not found.", cfe);
        } catch (IllegalAccessException iae) {
            Log.w("BackendRegistry", "Could not instantiate " + name + ".", iae);
        } catch (InstantiationException ie) {
            Log.w("BackendRegistry", "Could not instantiate " + name + ".", ie);
        } catch (NoSuchMethodException nsme) {
            Log.w("BackendRegistry", "Could not instantiate " + name, nsme);
        } catch (InvocationTargetException ite) {
            Log.w("BackendRegistry", "Could not instantiate " + name, ite);
        }
        // Every caught reflection failure is logged and turned into null. A new instance is
        // created on each successful call; only the name map is cached.
        return null;
    }

    public Frame getOrCreateBounds(int id) {
        // The map in first is keyed by id. The first request for an id creates and stores a Frame
        // with its own center and bounds, and later requests return that same Frame object.
        HashMap bounds = (HashMap) this.first;
        Frame boundsFrame = (Frame) bounds.get(id);
        if (null == boundsFrame) {

            boundsFrame = new Frame();
            boundsFrame.center = new Point();
            boundsFrame.bounds = new RectF();
            boundsFrame.id = id;
            bounds.put(id, boundsFrame);
        }
        return boundsFrame;
    }

    @Override
    public void onComplete(PendingTask task) {
        // The map is taken from the second slot of the holder stored in this holder's second. The
        // task source in first is removed from it when the task completes, whatever the task's
        // outcome.
        Map sources = (Map) ((ComponentHolder) this.second).second;
        TaskSource source = (TaskSource) this.first;
        sources.remove(source);
    }

    public CurvePath getLayout(int which) {
        HashMap layouts = (HashMap) this.second;
        // Returns null when computeLayout has stored nothing under this key.
        CurvePath node = (CurvePath) layouts.get(which);
        return node;
    }

    public String getStringResource(String name) {
        String packageName = (String) this.second;
        Resources resources = (Resources) this.first;
        // getIdentifier returns 0 when no string resource of that name exists in the package, and
        // that case is turned into null instead of calling getString.
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public void postResult(FetchResult result) {

        int code = result.code;
        Handler handler = (Handler) this.second;
        ResultCallback callback = (ResultCallback) this.first;
        // Code 0 is the only success case. The callback, the value and the constant 3 go into a
        // CallbackRunnable; any other code goes into a FailureRunnable with 0 and the callback.
        if (code == 0) {
            // Both outcomes are posted, not run directly, so the callback always runs later on the
            // handler's thread, even when postResult is called on that thread.
            CallbackRunnable runnable = new CallbackRunnable(callback, 3, result.value);
            handler.post(runnable);
        } else {
            FailureRunnable runnable = new FailureRunnable(code, 0, callback);
            handler.post(runnable);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                // Prints the simple class name of the instance in second, then the addEntry pairs
                // in insertion order: entries "x=1" and "y=2" on a String give "String{x=1, y=2}".
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    sb.append((String) arrayList.get(index));
                    // The separator is added after every entry except the last, so a single entry
                    // shows no comma and no entries give "{}".
                    if (index < size - 1) {
                        sb.append(", ");
                    }
                    index = index + 1;
                }
                sb.append('}');
                return sb.toString();
            case 20:
                return "Bounds{lower=" + ((InsetValues) this.first) + " upper=" + ((InsetValues) this.second) + "}";
            // Prints the first nine values of the row and then the row itself. The row's values
            // array must hold at least nine entries, while a null row prints as "[ ] null".
            case 24:
                Row row = (Row) this.first;
                String elements = "[ ";
                if (row != null) {
                    int j = 0;
                    while (j < 9) {
                        elements = elements + row.values[j] + " ";
                        j = j + 1;
                    }
                }
                return elements + "] " + row;
            default:
                return super.toString();
        }
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) second;
        // cardPadding keeps the padding as requested. The padding that is applied also adds the
        // inset, so 4 with inset.left=2 becomes 6.
        cardView.cardPadding.set(left, top, right, bottom);
        Rect rect = cardView.inset;
        CardView.applyPadding(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    public void failPending(boolean forApiService, Status status) {

        HashMap pendingResults;
        // Each synchronized map is copied while holding its own lock, because copying iterates the
        // map. The loops then walk the copies, so removals from the live maps during the loops do
        // not disturb iteration.
        synchronized ((Map) first) {

            pendingResults = new HashMap((Map) first);
        }

        HashMap taskSources;
        synchronized ((Map) second) {

            taskSources = new HashMap((Map) second);
        }

        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            // With forApiService set, every pending result fails. Otherwise only those whose value
            // is true fail, and results that are already ready are left alone by
            // forceFailureUnlessReady.
            if ((!forApiService && !((Boolean) entry.getValue()).booleanValue())) {
                continue;
            }

            ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
        }

        for (Map.Entry entry : (Set<Map.Entry>) taskSources.entrySet()) {
            // Task sources follow the same rule as the pending results above, each getting its own
            // ApiException built from the same status.
            if (forApiService || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskSource) entry.getKey()).setError(new ApiException(status));
            }
        }
    }

    /**
     * Sets only kind, so first and second stay null until something assigns them.
     */
    public ComponentHolder(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * The slot order here is second then first, the reverse of the other two-object constructor
     * below.
     */
    public ComponentHolder(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores first and second in that order under the given kind.
     */
    public ComponentHolder(Object first, Object second, int kind, boolean fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 16 pairs an empty SparseIntArray with the shared Availability instance, and kind 22
     * gets two separate Rects.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                Availability availability = Availability.INSTANCE;
                this.first = new SparseIntArray();
                this.second = availability;
                return;
            case 22:
                Rect rect = new Rect();
                this.first = rect;
                this.second = new Rect();
                return;
            default:
                // Every other kind gets two synchronized WeakHashMaps, the shape failPending
                // copies and iterates. Their weak keys let an entry disappear once nothing else
                // refers to its key.
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    public ComponentHolder(ApiOptions apiOptions, Handle callbacks) {

        // Always kind 8, with a fixed API name in second and the options in first.
        this.kind = 8;
        this.second = "ClientTelemetry.API";
        this.first = apiOptions;
    }

    /**
     * Kind 14 backs the toString builder: addEntry appends to the list in first, and the instance
     * in second supplies the printed class name.
     */
    public ComponentHolder(Object instance) {
        this.kind = 14;
        Checks.checkNotNull(instance);
        this.second = instance;
        this.first = new ArrayList();
    }

    public ComponentHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 15 keeps the context's Resources and the package that owns a known string
            // resource, and getStringResource then looks names up in that package.
            case 15:
                Checks.checkNotNull(context);
                Resources resources = context.getResources();
                this.first = resources;
                int resId = ServiceStrings.common_google_play_services_unknown_issue;
                String packageName = resources.getResourcePackageName(resId);
                this.second = packageName;
                break;
            default:
                // second is left null on purpose, because getBackend treats null as the sign that
                // the backend map has not been loaded yet.
                this.second = null;
                this.first = context;
                return;
        }
    }

    /**
     * Builds two parallel arrays of equal length. positions must have at least as many entries as
     * colors, or get throws, and any extra positions are ignored.
     */
    public ComponentHolder(ArrayList<Integer> colors, ArrayList<Float> positions) {
        this.kind = 3;
        int size = colors.size();
        int[] rgba = new int[size];
        float[] offsets = new float[size];

        for (int i = 0; i < size; i++) {
            rgba[i] = colors.get(i);
            offsets[i] = positions.get(i).floatValue();
        }
        this.first = rgba;
        this.second = offsets;
    }

    public ComponentHolder(int start, int end) {
        this.kind = 3;
        int[] rgba = new int[2];
        rgba[0] = start;
        rgba[1] = end;
        this.first = rgba;
        float[] offsets = new float[2];
        // Java fills float arrays with zeros, so the offsets are 0 and 1 here.
        offsets[1] = 1.0F;
        this.second = offsets;
    }

    /**
     * The offsets are 0, 0.5 and 1, spreading the three colors evenly.
     */
    public ComponentHolder(int start, int center, int end) {
        this.kind = 3;
        int[] rgba = new int[3];
        rgba[0] = start;
        rgba[1] = center;
        rgba[2] = end;
        this.first = rgba;
        float[] offsets = new float[3];
        offsets[1] = 0.5F;
        offsets[2] = 1.0F;
        this.second = offsets;
    }

    /**
     * Kind 17 holds the EditText in first and the watcher attached to it in second.
     */
    public ComponentHolder(EditText editText) {
        this.kind = 17;
        this.first = editText;

        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.second = watcher;

        editText.addTextChangedListener(watcher);

        // The shared factory is created under the lock, and the check is repeated inside the lock,
        // so two threads arriving together still create only one factory.
        if (EmojiEditableFactory.instance == null) {

            Object lock = EmojiEditableFactory.lock;

            synchronized (lock) {

                if (EmojiEditableFactory.instance == null) {

                    EmojiEditableFactory factory = new EmojiEditableFactory();

                    try {
                        // The class is looked up without being initialized. If it cannot be found,
                        // changeWatcherClass is left unset and the factory is still created.
                        Class clazz = Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                false, EmojiEditableFactory.class.getClassLoader());
                        EmojiEditableFactory.changeWatcherClass = clazz;
                    } catch (Throwable t) {
                        // the watcher class is optional; leave it unset
                    }
                    // The factory is published only after the watcher lookup has been tried, so
                    // code that reads the instance inside the lock finds that lookup already done.
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        // Every EditText wrapped this way shares the same factory instance.
        EmojiEditableFactory factory = EmojiEditableFactory.instance;
        editText.setEditableFactory(factory);
    }

    /**
     * Kind 25 is served by the default branch of onApplyWindowInsets, which reuses the Rect in
     * first on each inset pass.
     */
    public ComponentHolder(ViewPager viewPager) {
        this.kind = 25;
        this.second = viewPager;
        
        Rect store = new Rect();
        this.first = store;
    }

    public ComponentHolder(Bound size, Bound max) {
        this.kind = 26;

        // Equal values are accepted. A size above max throws before either slot is set.
        if(!(size.value <= max.value)) {
            throw new IllegalArgumentException();
        }

        this.first = size;
        this.second = max;
    }
}
