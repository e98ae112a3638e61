/*
 * Detects screenshots from media-store change notifications. On each change with a URI, it queries
 * the newest image row for its file path and date taken. It lowercases the path and checks it
 * against ScreenshotConst.KEYWORDS. On a match it passes the original path to finishScreenShot;
 * otherwise it only logs. Query or cursor failures are caught and printed, and the cursor is
 * always closed.
 */
package com.cyvarel.live.util.screenshot

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import com.cyvarel.live.util.log.HyLog
import java.util.Locale

/**
 * Change notifications are delivered on the given handler's thread, so the query and the listener
 * call run there.
 */
class ScreenShotMediaObserver(context: Context, handler: Handler?) : ContentObserver(handler) {
    var mContext: Context? = context
    var screenListener: ScreenShotLister? = null

    companion object {
        const val TAG = "ScreenShotMediaObserver"
        /**
         * Only these two columns are read from each row.
         */
        val MEDIA_PROJECTIONS: Array<String> = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN
        )
    }

    fun setScreenShotLister(lister: ScreenShotLister) {
        this.screenListener = lister
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        handleMediaContentChange(uri)
    }

    private fun handleMediaContentChange(contentUri: Uri?) {
        if (contentUri == null) {
            return
        }
        var cursor: Cursor? = null
        try {
            // Only the newest row by DATE_ADDED is read. From Android 11 the media provider rejects
            // "limit" in the sort string, so there the sort and limit go as query arguments.
            // Returns when the context, resolver or cursor is null.
            cursor = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mContext?.contentResolver?.query(contentUri, MEDIA_PROJECTIONS, Bundle().apply {
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.ImageColumns.DATE_ADDED))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                }, null)
            } else {
                mContext?.contentResolver?.query(
                    contentUri, MEDIA_PROJECTIONS, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc limit 1"
                )
            }) ?: return

            // If the cursor has no rows, nothing is reported. A missing column gives an index of
            // -1, so the getString call throws and the exception is caught below.
            if (cursor!!.moveToFirst()) {
                val dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val dateTakenIndex: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN)
                val data: String = cursor.getString(dataIndex)
                val dateTaken = cursor.getLong(dateTakenIndex)
                handleMediaRowData(data, dateTaken)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    /**
     * Matching uses the lowercased path, but the listener receives the path exactly as the
     * provider stored it.
     */
    private fun handleMediaRowData(data: String, dateTaken: Long) {
        if (checkScreenShot(data.lowercase(Locale.getDefault()), dateTaken)) {
            screenListener?.finishScreenShot(data)
        } else {
            HyLog.d(TAG, "找不到截图:${data}")
        }
    }

    /**
     * 判断路径中是否包含截图关键字
     */
    private fun checkScreenShot(dataString: String, dateTaken: Long): Boolean {
        // This is a substring test. For example, "/storage/emulated/0/pictures/screenshots/a.png"
        // matches "screenshots".
        ScreenshotConst.KEYWORDS.forEach {
            if(dataString.contains(it)) return true
        }
        return false
    }
}
