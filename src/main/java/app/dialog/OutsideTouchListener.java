/*
 * Sends touches that miss a dialog's content area to the dialog as outside touches. The hit
 * rectangle is the stored Rect corner plus the content view's offset and size, and it is rebuilt
 * on every touch.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Dialog dialog = this.dialog;
        View contentView = v.findViewById(android.R.id.content);
        int rectLeft = this.left + contentView.getLeft();
        // Example: a corner of (10, 20) and content at (5, 8) sized 100 by 50 give the rectangle
        // from (15, 28) to (115, 78).
        RectF rectF = new RectF(rectLeft, this.top + contentView.getTop(), contentView.getWidth() + rectLeft, this.top + contentView.getTop() + contentView.getHeight());
        float x = event.getX();
        float y = event.getY();
        boolean inside = rectF.contains(x, y);
        if (!inside) {
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            // 1 and 4 are MotionEvent.ACTION_UP and ACTION_OUTSIDE, so only a release outside is
            // relabelled. The copy then goes to dialog.onTouchEvent after performClick.
            if (event.getAction() == 1) {
                outsideEvent.setAction(4);
            }
            v.performClick();
            return dialog.onTouchEvent(outsideEvent);
        }
        // Touches inside the rectangle are left unconsumed.
        return false;
    }
}
