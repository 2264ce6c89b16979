package com.renlerio.cartonOfficielVidoes;

public final class Config {

    private Config() {}

    /**
     * Appended as the key parameter of every playlist request built in MainActivity.
     */
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

}
