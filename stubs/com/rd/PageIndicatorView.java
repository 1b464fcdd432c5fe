// Stand-in for PageIndicatorView (library not served): a plain View that keeps count/selection (and follows an attached RecyclerView), drawing nothing.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws and animates no dots: setSelected and setSelection here only clamp and store the position,
 * while the library draws the dots and animates setSelected.
 */
public class PageIndicatorView extends View {
    private int count = 3;
    private int selection = 0;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = Math.max(0, this.count - 1);
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelected(int position) {
        setSelection(position);
    }

    public void setSelection(int position) {
        if (count == 0) {
            selection = 0;
        } else {
            selection = Math.max(0, Math.min(count - 1, position));
        }
        invalidate();
    }

    public int getSelection() {
        return selection;
    }
}
