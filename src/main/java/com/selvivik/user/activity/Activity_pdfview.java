/*
 * Downloads a PDF from the "file" url and shows its pages in a vertical list. The download, the
 * parse, every page render and the final close all run on one worker thread in submission order.
 * That thread alone touches document and renderer, and the UI thread gets only the page count and
 * finished bitmaps. The adapter is set only after a successful load, so rows can rely on the
 * renderer existing.
 */
package com.selvivik.user.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Activity_pdfview extends AppCompatActivity {
    /**
     * A single thread runs tasks in the order they are queued, so PDFBox objects are never used by
     * two threads at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private PDDocument document;
    private PDFRenderer renderer;
    private TextView txtPdfstatus;
    private RecyclerView rvPdfpages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        txtPdfstatus = findViewById(R.id.txt_pdfstatus);
        rvPdfpages = findViewById(R.id.rv_pdfpages);
        rvPdfpages.setLayoutManager(new LinearLayoutManager(this));
        // PDFBox's Android port needs its resources initialised before any document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        String file = getIntent().getStringExtra("file");
        executor.execute(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(file).build()).execute()) {
                // A non-2xx reply is turned into an exception, so it ends in the same status
                // message as a parse failure.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                document = PDDocument.load(Objects.requireNonNull(response.body()).byteStream());
                renderer = new PDFRenderer(document);
                int pages = document.getNumberOfPages();
                // Only the page count crosses to the UI thread.
                runOnUiThread(() -> {
                    txtPdfstatus.setVisibility(View.GONE);
                    rvPdfpages.setAdapter(new PageAdapter(pages));
                });
            } catch (Exception e) {
                e.printStackTrace();
                // After any failure the list gets no adapter and the status text stays visible.
                runOnUiThread(() -> txtPdfstatus.setText("Unable to open the file"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The close is queued instead of run directly, so renders already queued finish first.
        // shutdown still runs queued tasks but accepts no new ones.
        executor.execute(() -> {
            try {
                if (document != null) document.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        executor.shutdown();
    }

    /**
     * Each page is rendered to the screen width when its row is bound, so only the pages on screen
     * hold a bitmap.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        PageAdapter(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Eight pixels of bottom margin separate the pages.
            params.bottomMargin = 8;
            imageView.setLayoutParams(params);
            imageView.setAdjustViewBounds(true);
            imageView.setBackgroundColor(0xFFFFFFFF);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // The scale is screen width over the page's media-box width in points; a 612-point
            // page on a 1080-pixel screen renders at about 1.76 and fills the width.
            int width = getResources().getDisplayMetrics().widthPixels;
            // A recycled row drops the previous page's bitmap and keeps a square minimum height
            // while its page renders.
            imageView.setImageBitmap(null);
            imageView.setMinimumHeight(width);
            executor.execute(() -> {
                try {
                    Bitmap page = renderer.renderImage(position, width / document.getPage(position).getMediaBox().getWidth());
                    runOnUiThread(() -> {
                        // If the holder was rebound to another page meanwhile, the stale bitmap is
                        // discarded.
                        if (holder.getAdapterPosition() != position) return;
                        imageView.setMinimumHeight(0);
                        imageView.setImageBitmap(page);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
