package com.cyvarel.live.base.net.request;

/**
 * FileRequestBody calls this once per segment with a cumulative byte count and always passes inId
 * as 0.
 */
public interface ProgressCallback {

    /**
     * 上传进度数据
     * @param contentLength 总量
     * @param progress 当前上传进度
     */
    void onUploadProgressUpdate(long contentLength, long progress, int inId);
}
