package com.cyvarel.live.roomsdk.matisse.thumbnail;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes a JPEG thumbnail of an image or a video file in a folder (the given one, or the app's
 * cache) and tells the listener where it is. Runs on the caller's thread.
 */
public class ThumbnailGenerator {
    private static final int THUMBNAIL_SIZE = 512;
    private static final int QUALITY = 80;

    private final File mDir;
    private final ThumbnailListener mListener;

    public ThumbnailGenerator(Context context, String thumbnailDir, ThumbnailListener listener) {
        mDir = thumbnailDir != null ? new File(thumbnailDir) : new File(context.getCacheDir(), "thumbnails");
        mListener = listener;
    }

    /** False when no thumbnail could be made; the listener hears only of those that could. */
    public boolean generateThumbnail(ThumbnailGenerationRequest request) {
        Bitmap bitmap = request.isVideo
                ? ThumbnailGeneratorHelper.getVideoThumbnail(request.orig_path, THUMBNAIL_SIZE, THUMBNAIL_SIZE,
                MediaStore.Images.Thumbnails.MINI_KIND)
                : ThumbnailGeneratorHelper.getImageThumbnail(request.orig_path, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
        if (bitmap == null || (!mDir.isDirectory() && !mDir.mkdirs())) {
            return false;
        }
        File target = new File(mDir, "thumb_" + request.orig_id + "_" + new File(request.orig_path).getName().hashCode() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            return false;
        }
        if (mListener != null) {
            mListener.onThumbnailGenerated(request.orig_id, request.orig_id, target.getAbsolutePath());
        }
        return true;
    }

    /** A thumbnail is ready: the request's id, the item's MediaStore id, and the file's path. */
    public interface ThumbnailListener {
        void onThumbnailGenerated(long requestId, long mediaStoreId, String path);
    }
}
