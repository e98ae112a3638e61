package com.cyvarel.live.base.infra.upload.listener;

import com.cyvarel.live.roomsdk.bean.media.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports an upload's outcome: ids and media on success, the throwable on failure. A Java
 * interface, so its Kotlin implementers may take the lists and the throwable as nullable or not.
 */
public interface UploadFinishCallback {
    /**
     * 上传成功回调
     */
    void onUploadFinished(List<Long> ids, List<Long> imgIds, ArrayList<LocalMedia> localMedia);

    /**
     * 上传失败回调
     */
    void onUploadFailed(Throwable tr);
}
