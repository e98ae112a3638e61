/*
 * Reports the outcome of saving an image: a message or the failure.
 */
package com.cyvarel.live.roomsdk.room.infra.bigImage.view;

public interface ImageSaveCallback {
  void onSuccess(String successInfo);
  void onFail(Throwable e);
}
