package com.cyvarel.live.roomsdk.room.infra.bigImage.indicator;

import android.view.View;

import com.cyvarel.live.roomsdk.room.infra.bigImage.BigImageView;

/**
 * 当{@link BigImageView}显示时，加载对应的进度条。
 */
public interface ProgressIndicator {

  /**
   * Get a progress view，called when big image view begin to  show
   *
   * @return view
   */
  View getView(BigImageView parent);

  /**
   * Called while downloading starting..
   */
  void onStart();

  /**
   * Called while downloading..
   *
   * @param progress download progress
   */
  void onProgress(int progress);

  /**
   * Called while downloading finished.
   */
  void onFinish();

  /**
   * Called while successfully downloaded or cached
   */
  void onFinishLoaded();

  /**
   * Called while error
   */
  void onError();
}
