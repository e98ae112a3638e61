package com.cyvarel.live.roomsdk.matisse.thumbnail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import com.cyvarel.live.base.infra.util.file.FileUtil;
import com.cyvarel.live.util.log.HyLog;

import java.io.IOException;

/**
 * Class that defines helper functions for thumbnail generation.
 */
public class ThumbnailGeneratorHelper {
    private static final String tag = "ThumbnailGeneratorHelper";

    /**
     * Get thumbnail for an image.
     *
     * @param imagePath path of image file
     * @param width     width of the thumbnail
     * @param height    height of the thumbnail
     * @return image thumbnail for the specified image file
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: reads the image size into options without allocating pixels, so bitmap
        // is null here.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;

        int h = options.outHeight;
        int w = options.outWidth;

        int scaleWidth = 0;
        int scaleHeight = 0;

        if (width > 0) {
            scaleWidth = w / width;
        }

        if (height > 0) {
            scaleHeight = h / height;
        }

        // Uses the smaller ratio so the decoded image is not smaller than requested on either
        // side; e.g. 4000x3000 to 200x200 gives 20 and 15, so 15.
        int sample = scaleWidth < scaleHeight ? scaleWidth : scaleHeight;
        // A non-positive width or height yields a ratio of 0, which falls back to 1 here, a
        // full-size decode.
        options.inSampleSize = sample > 0 ? sample : 1;

        try {
            bitmap = BitmapFactory.decodeFile(imagePath, options);
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // errors such as running out of memory are ignored; the last decoded bitmap is returned
        }

        return bitmap;
    }

    /**
     * Get thumbnail for a video.
     *
     * @param videoPath path of video file
     * @param width     width of the thumbnail
     * @param height    height of the thumbnail
     * @param Kind      type of the thumbnail
     *                  (MediaStore.Images.Thumbnails.MINI_KIND or MediaStore.Images.Thumbnails.MICRO_KIND)
     * @return video thumbnail for the specified video file
     */
    static Bitmap getVideoThumbnail(String videoPath, int width, int height, int Kind) {
        Bitmap bitmap = null;
        try {
            bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, Kind);
            // Without a positive target size, the frame is returned unscaled.
            if (width > 0 && height > 0) {
                Bitmap bitmapThumb = ThumbnailUtils.extractThumbnail(bitmap,
                        width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                return bitmapThumb;
            } else {
                HyLog.e(tag, "w = " + width + " h = " + height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Returns null for an empty path, a missing file or any retrieval error, rather than throwing.
     */
    public static Bitmap getVideoThumb(String filePath) throws IOException {
        if (TextUtils.isEmpty(filePath))
            return null;
        if (!FileUtil.isFileExist(filePath))
            return null;

        MediaMetadataRetriever media = null;
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(filePath);
            Bitmap bitmap = media.getFrameAtTime();
            if (bitmap == null)
                return null;
            return bitmap;
        } catch (Exception e) {
            HyLog.e(tag, e.getMessage());
            return null;
        } finally {
            // Released in finally so the retriever is freed on every return path.
            if (media != null) {
                media.release();
            }
        }
    }
}
