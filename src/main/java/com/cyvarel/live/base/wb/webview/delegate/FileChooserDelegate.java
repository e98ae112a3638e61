/*
 * Opens a system file picker for a web page's file request and turns the picker's result into a
 * Uri. openFileContent wraps a single-selection GET_CONTENT intent in a titled chooser and starts
 * it for a result; the caller later passes that result to getFileUri. The cameraFile and cameraUri
 * fields are shared state read by getFileUri: when cameraFile names an existing file, cameraUri is
 * returned instead of the intent's data, and the media scanner is told about the file.
 * createImageFile picks a timestamped JPEG path, preferring the public Pictures directory and
 * falling back to the app's own one.
 */
package com.cyvarel.live.base.wb.webview.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.os.EnvironmentCompat;

import com.cyvarel.live.base.wb.R_2;
import com.cyvarel.live.base.wb.webview.XCWebChromeClient;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileChooserDelegate {
    private static final String TAG = "FileChooserDelegate";
    /**
     * Pattern gives a four-digit year, month and day, an underscore, then hours, minutes and
     * seconds; Locale.US keeps the digits ASCII whatever the device locale, so file names stay
     * predictable.
     */
    private static final SimpleDateFormat sFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

    /**
     * Always returns true once the chooser is started; the caller must check requestCode in its
     * activity result to route the answer to getFileUri.
     */
    public boolean openFileContent(Activity activity, XCWebChromeClient client, String mimeType, final String[] extraTypes, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (extraTypes == null || extraTypes.length <= 0) {
            intent.setType("*/*");
        } else {
            intent.setType(extraTypes[0]);
        }
        // Single selection keeps the answer in the intent's data Uri, the only place getFileUri
        // reads.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

        // The chooser wrapper shows a titled app picker instead of going straight to a default
        // handler.
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, intent);
        chooser.putExtra(Intent.EXTRA_TITLE, activity.getString(R_2.string.xlvs_hy_File_selection));

        activity.startActivityForResult(chooser, requestCode);
        return true;
    }

    /**
     * Read by getFileUri; while both are null the result always comes from the returned intent.
     */
    private File cameraFile;
    private Uri cameraUri;

    /**
     * Returns only a path; the file itself is not created here, and null means no usable mounted
     * directory was found.
     */
    private File createImageFile(Context activity) {
        String fileName = String.format("JPEG_%s.jpg", sFormatter.format(new Date()));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A plain file sitting at the Pictures path would block mkdirs, so it is removed first.
        if (dir.isFile()) {
            dir.delete();
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Checked again because mkdirs can fail; the app-specific directory may be null when
        // external storage is unavailable, hence the null check below.
        if (!dir.exists()) {
            dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            HyLog.d(TAG, "public external storage can't create directory");
        }

        if (dir != null && dir.exists()) {
            File file = new File(dir, fileName);
            // The path is handed out only if its storage volume is mounted; otherwise null.
            if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(file))) {
                return file;
            } else {
                HyLog.e(TAG, "external storage does not media mounted");
                return null;
            }
        }

        HyLog.e(TAG, "external storage can't create directory");
        return null;
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled picker, gives null.
     */
    public Uri getFileUri(Context context, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // Read and write grants on cameraUri are revoked before the Uri is returned.
            if (cameraUri != null) {
                context.revokeUriPermission(cameraUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // Checked before the intent, so an existing captured file takes precedence over any
            // data the intent carries.
            if (cameraFile != null && cameraFile.exists()) {
                notifyMediaScanner(cameraFile);
                return cameraUri;
            }

            // The picker may return no intent at all even on RESULT_OK.
            if (intent == null) {
                return null;
            }
            return intent.getData();
        }
        return null;
    }

    /**
     * The scan broadcast goes through the application context so the file is indexed and becomes
     * visible to gallery-style apps.
     */
    private void notifyMediaScanner(File file) {
        if (file != null) {
            final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            BaseApplication.getAppContext().sendBroadcast(intent);
        }
    }
}
