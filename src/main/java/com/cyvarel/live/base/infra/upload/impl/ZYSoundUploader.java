/*
 * Uploads a local voice file and reports progress to an UploadProgressCallback. uploadVoiceWithAcc
 * accepts only paths ending in .wav or .aac and sizes the job with getUploadPreSize. For wav it
 * runs wavToAcc, which animates progress up to 85 percent, deletes the source file and repoints
 * media.path to a new .aac name. The file at media.path is then sent through
 * UploadApi.uploadSound. The subscriber stores any failure in the exception field, which is thrown
 * once subscribe returns; on success it deletes the local file and saves the returned uri into the
 * media.
 */
package com.cyvarel.live.base.infra.upload.impl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import com.cyvarel.live.base.biz.background.AppInstances;
import com.cyvarel.live.base.infra.upload.exception.ResourceFormatException;
import com.cyvarel.live.base.infra.upload.exception.UploadException;
import com.cyvarel.live.base.infra.upload.exception.UploadExceptionConverter;
import com.cyvarel.live.base.infra.upload.http.UploadApi;
import com.cyvarel.live.base.infra.util.file.FileUtil;
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils;
import com.cyvarel.live.base.net.request.FileRequestBody;
import com.cyvarel.live.base.net.request.ProgressCallback;
import com.cyvarel.live.base.net.request.UploadProgressCallback;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;
import com.cyvarel.live.util.room.proxy.common.AppBasicController;

import java.io.File;
import java.io.IOException;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * <pre>
 *     desc   : 上传声音
 * </pre>
 */

public class ZYSoundUploader {

    /**
     * Share of overall progress given to the wav step; getUploadPreSize inflates a wav file's
     * length by dividing by 1 minus this value, so the byte upload fills the remaining 15 percent.
     */
    public static final float TIME_SCALE_VOICE_DECODE = 0.85f;

    /**
     * Written by the upload subscriber callbacks and thrown by uploadVoiceWithAcc if it is set
     * once subscribe returns.
     */
    private Throwable exception;

    private void wavToAcc(LocalMedia media, final long sumSize, final UploadProgressCallback listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Linear progress from 0 to 0.85 over 15 seconds; with sumSize 1000 the listener sees
        // about 425 halfway through.
        final ValueAnimator progressAnimator = ValueAnimator.ofFloat(0.0f, TIME_SCALE_VOICE_DECODE).setDuration(15000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        if (listener != null) {
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    listener.onUploadProgressUpdate(media, sumSize, (long) ((float) progressAnimator.getAnimatedValue() * sumSize));
                }
            });
            // start and the later end are both posted to the main looper, so they run there in
            // that order; end jumps the animator to 0.85 and fires a last update.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressAnimator.start();
                }
            });
        }
        String destPath = AppInstances.getPathManager().voiceDir() + "final" + System.currentTimeMillis() + ".aac";

        // A missing source throws IllegalArgumentException straight out of uploadVoiceWithAcc, and
        // the upload is never attempted.
        if (!FileUtil.exists(media.path)) {
            throw new IllegalArgumentException("No such file or directory path = " + media.path);
        }
        if (listener != null) {
            if (progressAnimator != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressAnimator.end();
                    }
                });
            }
        }
        try {
            // A delete failure is only printed; media.path is repointed either way.
            com.cyvarel.live.util.storage.FileUtil.forceDelete(new File(media.path));
        } catch (IOException e) {
            e.printStackTrace();
        }
        media.path = destPath;
        if (listener != null) {
            // saveUploadResult runs here with the new path and no uri yet, and again after a
            // successful upload with the uri set.
            listener.saveUploadResult(media);
        }
    }

    /**
     * @return 上传的格式（wav | aac）
     */
    private static String checkAndGetFormat(LocalMedia media) throws Throwable {

        Context context = ActivityInstanceUtils.getCurrentActivity();
        if (context == null)
            context = AppBasicController.instance;

        // The dot is searched across the whole path, so for a path like /a.b/c the format becomes
        // b/c and fails the check below.
        final int lastIndexOf = media.path.lastIndexOf('.');

        if (lastIndexOf == -1 || lastIndexOf == media.path.length() - 1)
            throw new ResourceFormatException(context.getString(R_2.string.xlvs_hy_Connection_failed));

        String format = media.path.substring(lastIndexOf + 1).trim();

        // Matching is exact and case-sensitive: a.wav passes, while a.WAV and a.mp3 throw.
        if (!format.equals("wav") && !format.equals("aac")) {

            throw new ResourceFormatException(context.getString(R_2.string.xlvs_hy_Connection_failed));
        }

        return format;
    }

    public void uploadVoiceWithAcc(final LocalMedia media, final String type, final UploadProgressCallback uploadProgressCallback) throws Throwable {
        final String format = checkAndGetFormat(media);
        final long sumSize = getUploadPreSize(media);
        long has_wav = 0;
        if (format.equals("wav")) {
            wavToAcc(media, sumSize, uploadProgressCallback);
            // With sumSize 1000 from a 150-byte wav, the wav step accounts for the first 850, and
            // the byte upload below adds up to the remaining 150 in proportion to consumedBytes
            // over totalBytes.
            has_wav = (long) (sumSize * TIME_SCALE_VOICE_DECODE);
        }

        // media.path may have been changed by wavToAcc, so the file is opened only after that
        // step.
        File file = new File(media.path);
        final long hasUploadSize = has_wav;
        FileRequestBody requestBody = new FileRequestBody(file, new ProgressCallback() {
            @Override
            public void onUploadProgressUpdate(long consumedBytes, long totalBytes, int percentage) {
                if (uploadProgressCallback != null) {
                    uploadProgressCallback.onUploadProgressUpdate(media, sumSize, hasUploadSize + (long) (sumSize * (1 - TIME_SCALE_VOICE_DECODE) * consumedBytes / totalBytes));
                }
            }
        });
        // Unlike UploadUtils.createMultipartBodyPart, this puts the file name into the part
        // unencoded.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        new UploadApi().uploadSound(body, format, type)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Network and HTTP failures are converted to the upload exception types
                        // before being stored.
                        exception = UploadExceptionConverter.converter(e);
                    }

                    @Override
                    public void onNext(JSONObject json) {
                        Context context = ActivityInstanceUtils.getCurrentActivity();
                        if (context == null)
                            context = AppBasicController.instance;

                        // A null body and a missing or empty uri field both count as a failed
                        // upload with the same localized message.
                        if (json == null) {

                            exception = new UploadException(context.getString(R_2.string.xlvs_hy_upload_error));
                            return;
                        }

                        final String uri = json.optString("uri");

                        if (TextUtils.isEmpty(uri)) {

                            exception = new UploadException(context.getString(R_2.string.xlvs_hy_upload_error));
                        } else {

                            try {
                                // The local copy is deleted only after a non-empty uri comes back;
                                // a failed delete is printed and does not stop the result from
                                // being saved.
                                com.cyvarel.live.util.storage.FileUtil.forceDelete(new File(media.path));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            media.uri = uri;

                            if (uploadProgressCallback != null) {

                                uploadProgressCallback.saveUploadResult(media);
                            }
                        }
                    }
                });

        // Rethrows the failure recorded by the subscriber; if none was recorded, the method
        // returns normally.
        if (exception != null)
            throw exception;
    }

    public static long getUploadPreSize(LocalMedia media) {
        File file = new File(media.path);

        // Returns 0 for a missing file or a rejected extension, since every Throwable from the
        // format check is swallowed.
        if (!file.exists())
            return 0;

        try {
            String format = checkAndGetFormat(media);
            // For example, a 150-byte wav gives 150 divided by 0.15, about 1000, while an aac
            // returns its length unchanged.
            if (format.equals("wav"))
                return (long) (file.length() / (1 - TIME_SCALE_VOICE_DECODE));
            else return file.length();
        } catch (Throwable t) {
            return 0;
        }
    }

    public static boolean shouldUpload(LocalMedia media) {
        // TextUtils.isEmpty treats null and empty alike, so media with no recorded uri needs
        // uploading and any non-empty uri means it is done.
        if (TextUtils.isEmpty(media.uri))
            return true;

        return false;
    }

}
