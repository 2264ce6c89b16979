/*
 * Groups a video's duration, id and title in package-visible fields set by the constructor.
 */
package com.renlerio.cartonOfficielVidoes;

public class ImageDetails {
    String duration;
    String videoId;
    String title;

    public ImageDetails(String duration, String videoId, String title) {
        this.duration = duration;
        this.videoId = videoId;
        this.title = title;
    }
}
