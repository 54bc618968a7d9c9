/*
 * Holds two private string constants and an empty no-argument constructor, with no methods.
 */
package com.selvivik.user.utils;

public class YouTubeDataEndpoint {

    private static final String APP_NAME = "YouTubePlayer_SampleApp";
    private static final String YOUTUBE_DATA_API_KEY = "YOUR_YOUTUBE_DATA_API_KEY";


    public YouTubeDataEndpoint() {
    }

}
