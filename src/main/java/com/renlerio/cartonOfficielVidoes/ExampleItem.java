/*
 * Holds one video's image URL, video id and title, which the constructor sets once and the getters
 * read, since no setters exist.
 */
package com.renlerio.cartonOfficielVidoes;

public class ExampleItem {
    private String mImageUrl;
    private String mVideoId;
    private String mTitle;

    public ExampleItem(String imageUrl, String videoId, String title) {
        mImageUrl = imageUrl;
        mVideoId = videoId;
        mTitle = title;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getTitle() {
        return mTitle;
    }
}
