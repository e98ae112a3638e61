/*
 * Serves app files through androidx FileProvider under the authority formed by the package name
 * plus AUTHORITIES_SUFFIX. myAuthorities builds that string on first use and caches it in a static
 * field, and getUriForFile passes it to FileProvider.getUriForFile.
 */
package com.xl.basic.fileprovider;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class XLBasicFileProvider extends androidx.core.content.FileProvider {

    public static final String AUTHORITIES_SUFFIX = ".XLBasicFileProvider";

    public static Uri getUriForFile(Context context, File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, myAuthorities(context), file);
    }

    private static String sMyAuthorities;
    public static String myAuthorities(Context context) {
        if (TextUtils.isEmpty(sMyAuthorities)) {
            sMyAuthorities = context.getPackageName() + AUTHORITIES_SUFFIX;
        }
        return sMyAuthorities;
    }

}
