/*
 * Snaps one page per swipe through a PagerSnapHelper on a horizontal LinearLayoutManager. The next
 * runnable reschedules itself every periodMs, and the attach and detach callbacks stop or resume
 * it so it runs only while the view is on screen.
 */
package com.selvivik.user.carouselview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

/**
 * Horizontal pager over a (Carousel)Adapter. start(period, unit) moves to the next page every
 * period while the view is attached. A CarouselAdapter starts in the middle of its endless range,
 * on its first page.
 */
public class CarouselView extends RecyclerView {
    /**
     * Zero means start was never called, so attaching schedules nothing.
     */
    private long periodMs = 0;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int position = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            // A plain adapter stops advancing at its last item, but the runnable keeps
            // rescheduling itself.
            if (getAdapter() != null && position != NO_POSITION && position + 1 < getAdapter().getItemCount()) {
                smoothScrollToPosition(position + 1);
            }
            postDelayed(this, periodMs);
        }
    };

    public CarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void start(long period, TimeUnit unit) {
        periodMs = unit.toMillis(period);
        // Removing first keeps repeated start calls from running two chains at once.
        removeCallbacks(next);
        postDelayed(next, periodMs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof CarouselAdapter && adapter.getItemCount() > 1) {
            int pages = ((CarouselAdapter<?>) adapter).getPageCount();
            int middle = Integer.MAX_VALUE / 2;
            // Integer.MAX_VALUE / 2 is 1073741823; with 4 pages the remainder 3 is subtracted,
            // giving 1073741820, a multiple of the page count.
            scrollToPosition(middle - middle % pages);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only after start has set a period; removing first avoids a duplicate chain.
        if (periodMs > 0) {
            removeCallbacks(next);
            postDelayed(next, periodMs);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending advance is removed before the view detaches, so nothing runs while it is off
        // screen.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
