/*
 * Draws an accent-coloured handle over a RecyclerView and keeps the two in step in both
 * directions. Scrolling the list moves the handle, and a touch or drag on this frame moves the
 * handle and jumps the list to the matching item. Both paths pass a proportion from 0 to 1 to
 * setHandle, and touches only scroll after setRecyclerView has been called.
 */
package com.zalretia.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zalretia.R;

public class RecyclerViewFastScroller extends FrameLayout {
    private final View handle;
    private RecyclerView recyclerView;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        handle = new View(context);
        handle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        // The handle fills the width and is 48dp tall, which is 96px at density 2.
        addView(handle, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The range is the part that can really be scrolled; when the content fits, it is
                // 0 and the handle stays put, which also avoids dividing by zero.
                int range = view.computeVerticalScrollRange() - view.computeVerticalScrollExtent();
                if (range > 0) setHandle((float) view.computeVerticalScrollOffset() / range);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (recyclerView == null || recyclerView.getAdapter() == null || action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return super.onTouchEvent(event);
        // In an 800px frame, y 200 gives 0.25, so with 40 items the list jumps to item 10; y 800
        // gives 40, which is capped at item 39. The height is at least 1, so the division never
        // divides by zero.
        float proportion = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        setHandle(proportion);
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0) recyclerView.scrollToPosition(Math.min(count - 1, (int) (proportion * count)));
        return true;
    }

    private void setHandle(float proportion) {
        // The handle travels over the frame height minus its own height, so at 1 its bottom meets
        // the frame's bottom: with 800px and a 96px handle, 0.5 puts its top at 352.
        handle.setY(proportion * (getHeight() - handle.getHeight()));
    }
}
