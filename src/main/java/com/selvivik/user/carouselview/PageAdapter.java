/*
 * Fills carousel pages with banner images, one page per JSON object in the array. Each bind reads
 * "banner_url" and loads it with Glide into the page's image view, first showing a placeholder and
 * then a half-resolution thumbnail before the full image. The base class has already reduced the
 * adapter position to an array index.
 */
package com.selvivik.user.carouselview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageAdapter extends CarouselAdapter<PageAdapter.Holder> {

    private JSONArray array;
    private Context context;
    private LayoutInflater layoutInflater;


    public PageAdapter(JSONArray array, Context context) {
        this.array = array;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public Holder onCreatePageViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The page is inflated from the adapter's own inflater, without attaching it to the
        // parent.
        return new Holder(layoutInflater.inflate(R.layout.item_page,parent,false));
    }

    @Override
    public void onBindPageViewHolder(@NonNull Holder holder, int position) {
        try {
            // The position is already the adapter position modulo the array length, so it stays
            // within 0 to length - 1.
            JSONObject jsonObject = array.getJSONObject(position);
            // DiskCacheStrategy.ALL caches both the downloaded image and its resized form;
            // thumbnail(0.5f) shows a half-size version first.
            Glide
                    .with( context )
                    .load( jsonObject.getString("banner_url"))
                    .thumbnail( 0.5f )
                    .diskCacheStrategy( DiskCacheStrategy.ALL )
                    .placeholder( R.drawable.man )
                    .into( holder.view_background );

            // Asks the JVM for a garbage collection after each image request; the JVM may ignore
            // this hint.
            System.gc();
        } catch (JSONException e) {
            // A missing "banner_url" is only printed, and the page keeps its earlier image.
            e.printStackTrace();
        }

    }

    @Override
    public int getPageCount() {
        return array.length();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class Holder extends RecyclerView.ViewHolder{
        private ImageView view_background;
        public Holder(@NonNull View itemView) {
            super(itemView);

            view_background=itemView.findViewById(R.id.view_background);
        }
    }
}
