/*
 * Value object for a share request, filled through the chained Builder and copied field by field
 * in the constructor. Its fields stay public and can be changed afterwards.
 */
package com.cyvarel.live.api.biz.share;

public class ShareParams {

    /**
     * The platform code is an int with no range check; if never set it is 0.
     */
    public int mPlatform;

    public String mDescription;

    public String mImgUrl;

    public String mTitle;

    public String mUrl;

    public ShareParams(Builder builder) {
        mPlatform = builder.mPlatform;
        mDescription = builder.mDescription;
        mImgUrl = builder.mImgUrl;
        mTitle = builder.mTitle;
        mUrl = builder.mUrl;
    }

    public static class Builder {
        private String mTitle;

        private String mUrl;

        private String mImgUrl;

        private String mDescription;

        private int mPlatform;

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setImgUlr(String imgUlr) {
            mImgUrl = imgUlr;
            return this;
        }

        public Builder setDescription(String description) {
            this.mDescription = description;
            return this;
        }

        public Builder setPlatform(int platform) {
            this.mPlatform = platform;
            return this;
        }

        /**
         * Each build call makes a new ShareParams from the builder's current values, so one
         * builder can produce several objects; strings never set stay null.
         */
        public ShareParams build() {
            return new ShareParams(this);
        }
    }
}
