package com.cyvarel.live.roomsdk.chat.ui.chat.api;

/**
 * Recording callbacks. Note stop takes the path first, then the time.
 */
public interface OnRecordListener {
    /**
     * 录音开始
     */
    void start();

    /**
     * 取消
     */
    void cancel();

    /**
     * 停止
     *
     * @param time
     * @param absolutePath
     */
    void stop(String absolutePath, int time);

}
