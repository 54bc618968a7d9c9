// Stand-in for youtube-jextractor's MuxedStream.
package com.github.kotvertolet.youtubejextractor.models.youtube.playerResponse;

public class MuxedStream {
    private final String url;
    private final String quality;

    public MuxedStream(String url, String quality) {
        this.url = url;
        this.quality = quality;
    }

    public String getUrl() {
        return url;
    }

    public String getQuality() {
        return quality;
    }

    public String getAudioQuality() {
        // Null here; the library reports its audio quality.
        return null;
    }
}
