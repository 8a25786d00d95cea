/*
 * Lets a floating image view be dragged by the finger. ACTION_DOWN clears isDrag and records both
 * the pointer's screen position and the view's position. Each ACTION_MOVE measures the pointer's
 * travel from that start, marks a drag once the travel exceeds the touch slop, and then places the
 * view at its start plus the travel. Every event is still passed on to ImageView.
 */
package demo.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * A floating button that follows the finger inside its parent. The click that ends a drag still
 * reaches the listener, which asks isDrag() to tell it from a tap.
 */
public class DragView extends ImageView {
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean isDrag;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Whether the last gesture moved the view further than the touch slop.
     */
    public boolean isDrag() {
        return isDrag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Screen coordinates are used because the event's own x and y are relative to this
                // view, which moves under the finger.
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!isDrag && Math.hypot(dx, dy) > touchSlop) {
                    isDrag = true;
                }
                if (isDrag) {
                    View parent = (View) getParent();
                    // The position is clamped to the range from 0 to the parent width minus the
                    // view width. For a 1080 px parent, a 150 px view, downX 900 and dx 100,
                    // min(1000, 930) gives 930.
                    setX(Math.max(0, Math.min(downX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(downY + dy, parent.getHeight() - getHeight())));
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
