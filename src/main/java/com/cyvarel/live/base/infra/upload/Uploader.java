/*
 * Uploads a list of LocalMedia items one by one on a background pool thread, then can ask the
 * server to convert the uploaded resources into media ids, and reports the outcome on the main
 * thread. For each item the task works out mimeType, fmt and resType, then passes videos, images
 * and audio to their try methods. Images that fail on the OSS path are retried through the ZY
 * uploader unless the error is a ClientErrorException. The volatile mIsAbort flag, checked between
 * steps, and mUploadFinishCallback, cleared by abort(), are shared between the caller's thread and
 * the task; the id lists are cleared when each run starts and filled only by the convert response.
 */
package com.cyvarel.live.base.infra.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyvarel.live.base.biz.background.AppInstances;
import com.cyvarel.live.base.infra.upload.exception.UploadException;
import com.cyvarel.live.base.infra.upload.exception.UploadExceptionConverter;
import com.cyvarel.live.base.infra.upload.http.UploadEngine;
import com.cyvarel.live.base.infra.upload.http.UploadService;
import com.cyvarel.live.base.infra.upload.impl.OssHelper;
import com.cyvarel.live.base.infra.upload.impl.OssUploader;
import com.cyvarel.live.base.infra.upload.impl.ZYSoundUploader;
import com.cyvarel.live.base.infra.upload.impl.ZYUploader;
import com.cyvarel.live.base.infra.upload.listener.UploadExceptionCallback;
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.base.net.exception.ClientErrorException;
import com.cyvarel.live.base.net.request.UploadProgressAdapter;
import com.cyvarel.live.base.net.request.UploadProgressCallback;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;
import com.cyvarel.live.roomsdk.bean.other.ConvertMediaInfo;
import com.cyvarel.live.util.encoding.mimetype.MimeTypeDetector;
import com.cyvarel.live.util.img.BitmapUtil;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

/**
 * One instance holds a single finish callback field and one set of id lists; upload() overwrites
 * the callback, and a task reads that field only when it posts its result.
 */
public class Uploader {
    public static final String TAG = "Uploader";

    /**
     * Both uploaders get the same uploadType. Here mZYUploader uploads only images, as the
     * fallback after an OSS failure, while abort() and the thumb setters reach both.
     */
    private final OssUploader mOSSUploader;
    private final ZYUploader mZYUploader;

    private final String uploadType;
    /**
     * Every callback to the caller is posted through this handler, so it runs on the main thread
     * whichever thread produced the result.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by abort() on the caller's thread and read by the pool task. Once true, the task
     * returns at its next check and posts no failure.
     */
    private volatile boolean mIsAbort;

    private UploadFinishCallback mUploadFinishCallback;

    public Uploader(String uploadType) {
        this.uploadType = uploadType;

        mOSSUploader = new OssUploader(uploadType);
        mZYUploader = new ZYUploader(uploadType);
    }

    /**
     * Same as the five-argument form with convertUrl true, so ids are requested after the files
     * are uploaded.
     */
    public void upload(List<LocalMedia> medias, String pageType, UploadProgressCallback uploadCallback, UploadFinishCallback finishCallback) {
        upload(medias, pageType, uploadCallback, finishCallback, true);
    }

    /**
     * mIsAbort is reset before scheduling so that an earlier abort() does not stop this run. The
     * FutureTask is not kept, so abort() is the only way to stop it.
     */
    public void upload(List<LocalMedia> medias, String pageType, UploadProgressCallback uploadCallback, UploadFinishCallback finishCallback, boolean convertUrl) {
        mUploadFinishCallback = finishCallback;
        mIsAbort = false;

        FutureTask<Object> uploadTask = getObjectFutureTask(medias, pageType, uploadCallback, convertUrl);

        AppInstances.getPoolExecutor().forBackgroundTasks().execute(uploadTask);
    }

    private FutureTask<Object> getObjectFutureTask(List<LocalMedia> medias, String pageType, UploadProgressCallback uploadCallback, boolean convertUrl) {
        // The callable returns null on every path; results reach the caller only through the
        // posted callbacks.
        return new FutureTask<>(() -> {
            try {
                // This block only logs; if serializing the medias fails, the error is logged and
                // the upload goes on.
                JSONArray jsonArray = new JSONArray();
                
                for (LocalMedia lm : medias) {
                    jsonArray.put(JsonUtil.parse(lm));
                }

                HyLog.d(TAG, "start " + pageType + " upload:\n" + "[" + jsonArray + "]", true);
            } catch (Exception e) {
                HyLog.e(TAG, "start " + pageType + " upload:\n" + "[" + e.getMessage() + "]", true);
            }

            // Each run starts with empty id lists, so ids from an earlier run never leak into this
            // one.
            mVideoIds.clear();
            mImageIds.clear();
            mAudioIds.clear();

            // Items are handled in list order, one at a time, with an abort check before each.
            for (int i = 0; i < medias.size(); ++i) {
                if (mIsAbort) {
                    return null;
                }

                try {
                    // The try covers one item, but any Throwable in it ends the whole task, so
                    // later items are not uploaded.
                    LocalMedia lm = medias.get(i);

                    HyLog.d(TAG, "begin upload media:" + (lm.type == 1 ? "video" : "image") + " MimeType:" + lm.mimeType + "  path:" + lm.path + "  imageUri:" + lm.imageUri, true);

                    File srcFile = null;
                    String mimeType = null;
                    String fileName = null;

                    // A non-empty path wins and its mimeType comes from the file content. With
                    // only imageUri set, the name comes from localUriFile and mimeType stays null
                    // until the fallback below.
                    if (!TextUtils.isEmpty(lm.path)) {
                        srcFile = new File(lm.path);
                        //通过inputStream流头文件获取MimeType
                        mimeType = MimeTypeDetector.detect(srcFile);
                        //获取文件名称
                        fileName = srcFile.getName();
                    } else if (null != lm.imageUri) {
                        fileName = lm.localUriFile.getFileName();
                    }

                    // With no file name the whole task ends here and the failure is reported.
                    if (TextUtils.isEmpty(fileName)) {
                        // 取不到文件名时结束上传
                        throw new UploadException("no file name");
                    }

                    if (mimeType == null && fileName != null) {
                        String ext = null;
                        int index = fileName.lastIndexOf(".");
                        if (index >= 0) {
                            ext = fileName.substring(index + 1);
                        }

                        if (lm.type == 1) {
                            mimeType = "video/" + (TextUtils.isEmpty(ext) ? "*" : ext);
                        } else if (lm.type == 2) {
                            mimeType = "image/" + (TextUtils.isEmpty(ext) ? "*" : ext);
                        } else if (lm.type == 3) {
                            mimeType = "voice/" + (TextUtils.isEmpty(ext) ? "*" : ext);
                        }
                    }

                    if (mimeType == null) {
                        mimeType = "*/*";
                    }

                    // Lowercasing lets the contains checks below match "VIDEO/MP4" too, and the
                    // stored value is what the convert request sends as part of the item.
                    lm.mimeType = mimeType.toLowerCase();

                    //取mimeType斜杠后的部分作为fmt，否则取文件扩展名
                    String fmt = null;
                    int slashIndex = lm.mimeType.indexOf("/");
                    if ((slashIndex > 0) && slashIndex < lm.mimeType.length()) {
                        fmt = lm.mimeType.substring(slashIndex + 1);
                    } else {
                        int index = fileName.lastIndexOf(".");
                        if (index >= 0) {
                            fmt = fileName.substring(index + 1);
                        }
                    }

                    //表明文件类型
                    String resType;

                    boolean isVideo = lm.mimeType.contains("video");
                    boolean isVoice = lm.mimeType.contains("voice");
                    boolean isGif = lm.mimeType.contains("gif");

                    lm.fmt = fmt;

                    if (isVideo) {
                        resType = "video";
                    } else if (isGif) {
                        resType = "gif";
                    } else if (isVoice) {
                        resType = "voice";
                    } else {
                        resType = "img";
                    }
                    lm.resType = resType;

                    HyLog.d(TAG, " MimeTypeDetector:" + lm.mimeType + "  path:" + lm.path, true);

                    // An item of any other type gets its mimeType, fmt and resType set but is not
                    // uploaded, and the loop moves on.
                    if (lm.type == 1) {
                        tryUploadVideo(lm, uploadCallback);
                    } else if (lm.type == 2) {
                        // A rotation the caller already set is kept; only 0 is replaced by the
                        // degree read from the file at lm.path.
                        if (lm.rotate == 0) {
                            lm.rotate = BitmapUtil.readPictureDegree(lm.path);
                        }

                        tryUploadImage(lm, uploadCallback);
                    } else if (lm.type == 3) {
                        tryUploadAudio(lm,uploadCallback);
                    }
                } catch (Throwable e) {
                    // Logged even when aborted, but the failure is posted only while not aborted.
                    // The callback is read inside the runnable, so an abort() before it runs,
                    // which nulls the field, also drops it.
                    HyLog.d(TAG, "interrupt upload:" + e.getMessage(), true);

                    if (!mIsAbort) {
                        mHandler.post(() -> {
                            UploadFinishCallback finishCallback = mUploadFinishCallback;
                            if (finishCallback != null) {
                                finishCallback.onUploadFailed(e);
                            }
                        });
                    }

                    return null;
                }
            }

            // An abort that lands while the last item uploads stops the convert request and any
            // success callback.
            if (mIsAbort) {
                return null;
            }

            //转化请求
            if (convertUrl) {
                // The lambda runs on whatever thread the convert observer is notified on, so its
                // result is posted to the main thread.
                convertUrl(medias, pageType, exception -> {
                    if (exception == null) {
                        HyLog.d(TAG, "finish convert urls", true);
                    } else {
                        HyLog.e(TAG, "finish convert urls's exception :" + exception.getMessage(), true);
                    }

                    mHandler.post(() -> {
                        UploadFinishCallback finishCallback = mUploadFinishCallback;
                        if (exception == null) {
                            if (finishCallback != null) {

                                // The id lists and the medias list are passed as copies, since the
                                // next upload() run clears the id lists.
                                finishCallback.onUploadFinished(new ArrayList<>(mVideoIds), new ArrayList<>(mImageIds), new ArrayList<>(medias));
                            }
                        } else {
                            if (finishCallback != null) {
                                finishCallback.onUploadFailed(exception);
                            }
                        }
                    });
                });
            } else {
                // Without conversion nothing fills the id lists, which were cleared at the start
                // of this run, so onUploadFinished gets empty id lists and ids stay as they were
                // on the medias.
                mHandler.post(() -> {
                    UploadFinishCallback finishCallback = mUploadFinishCallback;
                    if (finishCallback != null) {

                        finishCallback.onUploadFinished(new ArrayList<>(mVideoIds), new ArrayList<>(mImageIds), new ArrayList<>(medias));
                    }
                });
            }
            return null;
        });
    }

    /**
     * Sets the same thumb on both uploaders, since either may do the upload.
     */
    public void setVideoThumb(String videoThumb) {
        mOSSUploader.setVideoThumb(videoThumb);
        mZYUploader.setVideoThumb(videoThumb);
    }

    public void setThumbProgressCallback(UploadProgressCallback<LocalMedia> progressCallback) {
        mOSSUploader.setThumbProgressCallback(progressCallback);
        mZYUploader.setThumbProgressCallback(progressCallback);
    }

    /**
     * The flag is set first so that the task's checks see it, then both uploaders and the
     * UploadEngine are told to stop, and finally the callbacks are dropped so nothing more reaches
     * the caller.
     */
    public void abort() {
        mIsAbort = true;
        mOSSUploader.abort();
        mZYUploader.abort();
        UploadEngine.getInstance().cancel();
        mUploadFinishCallback = null;
        mOSSUploader.setThumbProgressCallback(null);
        mZYUploader.setThumbProgressCallback(null);
    }

    /**
     * Sent as "from" in the convert request. If never set, the request has no "from" key, since
     * JSONObject.put with a null value removes the name.
     */
    public void setFrom(String from) {
        mFrom = from;
    }

    /**
     * init runs before every check and upload, each time with this instance's uploadType.
     */
    private boolean checkOssVideoExist(LocalMedia media) throws Throwable {
        mOSSUploader.init(uploadType);
        return mOSSUploader.checkVideoExist(media);
    }

    private boolean checkOssImageExist(LocalMedia lm) throws Throwable {
        mOSSUploader.init(uploadType);
        return mOSSUploader.checkImageExist(lm);
    }

    /**
     * Filled only in the convert onNext, cleared when each run starts, and handed to the caller as
     * copies. Image and video ids go to onUploadFinished.
     */
    private final List<Long> mVideoIds = new ArrayList<>();
    private final List<Long> mImageIds = new ArrayList<>();
    private final List<Long> mAudioIds = new ArrayList<>();
    private String mFrom;

    /**
     * Only video and image items go into the request. An empty list, or one with no such items,
     * reports null at once, which counts as success; for example, a list with only audio finishes
     * with empty id lists.
     */
    private void convertUrl(final List<LocalMedia> medias, String type, UploadExceptionCallback exceptionCallback) {
        //转化请求
        if (medias == null || medias.isEmpty()) {
            exceptionCallback.exception(null);
            return;
        }

        List<ConvertMediaInfo> mediaInfos = new ArrayList<>();
        for (int i = 0; i < medias.size(); ++i) {
            LocalMedia lm = medias.get(i);

            if (lm.type == 1 || lm.type == 2) {
                ConvertMediaInfo mediaInfo = new ConvertMediaInfo();
                mediaInfo.fmt = lm.fmt;
                mediaInfo.width = lm.width;
                mediaInfo.height = lm.height;
                mediaInfo.md5 = lm.md5;
                mediaInfo.resId = lm.resId;
                mediaInfo.resType = lm.resType;
                mediaInfo.rotate = lm.rotate;
                mediaInfo.uri = lm.uri;
                mediaInfo.videoThumbUri = lm.videoThumbUrl;
                // coverType is set only when customVideoCover is 1; otherwise it keeps the
                // ConvertMediaInfo default.
                if (lm.customVideoCover == 1) {
                    mediaInfo.coverType = 1;
                }

                mediaInfos.add(mediaInfo);
            }
        }

        if (mediaInfos.isEmpty()) {
            exceptionCallback.exception(null);
            return;
        }

        // A JSONException is only printed; the request still goes out with the keys that were put
        // before it.
        JSONObject jo = new JSONObject();
        try {
            // org.json writes a list of beans as its toString(): the beans go as a JSON array.
            jo.put("res", new JSONArray(JsonUtil.toJSONString(mediaInfos)));
            jo.put("type", type);
            jo.put("from", mFrom);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        convertMediaUrlReally(medias, exceptionCallback, jo);
    }

    private void convertMediaUrlReally(final List<LocalMedia> medias, final UploadExceptionCallback exception, final JSONObject jo) {
        // onCompleted does nothing; success is reported from onNext and failure from onError.
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                HyLog.d(TAG, "in convert urls's exception :" + e.getMessage(), true);

                if (exception != null) {
                    // The error is wrapped by UploadExceptionConverter with the "UploadEngine:"
                    // prefix before it reaches the task's callback.
                    exception.exception(UploadExceptionConverter.converter(e, "UploadEngine:"));
                }
            }

            @Override
            public void onNext(JSONObject jo) {

                // A reply with no "resinfo" key counts as a failure, so the caller gets
                // onUploadFailed.
                if (jo == null || !jo.has("resinfo")) {
                    if (exception != null) {
                        exception.exception(new UploadException("json convert to map error"));
                    }
                    HyLog.d(TAG, "in convert urls's result: no data", true);
                    return;
                }
                // If "resinfo" is not an object, resInfo is null, so nothing is matched or removed
                // and the result is still success with empty id lists.
                JSONObject resInfo = jo.optJSONObject("resinfo");
                // Each media is matched by its resId as a key in resinfo. Any item without an
                // entry, audio included, is removed from the list the caller passed in. Example:
                // resIds "a" and "b" with only "a" in resinfo leaves just "a", now with its server
                // id.
                Iterator<LocalMedia> iterator = medias.iterator();
                while (iterator.hasNext()) {
                    LocalMedia media = iterator.next();
                    if (resInfo != null) {
                        JSONObject resIdInfo = resInfo.optJSONObject(media.resId);
                        if (resIdInfo != null) {

                            // Storing the server id in media.id means a positive id makes
                            // shouldUpload return false for this item afterwards.
                            long mediaId = JsonUtil.toJavaObject(resIdInfo, ConvertMediaInfo.class).mediaServerId;
                            media.id = mediaId;

                            if (media.type == 1) {
                                mVideoIds.add(mediaId);
                            } else if (media.type == 2) {
                                mImageIds.add(mediaId);
                            } else if (media.type == 3) { //AUDIO
                                mAudioIds.add(mediaId);
                            }
                        } else {
                            iterator.remove();
                        }
                    }
                }

                if (null != exception) {
                    exception.exception(null);
                }
            }
        };

        // No scheduler is chosen here, so the thread that runs the observer depends on what
        // convertMediaUrl returns.
        UploadEngine.getInstance().create(UploadService.class).convertMediaUrl(jo).subscribe(observer);
    }

    /**
     * If the existence check passes, nothing is uploaded; progress is shown as complete and the
     * result saved. Exceptions are toasted and rethrown unless aborted; once aborted they are
     * swallowed and the loop's next abort check ends the task.
     */
    private void tryUploadVideo(final LocalMedia media, final UploadProgressCallback<LocalMedia> uploadCallback) throws Throwable {
        try {
            if (checkOssVideoExist(media)) {
                HyLog.d(TAG, "tryUploadVideo has exist，path[" + media.path + "]", true);
                mHandler.post(() -> {
                    // A size of 0 is reported as 1, so the progress reads 1 of 1, not 0 of 0.
                    long size = (media.size == 0) ? 1 : (long) media.size;
                    if (uploadCallback != null) {
                        uploadCallback.onUploadProgressUpdate(media, (long) size, (long) size);
                        uploadCallback.saveUploadResult(media);
                    }
                });
                return;
            }

            if (!mIsAbort) {
                uploadOssVideo(media, uploadCallback);
            }
        } catch (Exception e) {
            HyLog.e(TAG, e.getMessage());
            if (!mIsAbort) {
                ToastUtil.showShort(e);
                throw e;
            }
        }
    }

    /**
     * Same existence shortcut as for video. On a failure while not aborted, the message is
     * reported and the failure counted; a ClientErrorException is rethrown, and any other error
     * leads to a retry through uploadZyImage, whose own errors end the task.
     */
    private void tryUploadImage(final LocalMedia lm, final UploadProgressCallback uploadCallback) throws Throwable {
        try {
            if (checkOssImageExist(lm)) {
                HyLog.d(TAG, "upload image has exist: " + " path:" + lm.path, true);
                mHandler.post(() -> {
                    // As for video, a size of 0 becomes 1 so the progress reads complete.
                    long totalSize = (lm.size == 0) ? 1 : (long) lm.size;
                    if (uploadCallback != null) {
                        uploadCallback.onUploadProgressUpdate(lm, totalSize, totalSize);
                        uploadCallback.saveUploadResult(lm);
                    }
                });
                return;
            }

            if (!mIsAbort) {
                uploadOssImage(lm, uploadCallback);
            }
        } catch (Exception e) {
            if (!mIsAbort) {
                HyLog.e(TAG, "uploadImage catch exception , cuz [+" + e.getMessage() + "+]");
                //埋点上报代码
                if (e.getMessage() != null) {
                    UploadErrorHelper.INSTANCE.report("upload_result_error", e.getMessage());
                }
                if (!mIsAbort) {
                    OssHelper.trackAndIncrementUploadFailure();
                    if (e instanceof ClientErrorException) {
                        throw e;
                    }
                    uploadZyImage(lm, uploadCallback);
                }
            }
        }
    }

    /**
     * Unlike the OSS paths, no init is called first. Progress from mZYUploader is moved to the
     * main thread and passed to the caller's callback.
     */
    private void uploadZyImage(final LocalMedia lm, UploadProgressCallback<LocalMedia> uploadCallback) throws Throwable {
        HyLog.d(TAG, "start zuiyou upload image :  path:" + lm.path, true);
        mZYUploader.uploadImage(lm, new UploadProgressAdapter<LocalMedia>() {

            @Override
            public void onUploadProgressUpdate(LocalMedia media, long hasUpload, long totalSize) {

                mHandler.post(() -> {
                    if (uploadCallback != null) {
                        uploadCallback.onUploadProgressUpdate(media, (long) hasUpload, (long) totalSize);

                        if (totalSize >= hasUpload) {
                            uploadCallback.saveUploadResult(media);
                        }
                    }
                });
            }
        });
    }

    /**
     * init runs before the upload. Each progress update is posted to the main thread before it
     * reaches the caller.
     */
    private void uploadOssImage(final LocalMedia media, UploadProgressCallback<LocalMedia> uploadCallback) throws Throwable {
        HyLog.d(TAG, "start uploadOSSImage :" +  " path:" + media.path, true);
        mOSSUploader.init(uploadType);
        mOSSUploader.uploadImage(media, new UploadProgressAdapter<LocalMedia>() {

            @Override
            public void onUploadProgressUpdate(LocalMedia lm, long hasUpload, long totalSize) {

                mHandler.post(() -> {
                    if (uploadCallback != null) {
                        uploadCallback.onUploadProgressUpdate(lm, (long) hasUpload, (long) totalSize);

                        if (totalSize >= hasUpload) {
                            uploadCallback.saveUploadResult(lm);
                        }
                    }
                });
            }
        });
    }

    /**
     * Same pattern as uploadOssImage, but through uploadVideo. This path has no fallback, so
     * errors go back to tryUploadVideo.
     */
    private void uploadOssVideo(final LocalMedia media, final UploadProgressCallback<LocalMedia> uploadCallback) throws Throwable {
        HyLog.d(TAG, "start uploadOssVideo path[" + media.path + "]", true);
        mOSSUploader.init(uploadType);
        mOSSUploader.uploadVideo(media, new UploadProgressAdapter<LocalMedia>() {

            @Override
            public void onUploadProgressUpdate(LocalMedia lm, long hasUpload, long totalSize) {

                mHandler.post(() -> {
                    if (uploadCallback != null) {
                        uploadCallback.onUploadProgressUpdate(lm, (long) hasUpload, (long) totalSize);

                        if (totalSize >= hasUpload) {
                            uploadCallback.saveUploadResult(lm);
                        }
                    }
                });
            }
        });
    }


    /**
     * Audio has no existence check and no fallback. Unless aborted, exceptions are toasted and
     * rethrown, so the task reports onUploadFailed.
     */
    private void tryUploadAudio(LocalMedia media, UploadProgressCallback<LocalMedia> uploadCallback) throws Throwable {

        HyLog.d(TAG, "start tryUploadAccVoice path[" + media.path + "]", true);
        //上传到OSS
        try {
            if (!mIsAbort) {
                uploadOssAudio(media, uploadCallback);
            }
        } catch (Exception e) {
            if (!mIsAbort) {
                HyLog.e(TAG, "tryUploadAccVoice catch exception，cuz[" + e.getMessage() + "]");
                if (!mIsAbort) {
                    ToastUtil.showShort(e);
                }
                throw e;
            }
        }
    }

    /**
     * Audio goes only through mOSSUploader, after the same init. Progress is posted to the main
     * thread like the other types.
     */
    private void uploadOssAudio(LocalMedia media, UploadProgressCallback<LocalMedia> uploadCallback) throws Throwable {
        HyLog.d(TAG, "start uploadOssAudio path[" + media.path + "]", true);
        mOSSUploader.init(uploadType);
        mOSSUploader.uploadAudio(media, new UploadProgressAdapter<LocalMedia>() {

            @Override
            public void onUploadProgressUpdate(LocalMedia l, long hasUpload, long totalSize) {

                mHandler.post(() -> {
                    if (uploadCallback != null) {
                        uploadCallback.onUploadProgressUpdate(l, (long) hasUpload, (long) totalSize);

                        if (totalSize >= hasUpload) {
                            uploadCallback.saveUploadResult(l);
                        }
                    }
                });
            }
        });
    }



    /**
     * Types 1 and 2 use m.size directly, type 3 asks ZYSoundUploader, and any other type gives 0.
     */
    public static long getUploadPreSize(LocalMedia m) {
        long size = 0;
        if (m.type == 1 || m.type == 2) {
            size = m.size;
        } else if (m.type == 3) {
            size = ZYSoundUploader.getUploadPreSize(m);
        }

        return size;
    }

    /**
     * Video and image need an upload while id is at most 0; the convert response sets a server id.
     * Type 3 defers to ZYSoundUploader, and any other type returns false.
     */
    public static boolean shouldUpload(LocalMedia m) {
        boolean shouldUpload = false;
        if (m.type == 1 || m.type == 2) {
            shouldUpload = m.id <= 0;
        } else if (m.type == 3) {
            shouldUpload = ZYSoundUploader.shouldUpload(m);
        }
        return shouldUpload;
    }
    /**
     * abort() already stops the run and clears the finish callback.
     */
    public void release() {
        abort();
        mUploadFinishCallback = null;
    }

}
