package com.renlerio.cartonOfficielVidoes;

public final class Config {

    private Config() {}

    /**
     * Appended as the key parameter of every playlist request built in MainActivity.
     */
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Base address of the YouTube Data API that MainActivity's playlist requests go to.
     */
    public static String YOUTUBE_API_URL = "https://www.googleapis.com/youtube/v3/";

}
