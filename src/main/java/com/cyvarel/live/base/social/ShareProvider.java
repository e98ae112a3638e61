package com.cyvarel.live.base.social;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's FileProvider (authority "&lt;package&gt;.fileprovider") through which files are handed to
 * other apps for sharing, picking and installing.
 */
public class ShareProvider extends FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        return FileProvider.getUriForFile(context, authority, file);
    }
}
