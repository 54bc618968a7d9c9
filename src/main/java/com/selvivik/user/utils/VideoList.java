/*
 * Immutable description of one stream with five string fields. Gson serialises by reflection, so
 * toString() also writes audio and videoId, which have no getters, and leaves out any field that
 * is null.
 */
package com.selvivik.user.utils;

import com.google.gson.Gson;

/**
 * One playable stream of a video; toString() gives its fields as a JSON object.
 */
public class VideoList {
    private final String url;
    private final String label;
    private final String audio;
    private final String videoname;
    private final String videoId;

    public VideoList(String url, String label, String audio, String videoname, String videoId) {
        this.url = url;
        this.label = label;
        this.audio = audio;
        this.videoname = videoname;
        this.videoId = videoId;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public String getVideoname() {
        return videoname;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
