package com.cyvarel.live.roomsdk.room.infra.bigImage.loader;

import android.net.Uri;

import java.io.File;

/**
 * Each load carries a requestId, which is the only handle cancel() accepts. cancelAll() drops
 * every request.
 */
public interface ImageLoader {

  void loadImage(int requestId, Uri uri, Callback callback);

  /**
   * Takes no callback, so a prefetch reports neither success nor failure.
   */
  void prefetch(Uri uri);

  void cancel(int requestId);

  void cancelAll();

  interface Callback {

    /**
     * 开始加载
     */
    void onStart();

    /**
     * 图片缓存命中
     *
     * @param requestId 场景
     * @param hit 缓存文件
     */
    void onCacheHit(final int requestId, final File hit);

    /**
     * 缓存未命中
     *
     * @param imageType 场景
     * @param hit 缓存文件
     */
    void onCacheMiss(final int imageType, final File hit);

    /**
     * 加载成功回调
     */
    void onSuccess(final File image);

    /**
     * 加载失败回调
     */
    void onFail(final Exception error);

    /**
     * 加载结束回调
     */
    void onFinish();

    /**
     * 进度回调
     */
    void onProgress(int progress);
  }
}
