/*
 * Uploads one sound file as a multipart field named file, with format and type, through UploadApi
 * on an IO thread, and reports the outcome on the main thread through UploadListener. Success
 * requires a response JSON with a non-empty uri, which is passed back; errors pass the exception
 * message instead. Each upload call first cancels the previous subscription, so only the latest
 * upload can report.
 */
package com.cyvarel.live.base.infra.util.sound;

import android.text.TextUtils;

import com.cyvarel.live.base.infra.upload.http.UploadApi;
import com.cyvarel.live.base.infra.util.rxjava.RxUtils;
import com.cyvarel.live.base.net.request.FileRequestBody;

import java.io.File;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SoundUploader {

    public interface UploadListener {
        void onUploadFinish(boolean success, String soundUri, String msg);
    }

    private String mSoundPath;
    private String mFormat;
    private String mType;
    private UploadApi mUploadApi = new UploadApi();
    private UploadListener mListener;
    /**
     * Subscription of the upload in flight; each upload replaces it and cancelUpload sets it to
     * null.
     */
    private Subscriber<JSONObject> mSubscriber;

    public SoundUploader(String soundPath, String format, String type, UploadListener listener) {
        mSoundPath = soundPath;
        mFormat = format;
        mType = type;
        mListener = listener;
    }

    public void upload() {
        MultipartBody.Part part = null;
        // With no path the part stays null and is still passed to uploadSound.
        if (mSoundPath != null) {
            File file = new File(mSoundPath);
            FileRequestBody requestBody = new FileRequestBody(file, null);
            part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        }
        // Cancel before replacing mSubscriber; otherwise the old subscriber would stay subscribed
        // and could later report to the same listener.
        cancelUpload();
        mSubscriber = new Subscriber<JSONObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mListener == null) {
                    return;
                }
                if (e == null) {
                    mListener.onUploadFinish(false, null, "Upload failed");
                } else {
                    // getMessage may return null, so msg can be null on failure.
                    mListener.onUploadFinish(false, null, e.getMessage());
                }
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                if (mListener == null) {
                    return;
                }
                if (jsonObject == null) {
                    mListener.onUploadFinish(false, null, "Upload failed");
                    return;
                }
                // optString returns an empty string for a missing key, which the next check treats
                // as failure.
                String uri = jsonObject.optString("uri");
                if (TextUtils.isEmpty(uri)) {
                    mListener.onUploadFinish(false, null, "Upload failed");
                    return;
                }
                mListener.onUploadFinish(true, uri, null);
            }
        };
        mUploadApi.uploadSound(part, mFormat, mType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriber);
    }

    /**
     * 取消上传
     */
    public void cancelUpload() {
        RxUtils.safeUnSubscriber(mSubscriber);
        mSubscriber = null;
    }
}
