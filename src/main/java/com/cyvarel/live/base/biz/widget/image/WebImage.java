package com.cyvarel.live.base.biz.widget.image;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public abstract class WebImage {
    private String mUriString;
    private int mDefaultResID;

    public void setImageURI(String uriString) {
        this.mUriString = uriString;
    }

    public String imageURI() {
        return mUriString;
    }

     public void setDefault(int resID) {
        this.mDefaultResID = resID;
    }

    public String defaultURI() {
        // Ids of zero or below mean there is no fallback, which gives null.
        if (mDefaultResID > 0) {

            return "res:///" + mDefaultResID;
        }

        return null;
    }

    public abstract boolean canDownload();

    public boolean isInDiskCache() {
        String pathUri = pathInDiskCache();
        // A null or empty path reports false without touching the file system.
        if (TextUtils.isEmpty(pathUri)) {
            return false;
        }
        return (new File(pathUri)).exists();
    }

    public String pathInDiskCache() {
        Uri uri = Uri.parse(imageURI());
        return null;
    }
}
