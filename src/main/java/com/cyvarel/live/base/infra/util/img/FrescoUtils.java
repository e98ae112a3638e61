package com.cyvarel.live.base.infra.util.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.infra.util.file.FileUtil;
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper;
import com.cyvarel.live.util.android.ActivityUtil;

import java.io.File;
import java.lang.reflect.Field;

public class FrescoUtils {
    public static final String PathPrefixOfFile = "file://";
    public static final String PathPrefixOfRes = "res:///";

    private static final String tag = "FrescoUtils";

    /**
     * Framework styleable array for ViewGroup layout attributes; it stays null if the reflective
     * lookup in the static block fails.
     */
    public static int[] viewGroup_layout_styleable;

    /**
     * Index of layout_width inside that array; -1 means it was not found, which
     * supportGetViewGroupLayout treats as unsupported.
     */
    public static int layout_width_styleable = -1;

    public static int layout_height_styleable = -1;

    static {
        // Any exception here, such as a missing field, is only printed, leaving the array null and
        // the indices at -1; a null field value also maps to -1.
        try {
            Class<?> forName = Class.forName("com.android.internal.R$styleable");
            Field viewGroup_Layout = forName.getDeclaredField("ViewGroup_Layout");
            Field viewGroup_layoutWidth = forName.getDeclaredField("ViewGroup_Layout_layout_width");
            Field viewGroup_layoutHight = forName.getDeclaredField("ViewGroup_Layout_layout_height");

            viewGroup_layout_styleable = (int[]) viewGroup_Layout.get(null);
            Object o = viewGroup_layoutWidth.get(null);
            Object o2 = viewGroup_layoutHight.get(null);
            layout_width_styleable = o == null ? -1 : (int) o;
            layout_height_styleable = o2 == null ? -1 : (int) o2;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void downLoadImg(Context context, String url, WebImageView.OnDownLoadImgListener onDownLoadImgListener) {
        if (onDownLoadImgListener != null && (url == null || url.length() == 0)) {
            onDownLoadImgListener.onError("url == null || url.length()==0");
        }
    }

    /**
     * True only if the array is non-empty and both indices are at least 0; for example, an array
     * that was read with the width index left at -1 gives false.
     */
    public static boolean supportGetViewGroupLayout() {
        if (viewGroup_layout_styleable == null || viewGroup_layout_styleable.length <= 0 ||
                layout_width_styleable < 0 || layout_height_styleable < 0) {
            return false;
        }
        return true;
    }

    public static String toFrescoUri(String url) {
        if (FileUtil.isFileExist(url)) {
            //文件路径
            return PathPrefixOfFile + url;
        } else {
            //链接和其他一些资源地址
            return url;
        }
    }

    public static String toFrescoUri(int imgId) {
        return PathPrefixOfRes + imgId;
    }

    public static void downloadImage(String url, OnDownloadListener listener) {
        Uri uri = Uri.parse(url);
    }

    public static void removeFromDiskAndMemory(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    public static void loadBitmap(String url, final OnFrescoBitmapLoadListener listener) {
        if (TextUtils.isEmpty(url)) {
            listener.onFinish();
        }
    }

    public interface OnFrescoBitmapLoadListener {
        void onFinish();
    }

    public static void loadBitmap(Context context, String url, final OnLoadListener listener) {
        // Returns before starting any request when the context's activity is finishing or
        // destroyed.
        if (ActivityUtil.isActivityFinishingOrDestroyed(context)) {
            return;
        }
        FrescoUtils.toFrescoUri(url);
        // The URL goes through HostCdnHelper before Glide loads it, and the listener is called
        // only from onResourceReady, once the bitmap is ready.
        Glide.with(context)
                .asBitmap()
                .load(HostCdnHelper.INSTANCE.tryAdjustUrlIfNeed(url, null))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.onFinish(resource);
                    }

                    // The target keeps no reference to the bitmap, so there is nothing to release
                    // when Glide clears it.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    public interface OnDownloadWithProgressListener {
        void onProgress(int progress);

        void onFinish(File file);

        void onFailed();
    }

    public interface OnDownloadListener {
        void onFinish(File file);
    }

    public interface OnLoadListener {
        void onFinish(Bitmap bmp);
    }
}
