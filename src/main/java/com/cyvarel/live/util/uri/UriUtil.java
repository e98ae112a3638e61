/*
 * Static helpers that read typed query parameters and edit the query of android Uri values. They
 * also turn a content Uri into a file-system path by querying the content resolver. The typed
 * readers never throw for bad values and return the caller's fallback instead. setQueryParameter
 * builds on removeQueryParameter so that the key ends up with one value.
 */
package com.cyvarel.live.util.uri;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.Set;

public class UriUtil {
    /**
     * Returns fallback for a null uri, a missing or empty parameter, or text Long.parseLong
     * rejects: "?size=42" gives 42, "?size=4k" the fallback.
     */
    public static long getLongQueryParameter(Uri uri, String name, long fallback) {
        if (uri == null) {
            return fallback;
        }

        String value = uri.getQueryParameter(name);
        if (value == null || TextUtils.isEmpty(value)) {
            return fallback;
        }

        try {
            return Long.parseLong(value);
        } catch (final NumberFormatException e) {
            e.printStackTrace();
        }

        return fallback;
    }

    /**
     * Same rules as getLongQueryParameter with int range, so "?n=3000000000" overflows int and
     * returns fallback.
     */
    public static int getIntQueryParameter(Uri uri, String name, int fallback) {
        if (uri == null) {
            return fallback;
        }

        String value = uri.getQueryParameter(name);
        if (value == null || TextUtils.isEmpty(value)) {
            return fallback;
        }

        try {
            return Integer.parseInt(value);
        } catch (final NumberFormatException e) {
            e.printStackTrace();
        }

        return fallback;
    }

    /**
     * Leaves uri untouched when key is null or absent; otherwise rebuilds the query without key,
     * keeping every value of repeated names. For "a=1&b=2&a=3" and key "b" the new query is
     * "a=1&a=3". uri must not be null.
     */
    public static Uri removeQueryParameter(Uri uri, String key) {
        final Set<String> names = uri.getQueryParameterNames();
        if (key != null && names.contains(key)) {
            final Uri updatedUri;
            final Uri.Builder builder = uri.buildUpon()
                    .clearQuery();

            for (String name : names) {
                if (name.equals(key)) {
                    continue;
                }

                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }

            updatedUri = builder.build();

            uri = updatedUri;
        }
        return uri;
    }

    /**
     * Removing first means key ends with exactly one value, moved to the end: "a=1&k=0&b=2" with
     * k=9 becomes "a=1&b=2&k=9".
     */
    public static Uri setQueryParameter(Uri uri, String key, String value) {
        Uri updated = removeQueryParameter(uri, key);

        return updated.buildUpon()
                .appendQueryParameter(key, value)
                .build();
    }

    /**
     * Appends without removing existing values, so a key already present ends up repeated.
     */
    public static String addQueryParameter(String uri, String key, String value) {
        return Uri.parse(uri).buildUpon()
                .appendQueryParameter(key, value)
                .build()
                .toString();
    }

    public static String addQueryParameter(Uri uri, String key, String value) {
        return uri.buildUpon()
                .appendQueryParameter(key, value)
                .build()
                .toString();
    }

    /**
     * Tries two lookups for the path held in the MediaStore DATA column. The first queries the Uri
     * itself; the second, for a document Uri, queries the matching MediaStore entry. Returns null
     * when neither finds a row.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        {
            Cursor cursor = null;
            String path = null;
            String[] proj = {MediaStore.Images.Media.DATA};
            // This first query sits outside any try block, so exceptions from the resolver reach
            // the caller.
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    path = cursor.getString(column_index);
                }
                cursor.close();
            }

            if (path != null) {
                return path;
            }
        }

        String path = null;

        if (DocumentsContract.isDocumentUri(context, contentUri)) {
            // 通过Uri和selection来获取真实的图片路径
            String wholeID = DocumentsContract.getDocumentId(contentUri);
            // Document ids have the form "type:id", so "image:1234" gives type "image" and id
            // "1234"; an id without a colon returns null.
            String[] ids = wholeID.split(":");
            if (ids.length < 2) {
                return null;
            }
            String id = ids[1];
            String type = ids[0];
            Uri externalUri = null;
            // 根据文档类型来获取Uri
            if ("image".equals(type)) {
                externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(type)) {
                externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(type)) {
                externalUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }

            // Selects the row whose _id equals the part of the document id after the colon.
            String three = "_id=?";
            String[] four = {id};

            Cursor cursor = null;

            // Exceptions here are printed and the method returns null; the finally block closes
            // the cursor on every path.
            try {
                cursor = context.getContentResolver().query(externalUri, null, three, four, null);

                if (null == cursor || !cursor.moveToFirst()) {
                    return null;
                }

                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                return path;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
