/*
 * Helpers for preparing uploads: wrapping a file as a multipart part, detecting a file's MIME
 * type, and reading a video's size, duration and a thumbnail frame through Android's
 * MediaMetadataRetriever. The video methods turn retriever failures into the upload exception
 * types or a null result. Both release the retriever in a finally block.
 */
package com.cyvarel.live.base.infra.upload.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.cyvarel.live.base.infra.upload.exception.ResourceDamageException;
import com.cyvarel.live.base.infra.upload.exception.ResourceNotFoundException;
import com.cyvarel.live.base.infra.util.file.FileUtil;
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils;
import com.cyvarel.live.base.net.request.FileRequestBody;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.util.encoding.mimetype.MimeTypeDetector;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.AppBasicController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.MultipartBody;

public class UploadUtils {

    private static final String tag = "UploadUtils";


    public static MultipartBody.Part createMultipartBodyPart(String type, File file, FileRequestBody body) throws Exception {
        // The file name is URL-encoded as UTF-8 before it goes into the part header, so a b.wav is
        // sent as a+b.wav and non-ASCII characters become percent escapes.
        return MultipartBody.Part.createFormData(type, String.valueOf(URLEncoder.encode(file.getName(), "UTF-8")), body);
    }


    public static String getMimeType(String path) throws FileNotFoundException {

        // A missing path becomes a FileNotFoundException, which UploadExceptionConverter maps to
        // ResourceNotFoundException.
        if (FileUtil.isFileExist(path)) {

            return MimeTypeDetector.detect(new File(path));
        } else {

            throw new FileNotFoundException("文件不存在，path = " + path);
        }
    }


    /**
     * <p>
     * 从系统模块获取视频信息
     */
    public static MediaInfo getVideoInfoFromSys(String videoPath) throws ResourceNotFoundException, ResourceDamageException, IOException {

        // The context is used only to look up the localized error message; the app controller is
        // used when no activity is current.
        Context context = ActivityInstanceUtils.getCurrentActivity();
        if (context == null)
            context = AppBasicController.instance;

        MediaMetadataRetriever mmr = null;

        try {

            mmr = new MediaMetadataRetriever();
            try {

                // Any failure to open the path is reported as a missing resource.
                mmr.setDataSource(videoPath);
            } catch (Exception e) {

                throw new ResourceNotFoundException(e);
            }

            MediaInfo mediaInfo;

            try {

                final String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // extractMetadata returns null for an absent key, and Integer.parseInt(null)
                // throws NumberFormatException, so a file without video dimensions lands in the
                // damaged-resource branch below.
                final int videoWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)), 
                          videoHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                mediaInfo = MediaInfo.of(videoWidth, videoHeight, duration);

            } catch (Exception e) {

                throw new ResourceDamageException(context.getString(R_2.string.xlvs_hy_Connection_failed));
            }

            // Parseable but zero or negative dimensions are rejected the same way, for example 0
            // by 720.
            if (mediaInfo.width <= 0 || mediaInfo.height <= 0) {

                throw new ResourceDamageException(context.getString(R_2.string.xlvs_hy_Connection_failed));
            }

            return mediaInfo;
        } finally {

            // Released in finally so the retriever is freed on success and on each exception path.
            if (mmr != null)
                mmr.release();
        }
    }

    public static MediaInfo getVideoInfo(String videoPath) throws ResourceNotFoundException, ResourceDamageException, IOException {
        // Delegates directly; callers get the same exceptions as getVideoInfoFromSys.
        return getVideoInfoFromSys(videoPath);
    }


    /**
     * <p>
     * 获取视频缩略图
     */
    public static Bitmap getVideoThumb(final String filePath) throws IOException {

        // Returns null instead of throwing for an empty path, a missing file, a null frame or any
        // retriever exception, which is only logged.
        if (TextUtils.isEmpty(filePath))
            return null;

        if (!FileUtil.isFileExist(filePath))
            return null;

        MediaMetadataRetriever media = null;

        Bitmap bitmap = null;
        try {

            media = new MediaMetadataRetriever();
            media.setDataSource(filePath);
            bitmap = media.getFrameAtTime();
            if (bitmap != null)
                return bitmap;
        } catch (Exception e) {

            HyLog.e(tag, e.getMessage());
        } finally {

            if (media != null)
                media.release();
        }

        return null;
    }
}
