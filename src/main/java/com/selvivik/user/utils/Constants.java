/*
 * Each value is the literal key that both sides of an intent must use. Changing one breaks the
 * lookup on the receiving screen unless both sides use the constant.
 */
package com.selvivik.user.utils;

/**
 * Intent extra keys shared by the video screens.
 */
public class Constants {
    public static final String EXTRA_USE_CUSTOM_THEME = "extra_use_custom_theme";
    public static final String EXTRA_USE_LIVE_CLASS_ID = "extra_live_class_id";
    public static final String EXTRA_USE_LIVE_CLASS_BOLLEAN = "extra_is_live_class";
    public static final String EXTRA_VIDEO_YOUTUBE_ID = "extra_youtube_id";
    public static final String EXTRA_VIDEO_YOUTUBE_NAME = "extra_youtube_name";
    public static final String AUDIO = "audio";
    public static final String OFFLINE = "offline";
    public static final String JSON = "json";
}
