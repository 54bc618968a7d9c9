// Stand-in for youtube-jextractor's VideoDetails.
package com.github.kotvertolet.youtubejextractor.models.newModels;

public class VideoDetails {
    private final boolean liveContent;

    public VideoDetails(boolean liveContent) {
        this.liveContent = liveContent;
    }

    public boolean isLiveContent() {
        return liveContent;
    }
}
