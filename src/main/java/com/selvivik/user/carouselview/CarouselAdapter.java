/*
 * Carousel base that makes a finite set of pages look endless by reporting a very large item count
 * and folding each adapter position back onto a page index. The final overrides fix this mapping,
 * and subclasses supply only page creation, page binding and the page count.
 */
package com.selvivik.user.carouselview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CarouselAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return onCreatePageViewHolder(parent,viewType);
    }

    public abstract VH onCreatePageViewHolder(@NonNull ViewGroup parent,int viewType);


    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // With 3 pages, position 7 binds page 7 % 3 = 1; no page count is zero here, because
        // getItemCount is then 0.
        onBindPageViewHolder(holder,position%getPageCount());

    }

    public abstract void onBindPageViewHolder(@NonNull VH holder,int position);


    @Override
    public final int getItemCount(){
        // More than one page: report a near-endless count so the carousel wraps around
        return getPageCount()>1 ? Integer.MAX_VALUE : getPageCount();


    }


    public abstract int getPageCount();
}
