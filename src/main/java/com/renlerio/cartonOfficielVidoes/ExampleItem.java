package com.renlerio.cartonOfficielVidoes;

public class ExampleItem {
    private String mImageUrl;
    private String mCreator;
    private String mLikeCount;

    public ExampleItem(String imageUrl, String creator, String likeCount) {
        mImageUrl = imageUrl;
        mCreator = creator;
        mLikeCount = likeCount;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getCreator() {
        return mCreator;
    }

    public String getLikeCount() {
        return mLikeCount;
    }
}
