/*
 * Swipe-to-reveal row: the content child fills the view, and the menu child sits just past its
 * right edge; opening means scrolling the view's own content right by the menu width.
 * onInterceptTouchEvent claims a horizontal drag, or a touch that closed another row. onTouchEvent
 * then moves the scroll offset and, on release, snaps through setOpen. setOpen runs a Scroller
 * that computeScroll steps each frame. It reports changes through OnStateChangeListener, which is
 * also asked on each touch down to close other rows, so a shared listener can keep one row open.
 */
package com.mivavio.ZhiHuiEducation.widget.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is the content and whose second child is a menu laid out to its right;
 * a left swipe slides the menu in, a right swipe or a tap while open closes it.
 */
public class SlideLayout extends ViewGroup {
    /**
     * Animates only scrollX, between 0 and the menu width.
     */
    private final Scroller scroller;
    /**
     * The minimum finger travel in px before a move counts as a swipe.
     */
    private final int touchSlop;
    /**
     * The target state, set before any animation ends, so it reads true while the row is still
     * sliding open.
     */
    private boolean isOpen;
    private boolean dragging;
    /**
     * Set on down when the listener closed another row; the rest of that gesture is then
     * swallowed.
     */
    private boolean blocked;
    /**
     * downX and downY anchor the gesture for the slop test, and lastX is the previous move's x for
     * incremental dragging.
     */
    private float downX, downY, lastX;
    private OnStateChangeListener listener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return isOpen;
    }

    private int menuWidth() {
        // Returns 0 when there is no menu child, so the row can't slide. It relies on the menu's
        // measured width, so it is valid only after measure.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Only the content sets the row's size, and it is measured with the parent's own
            // specs.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            LayoutParams lp = menu.getLayoutParams();
            // Only a fixed positive layout width is used exactly. match_parent and wrap_content
            // are negative constants, so the menu sizes itself freely rather than filling the row.
            int menuWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // The menu's height is forced to the content height so both columns line up.
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The menu is left out of the row's size; it lies outside the bounds and is revealed only
        // by scrolling.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, b - t);
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // Placed at x = width, just off the right edge: with a width of 1080 and a 200 px
            // menu, it spans 1080–1280.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), b - t);
        }
        // Re-applies the offset after every layout, so it stays in step with isOpen when the
        // menu's measured width changes.
        scrollTo(isOpen ? menuWidth() : 0, 0);
    }

    /**
     * Opens or closes the menu, sliding when animate is set, and reports a change of state.
     */
    public void setOpen(boolean open, boolean animate) {
        // Compared before isOpen is overwritten.
        boolean changed = isOpen != open;
        isOpen = open;
        int target = open ? menuWidth() : 0;
        // Stops any running slide, so the new one starts from the current position.
        scroller.forceFinished(true);
        if (animate) {
            // Slides over 250 ms from the current offset; at scrollX 60, opening a 200 px menu
            // moves by +140.
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 250);
            invalidate();
        } else {
            scrollTo(target, 0);
        }
        // Only real transitions are reported. Calling setOpen with the current state just moves
        // back to the target without telling the listener.
        if (changed && listener != null) {
            listener.onChange(this, open);
        }
    }

    public void close() {
        setOpen(false, true);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame applies the scroller's x and schedules another frame until the animation
            // ends.
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both touch handlers reset the anchors on down, because onTouchEvent also sees
                // the down when no child takes it.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A touch on another row first closes the open one and is used up by that.
                blocked = listener != null && listener.closeAll(this);
                // Returning true steals the gesture from the children, so the same tap can't also
                // click inside this row.
                return blocked;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Claims the gesture only once horizontal travel passes the slop and exceeds
                // vertical travel, so vertical list scrolls and taps still reach the children.
                // With a slop of 8, dx 20 and dy 5 is claimed.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    return true;
                }
                break;
        }
        // Keeps intercepting every later event of a blocked gesture.
        return blocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Swallows the rest of a gesture whose down closed another row.
        if (blocked) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Lets View's own handling see the down, so a plain tap can still press and click
                // the row; returning true keeps later events coming here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops the parent list from taking the events once a horizontal drag has
                    // started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    // A copy with ACTION_CANCEL clears the press or long-press that View's
                    // handling began on the down. The copy is recycled, not the original event.
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Moving the finger left lowers ev.getX and raises the offset: lastX 300 to
                    // 280 at scrollX 50 gives 70, which is then clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps to the nearer side: with a 200 px menu, a release at 101 opens and one
                    // at 100 closes.
                    setOpen(getScrollX() > menuWidth() / 2, true);
                    return true;
                }
                // A tap without a drag on an open row closes it instead of clicking; a cancel
                // falls through to View's handling.
                if (isOpen && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    close();
                    return true;
                }
                return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * onChange hears every open or close transition. closeAll is asked on each down and returns
     * true when it closed another row, which makes this row ignore the rest of that gesture.
     */
    public interface OnStateChangeListener {
        void onChange(SlideLayout layout, boolean isOpen);

        boolean closeAll(SlideLayout layout);
    }
}
