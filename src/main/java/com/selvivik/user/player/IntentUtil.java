/*
 * Flattens a list of MediaItems into numbered extras so the list can cross an Activity boundary,
 * then rebuilds it on the other side. Item i is stored under keys ending in i, so the second
 * item's uri goes to "uri_1". Reading stops at the first index with no uri, so the indices must
 * run from 0 without gaps, which addToIntent always produces.
 */
package com.selvivik.user.player;

import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes media items into an Intent as indexed extras (uri, mime type, title) and reads them back.
 */
public final class IntentUtil {
    private static final String URI_EXTRA = "uri_";
    private static final String MIME_TYPE_EXTRA = "mime_type_";
    private static final String TITLE_EXTRA = "title_";

    private IntentUtil() {
    }

    public static void addToIntent(List<MediaItem> mediaItems, Intent intent) {
        for (int i = 0; i < mediaItems.size(); i++) {
            // Every item must have been built with a URI; localConfiguration is null otherwise.
            MediaItem.LocalConfiguration config = mediaItems.get(i).localConfiguration;
            intent.putExtra(URI_EXTRA + i, config.uri.toString());
            intent.putExtra(MIME_TYPE_EXTRA + i, config.mimeType);
            CharSequence title = mediaItems.get(i).mediaMetadata.title;
            intent.putExtra(TITLE_EXTRA + i, title == null ? null : title.toString());
        }
    }

    public static List<MediaItem> createMediaItemsFromIntent(Intent intent) {
        List<MediaItem> mediaItems = new ArrayList<>();
        // For example, extras uri_0 and uri_1 give two items, and the loop ends when uri_2 is
        // absent.
        for (int i = 0; intent.hasExtra(URI_EXTRA + i); i++) {
            mediaItems.add(new MediaItem.Builder()
                    .setUri(Uri.parse(intent.getStringExtra(URI_EXTRA + i)))
                    .setMimeType(intent.getStringExtra(MIME_TYPE_EXTRA + i))
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle(intent.getStringExtra(TITLE_EXTRA + i)).build())
                    .build());
        }
        return mediaItems;
    }
}
