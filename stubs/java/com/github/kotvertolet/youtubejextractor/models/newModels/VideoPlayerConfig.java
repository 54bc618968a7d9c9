// Stand-in for youtube-jextractor's VideoPlayerConfig (with its streaming data).
package com.github.kotvertolet.youtubejextractor.models.newModels;

import com.github.kotvertolet.youtubejextractor.models.youtube.playerResponse.MuxedStream;

import java.util.Collections;
import java.util.List;

public class VideoPlayerConfig {
    private final VideoDetails videoDetails;
    private final StreamingData streamingData;

    public VideoPlayerConfig(VideoDetails videoDetails, StreamingData streamingData) {
        this.videoDetails = videoDetails;
        this.streamingData = streamingData;
    }

    public VideoDetails getVideoDetails() {
        return videoDetails;
    }

    public StreamingData getStreamingData() {
        return streamingData;
    }

    public static class StreamingData {
        private final String hlsManifestUrl;
        private final List<MuxedStream> muxedStreams;

        public StreamingData(String hlsManifestUrl, List<MuxedStream> muxedStreams) {
            this.hlsManifestUrl = hlsManifestUrl;
            this.muxedStreams = muxedStreams;
        }

        public String getHlsManifestUrl() {
            return hlsManifestUrl;
        }

        public List<MuxedStream> getMuxedStreams() {
            return muxedStreams;
        }

        public List<AdaptiveFormat> getAdaptiveFormats() {
            // Always empty here, whereas the library lists the video's separate adaptive formats.
            return Collections.emptyList();
        }
    }

    public abstract static class AdaptiveFormat {
        public abstract int getItag();

        public abstract String getType();

        public abstract int getFps();

        public abstract String getUrl();

        public abstract String getQuality();

        public abstract String getAudioQuality();

        public abstract String getApproxDurationMs();

        public abstract int getHeight();
    }
}
