package com.cyvarel.live.base.net.request;

/**
 * The same T goes to both methods. Results are stored into it rather than returned.
 */
public interface UploadProgressCallback<T> {
    /**
     * @param t        表示用户自己的泛型对象
     * @param max      总进度
     * @param progress 当前进度
     */
    void onUploadProgressUpdate(T t, long max, long progress);

    /**
     * 请求回来的数据，保存到用户自己的泛型对象中
     */
    void saveUploadResult(T t);
}
