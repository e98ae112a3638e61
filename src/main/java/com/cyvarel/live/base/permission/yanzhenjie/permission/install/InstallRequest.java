/*
 * Turns the file set through file() into a content Uri and starts the system install intent from
 * the source.
 */
package com.cyvarel.live.base.permission.yanzhenjie.permission.install;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.cyvarel.live.base.permission.yanzhenjie.permission.source.Source;

import java.io.File;

/**
 * Hands an APK file to the system's package installer, through the app's FileProvider.
 */
public class InstallRequest {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    private final Source mSource;
    private File mFile;

    public InstallRequest(Source source) {
        mSource = source;
    }

    public InstallRequest file(File file) {
        mFile = file;
        return this;
    }

    public void start() {
        // A FileProvider with this authority must be declared, and the file must lie under one of
        // its paths; otherwise getUriForFile throws IllegalArgumentException.
        String authority = mSource.getContext().getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(mSource.getContext(), authority, mFile);
        // The read grant lets the installer open the content Uri.
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE)
                .setDataAndType(uri, APK_MIME_TYPE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mSource.startActivity(intent);
    }
}
