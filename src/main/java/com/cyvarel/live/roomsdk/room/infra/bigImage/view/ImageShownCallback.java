package com.cyvarel.live.roomsdk.room.infra.bigImage.view;

/**
 * 大图相关的回调
 */
public interface ImageShownCallback {

  /**
   * 缩略图加载成功回调
   */
  void onThumbnailShown();

  /**
   * 大图加载成功回调
   */
  void onMainImageShown();
}
