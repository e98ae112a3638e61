/*
 * Uploads images, videos, video covers, audio and log files to OSS object storage, and can reuse
 * an earlier upload of the same file by copying its stored object to a fresh key. An init method
 * first fetches a token and bucket configuration from the upload service and builds the OSS
 * client. That client's request signing then calls the service again for each request, and the
 * check and upload methods rely on ossTokenJson and ossClient set there. Each upload starts an
 * async OSS task, stores it in ossAsyncTask so it can be cancelled, and blocks until the task
 * finishes. It then throws whatever outcome the callbacks left in the shared exception or
 * copyException field. Keys and cover URLs persist through UploadResumeDatabase records looked up
 * by path and MD5, so checkVideoExist or checkImageExist must fill record before uploadVideo or
 * uploadImage reads record.key.
 */
package com.cyvarel.live.base.infra.upload.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.CopyObjectResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cyvarel.live.base.biz.background.AppInstances;
import com.cyvarel.live.base.image.luban.Luban;
import com.cyvarel.live.base.infra.upload.ResourceTrace;
import com.cyvarel.live.base.infra.upload.UploadErrorHelper;
import com.cyvarel.live.base.infra.upload.UploadResumeDatabase;
import com.cyvarel.live.base.infra.upload.exception.NetworkException;
import com.cyvarel.live.base.infra.upload.exception.OssTokenException;
import com.cyvarel.live.base.infra.upload.exception.UploadException;
import com.cyvarel.live.base.infra.upload.http.UploadApi;
import com.cyvarel.live.base.infra.upload.http.UploadEngine;
import com.cyvarel.live.base.infra.upload.http.UploadService;
import com.cyvarel.live.base.infra.upload.listener.FileUploadListener;
import com.cyvarel.live.base.infra.util.file.FileUtil;
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.base.net.request.FileRequestBody;
import com.cyvarel.live.base.net.request.ProgressCallback;
import com.cyvarel.live.base.net.request.UploadProgressCallback;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;
import com.cyvarel.live.roomsdk.bean.other.OSSTokenJson;
import com.cyvarel.live.roomsdk.bean.upload.ImgResultJson;
import com.cyvarel.live.util.encoding.MD5Util;
import com.cyvarel.live.util.encoding.mimetype.MimeTypeDetector;
import com.cyvarel.live.util.img.BitmapUtil;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;

/**
 * Per-upload state lives in fields (record, exception, copyException, ossAsyncTask, cover
 * settings), so one call's keys and results are read by the next; only the original-image paths
 * take the instance lock.
 */
public class OssUploader implements ResourceUpload {

    /**
     * OSS image-processing query asking for a JPG rendition; parseFromatIfNeed appends it to image
     * URLs only when the request's user metadata carries a non-empty Content-Type.
     */
    private static final String IMAGE_FORMAT_JPG = "?x-oss-process=image/format,jpg";
    /**
     * Multipart upload client, used in the shown code only by retryThumb when the OSS cover upload
     * fails.
     */
    private final UploadApi uploadApi;
    private final String type;

    /**
     * Token and bucket or directory configuration from the last successful token request; null
     * until init runs, and getOssPath and getCndPath return null while it is null.
     */
    private OSSTokenJson ossTokenJson;
    /**
     * Extra user metadata attached to the image, video, audio and cover puts and to the copy
     * requests; the constructor seeds it with a single client-refer entry.
     */
    private final Map<String, String> userMetadata = new HashMap<>();
    private OSS ossClient;
    /**
     * Resume record for the media being processed: set by initRecord, initAudio or
     * checkImageExist, its key names the upload target, and uploadVideoThumb or retryThumb fill
     * its thumb_url before uploadVideo saves it.
     */
    private ResourceTrace record;
    /**
     * Outcome slot written by the OSS callbacks, signContent and retryThumb and thrown by the
     * blocking caller after waitUntilFinished; each upload resets it to null first so an error
     * from an earlier call is not rethrown.
     */
    private Throwable exception;
    /**
     * Same role as exception, but only for the copy requests in checkVideoExist and
     * checkImageExist.
     */
    private Exception copyException;
    private String recordDir;
    /**
     * Last started OSS task; abort and cancelOriginalImage cancel whatever is stored here, which
     * is the cover task once uploadVideoThumb has started.
     */
    private OSSAsyncTask ossAsyncTask;
    /**
     * Optional local cover image set through setVideoThumb; uploadVideoThumb and retryThumb use it
     * only when the file exists.
     */
    private String videoThumbPicPath;
    /**
     * Progress listener for cover uploads, kept apart from the video progress callback; it is a
     * raw type, hence the unchecked suppression on uploadVideoThumb.
     */
    private UploadProgressCallback mThumbProgressCallback;

    // 标记原图是否已取消
    private boolean originalImageCancelled;
    /**
     * Token request of an original-image init, kept so cancelOriginalImage can cancel it while
     * execute() is blocking.
     */
    private Call<OSSTokenJson> originalTokenCall;

    /**
     * The type given here selects the config for uploadImage and for the retryThumb upload; init
     * takes its own type argument for the token request.
     */
    public OssUploader(String type) {
        this.type = type;
        uploadApi = new UploadApi();
        this.userMetadata.put("client-refer", "za");
    }

    /**
     * Sets the flag and cancels the pending token call and current task under the instance lock;
     * getOssTokenJsonCall and uploadImageInternal check the flag under the same lock before
     * publishing a call or task, so either this cancel sees it or the starter sees the flag and
     * throws CancellationException.
     */
    public synchronized void cancelOriginalImage() {
        originalImageCancelled = true;
        if (originalTokenCall != null) {
            originalTokenCall.cancel();
        }
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
    }

    /**
     * Source upload under a fresh key in imageDir, split by the leading UUID characters: uuid
     * 3f2a9c1e-... gives imageDir/3f/2a/9c1e-..., and uploadImageInternal then prepends the type's
     * objectNamePrefix; needs ossTokenJson from a prior init and reports no progress.
     */
    public void uploadRoomBackgroundImage(LocalMedia media, String type) throws Throwable {
        String uuid = UUID.randomUUID().toString();
        uploadImageInternal(media, null, type,
                ossTokenJson.imageDir + "/" + (uuid.substring(0, 2)) + "/" + (uuid.substring(2, 4)) + "/" + (uuid.substring(4)),
                true);
    }

    /**
     * Standard init: the token request is made without the cancellation hooks.
     */
    @Override
    public void init(String type) throws Throwable {
        initInternal(type, false);
    }

    /**
     * Init for original-image uploads: the token call is registered so cancelOriginalImage can
     * interrupt it, and a cancel that came first makes this throw CancellationException.
     */
    public void initOriginalImage(String type) throws Throwable {
        initInternal(type, true);
    }

    /**
     * Order matters: the token must be fetched before processEndpoint reads ossTokenJson.endpoint,
     * and the returned call is handed to the credential provider, which cancels it on each
     * signing.
     */
    private void initInternal(String type, boolean isOriginalImage) throws Throwable {
        //创建存放本地记录的目录
        mkdirIfNeed();
        OSSCredentialProvider credentialProvider = getOssCredentialProvider(getOssTokenJsonCall(type, isOriginalImage));
        ClientConfiguration conf = getClientConfiguration();
        String finalEndpoint = processEndpoint();
        HyLog.d("Uploader", "new OSSClient，finalEndpoint " + finalEndpoint, true);
        // OSSClient needs a Context; the current activity is used when there is one, else the
        // application context.
        Context curActivity = ActivityInstanceUtils.getCurrentActivity();
        if (curActivity == null) {
            curActivity = BaseApplication.getAppContext();
        }
        ossClient = new OSSClient(curActivity,
                finalEndpoint,
                credentialProvider, conf);
    }

    /**
     * Synchronous token request whose body is version 1 plus type when type is non-null; a non-2xx
     * response becomes an OssTokenException thrown to the caller, while a 2xx response with a null
     * body leaves ossTokenJson null and returns normally.
     */
    private Call<OSSTokenJson> getOssTokenJsonCall(String type, boolean isOriginalImage) throws Throwable {
        JSONObject upLoadServerData = new JSONObject();
        upLoadServerData.put("version", 1);
        if (type != null) {
            upLoadServerData.put("type", type);
        }
        Call<OSSTokenJson> ossTokenJsonCall = UploadEngine.getInstance().create(UploadService.class).getOssToken(upLoadServerData);
        // Checked and published under the lock, so a concurrent cancelOriginalImage either finds
        // this call to cancel or has already set the flag that aborts here.
        if (isOriginalImage) {
            synchronized (this) {
                if (originalImageCancelled) {
                    throw new CancellationException();
                }
                originalTokenCall = ossTokenJsonCall;
            }
        }

        retrofit2.Response<OSSTokenJson> response = ossTokenJsonCall.execute();

        // Reset here so an error left by an earlier call is not rethrown below.
        exception = null;
        if (response.isSuccessful()) {
            ossTokenJson = response.body();
            if (ossTokenJson != null) {
                ossTokenJson.parseExtConfig();
            }
        } else {
            String msg = "can't get oss token:" + response.code() + " msg:" + response.message();
            HyLog.d("Uploader", msg);
            exception = new OssTokenException(msg);
        }

        if (exception != null) {
            throw exception;
        }
        // Returned so the credential provider can cancel it after signing.
        return ossTokenJsonCall;
    }

    //如果没有本地记录目录就自动创建
    private void mkdirIfNeed() {
        // The record directory path is rebuilt on every init from the path manager's data dir.
        recordDir = AppInstances.getPathManager().dataDir() + "ossrecord/";
        File recordPath = new File(recordDir);
        if (!recordPath.exists()) {
            boolean isMkdir = recordPath.mkdirs();
            HyLog.d("Uploader", "init mkdirs[" + isMkdir + "]");
        }
    }

    private String processEndpoint() {
        if (ossTokenJson.endpoint.startsWith("http://")) {
            ossTokenJson.endpoint = "https://" + ossTokenJson.endpoint.substring(7);
        }
        return OssHelper.INSTANCE.enableAcceleratedDomainSync() ? "https://oss-accelerate.aliyuncs.com" : ossTokenJson.endpoint.replace("http://", "https://");
    }

    /**
     * 15 s connect timeout, 30 s socket timeout and at most 5 concurrent requests for this client.
     */
    private static ClientConfiguration getClientConfiguration() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(30 * 1000);
        conf.setMaxConcurrentRequest(5);
        return conf;
    }

    /**
     * 通过服务端接口对OSS请求内容签名，签名结束后取消获取token的请求
     */
    private OSSCredentialProvider getOssCredentialProvider(Call<OSSTokenJson> tokenCall) {
        // The SDK calls signContent with the string to sign for each request; the signature comes
        // from the service, and the logged-in or anonymous route is chosen by AccountManager at
        // signing time, not at init.
        return new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                HyLog.d("Uploader", "OSSCredentialProvider signContent");
                try {
                    Call<OSSToken> call;
                    JSONObject upLoadServerData = new JSONObject();
                    upLoadServerData.put("cont", content);
                    if (AccountManager.getInstance().isLogin()) {
                        HyLog.d("Uploader", "init ossUploader login");
                        call = UploadEngine.getInstance().create(UploadService.class).getOssTokenAuth(upLoadServerData);
                    } else {
                        HyLog.d("Uploader", "init ossUploader unlogin");
                        call = UploadEngine.getInstance().create(UploadService.class).getUnloginOssTokenAuth(upLoadServerData);
                    }
                    // Each failure path returns an empty signature instead of throwing, so the
                    // request goes ahead with an empty signature.
                    if (call == null) {
                        return "";
                    }
                    Response<OSSToken> response = call.execute();
                    // A non-2xx reply is also recorded in the shared exception field as an
                    // OssTokenException.
                    if (!response.isSuccessful()) {
                        exception = new OssTokenException("oss auth token failed:" + response.code() + " msg:" + response.message());
                        return "";
                    }
                    OSSToken ossToken = response.body();
                    if (ossToken == null) {
                        return "";
                    }
                    return ossToken.appsig;
                } catch (JSONException | IOException e) {
                    String errMsg = "credentialProvider get_sign_error exception: ";
                    if (e.getMessage() != null) {
                        errMsg = errMsg + e.getMessage();
                    }
                    // JSON and IO failures are reported and logged but not stored in exception.
                    UploadErrorHelper.INSTANCE.report("get_sign_error", errMsg);
                    HyLog.d("Uploader", errMsg);
                } finally {
                    // Placed in finally so the cancel runs on every path, including the early
                    // empty returns.
                    tokenCall.cancel();
                }
                return "";
            }
        };
    }

    /**
     * Finds a resume record by file path and content MD5, so an unchanged file maps to the same
     * video key across attempts. A missing record or one with an empty key gets a new random key
     * under videoDir, saved at once before any upload; an existing one copies its key into
     * media.ossKey and media.resId.
     */
    private void initRecord(LocalMedia media) throws IOException {
        // Hashes the whole file content, not the path string.
        String md5 = BinaryUtil.calculateMd5Str(media.path);
        media.md5 = md5;
        record = UploadResumeDatabase.getInstance().queryRecord(media.path, md5);

        if (record == null || TextUtils.isEmpty(record.key)) {//没有上传过
            record = new ResourceTrace();
            record.path = media.path;

            //这个文件没有从记录中找到
            //1取uuid
            String uuid = UUID.randomUUID().toString();

            //2 把这个随机数 写入的key 包含路径的文件名
            record.key = ossTokenJson.videoDir + "/" + (uuid.substring(0, 2)) + "/" + (uuid.substring(2, 4)) + "/" + (uuid.substring(4));
            record.md5 = md5;

            //3 保存记录
            UploadResumeDatabase.getInstance().saveOSSRecord(record);
        } else {
            media.ossKey = record.key;
            media.resId = record.key;
        }

    }

    /**
     * Same lookup as initRecord, but keys go under audiodir; uploadAudio calls it itself, so audio
     * needs no separate check step.
     */
    private void initAudio(LocalMedia media) throws IOException {
        String md5 = BinaryUtil.calculateMd5Str(media.path);
        media.md5 = md5;
        record = UploadResumeDatabase.getInstance().queryRecord(media.path, md5);

        if (record == null || TextUtils.isEmpty(record.key)) {//没有上传过
            record = new ResourceTrace();
            record.path = media.path;

            //这个文件没有从记录中找到
            //1取uuid
            String uuid = UUID.randomUUID().toString();

            //2 把这个随机数 写入的key 包含路径的文件名
            record.key = ossTokenJson.audiodir + "/" + (uuid.substring(0, 2)) + "/" + (uuid.substring(2, 4)) + "/" + (uuid.substring(4));
            record.md5 = md5;

            //3 保存记录
            UploadResumeDatabase.getInstance().saveOSSRecord(record);
        } else {
            media.ossKey = record.key;
            media.resId = record.key;
        }

    }


    /**
     * Returns true only after the recorded object has been copied to a fresh key and a cover
     * uploaded; false tells the caller to run uploadVideo, which puts to record.key. A copy
     * failure is thrown: OssTokenException for a service error, NetworkException otherwise.
     */
    @Override
    public boolean checkVideoExist(final LocalMedia media) throws Exception {
        /**
         * 检查记录中的key是否已存在
         * 		1）如果不存在那就开始上传
         * 		2）存在则copy到新的key
         * 		3）返回
         */

        initRecord(media);

        // Blocking existence check in the video bucket for the recorded key; for a new record this
        // is the key just generated.
        boolean doesObjectExist = ossClient.doesObjectExist(ossTokenJson.videoBucket, record.key);

        if (!doesObjectExist) {
            return false;
        }

        //有已经存在的文件
        if (media.width <= 0 || media.height <= 0) {
            // Size is read from the local video only when the caller gave no positive dimensions.
            MediaInfo info = UploadUtils.getVideoInfo(media.path);
            media.width = info.width;
            media.height = info.height;
        }

        //没有视频封面，需要重传
        if (TextUtils.isEmpty(record.thumb_url)) {
            // An object with no recorded cover counts as not uploaded, so the whole video goes
            // through uploadVideo again, which also uploads a cover.
            return false;
        }

        // The copy goes to a new random key, so each publish gets its own object while the
        // recorded key stays the copy source.
        final String uuid = UUID.randomUUID().toString();
        //2 把这个随机数 写入的key 包含路径的文件名
        final String destKey = ossTokenJson.videoDir + "/" + (uuid.substring(0, 2)) + "/" + (uuid.substring(2, 4)) + "/" + (uuid.substring(4));

        CopyObjectRequest copyObjectRequest = new CopyObjectRequest(
                ossTokenJson.videoBucket,
                record.key,
                ossTokenJson.videoBucket,
                destKey);

        ObjectMetadata metadata = new ObjectMetadata();

        String mimeType = null;
        try {
            mimeType = UploadUtils.getMimeType(media.path);
        } catch (FileNotFoundException e) {
            // A missing local file ends the reuse with a retry toast and false, not an exception.
            ToastUtil.showShort("FileNotFoundException[3]," + BaseApplication.getAppContext().getString(R_2.string.xlvs_hy_Try_again));
            return false;
        }

        // A detected type containing video is kept; anything else, null included, falls back to
        // video/mp4.
        if (!TextUtils.isEmpty(mimeType) && mimeType.contains("video")) {
            metadata.setContentType(mimeType);
        } else {
            metadata.setContentType("video/mp4");
        }

        // Sets the copied object's ACL to public read through the OSS header.
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setUserMetadata(userMetadata);
        copyObjectRequest.setNewObjectMetadata(metadata);

        // Cleared before the task starts, so only this copy's failure is thrown below.
        copyException = null;

        OSSCompletedCallback<CopyObjectRequest, CopyObjectResult> copyObjectCallback = new OSSCompletedCallback<CopyObjectRequest, CopyObjectResult>() {
            @Override
            public void onSuccess(CopyObjectRequest request, CopyObjectResult result) {
                //5 这里只有video
                media.resId = destKey;
                media.ossKey = destKey;
                media.uri = destKey;
                media.serverUrl = getOssPath(1, media.ossKey);
                media.cdnServerUrl = getCndPath(destKey);
                HyLog.d("Uploader", "checkVideoExist success:" + result);
            }

            @Override
            public void onFailure(CopyObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Service errors map to OssTokenException and everything else to NetworkException;
                // the original exceptions are only logged.
                if (serviceException != null) {
                    copyException = new OssTokenException();
                } else {
                    copyException = new NetworkException();
                }
                HyLog.e("Uploader", "checkVideoExist failure:"
                        + "clientException[" + (clientException == null ? "null" : clientException.getMessage()) + "]，serviceException:[" + copyException.getMessage()
                        + "]，oss token:[" + (ossTokenJson == null ? "null" : JsonUtil.toJSONString(ossTokenJson)) + "]");
            }
        };

        // Stored in ossAsyncTask so abort can cancel the copy while this thread waits.
        OSSAsyncTask copyTask = ossClient.asyncCopyObject(copyObjectRequest, copyObjectCallback);

        ossAsyncTask = copyTask;

        // Blocks the calling thread until the callback has run, which is why copyException can be
        // read right after.
        copyTask.waitUntilFinished();

        if (copyException != null) {
            throw copyException;
        }

        // A cover is uploaded for each reused copy too, so media.videoThumbUrl is set on this path
        // as well.
        uploadVideoThumb(media);

        return true;
    }

    /**
     * 检查图片是否已上传过，已存在则复制到新的key，否则生成新的上传记录
     */
    @Override
    public boolean checkImageExist(LocalMedia media) throws Exception {
        // Image identity is the file MD5 for a path, or the MD5 of the URI string for content
        // URIs, so a URI only matches a record holding the same URI text.
        if (media == null) {
            return false;
        }

        String md5 = null;

        if (!TextUtils.isEmpty(media.path)) {
            md5 = BinaryUtil.calculateMd5Str(media.path);
            media.md5 = md5;
            record = UploadResumeDatabase.getInstance().queryRecord(media.path, media.md5);
        } else if (media.imageUri != null) {
            md5 = toMD5(media.imageUri.toString());
            media.md5 = md5;
            record = UploadResumeDatabase.getInstance().queryRecord(media.imageUri.toString(), media.md5);
        }

        // Unknown image: a new key under imageDir is recorded and false is returned, so
        // uploadImage puts the image to record.key.
        if (record == null || TextUtils.isEmpty(record.key)) {
            record = new ResourceTrace();
            if (media.path != null) {
                record.path = media.path;
            } else if (media.imageUri != null) {
                record.path = media.imageUri.toString();
            }

            //这个文件没有从记录中找到
            //1取uuid
            final String uuid = UUID.randomUUID().toString();

            //2 把这个随机数 写入的key 包含路径的文件名
            record.key = ossTokenJson.imageDir + "/" + (uuid.substring(0, 2)) + "/" + (uuid.substring(2, 4)) + "/" + (uuid.substring(4));
            record.md5 = md5;
            //3 更新key
            UploadResumeDatabase.getInstance().saveOSSRecord(record);
        } else {
            // For the live_bullet type a recorded image is not copied; false sends it through a
            // fresh upload to the recorded key.
            if ("live_bullet".equals(type)) {// 直播气泡不需要走复制
                return false;
            }
            // If the recorded object is gone from the bucket this falls through to false, and the
            // new upload reuses the recorded key.
            boolean doesObjectExist = ossClient.doesObjectExist(ossTokenJson.imageBucket, record.key);
            if (doesObjectExist) {
                // Dimensions come from the file bounds for paths, or from localUriFile for URI
                // media, only when not already positive.
                if (media.width <= 0 || media.height <= 0) {
                    //有已经存在的文件
                    if (!TextUtils.isEmpty(media.path)) {
                        Pair<Integer, Integer> pair = BitmapUtil.getBoundBitmap(media.path);
                        if (pair != null) {
                            media.width = pair.first;
                            media.height = pair.second;
                        }
                    } else if (media.imageUri != null) {
                        media.width = media.localUriFile.getImageWidth();
                        media.height = media.localUriFile.getImageHeight();
                    }
                }

                //有已经存在的文件
                final String uuid = UUID.randomUUID().toString();
                //2 把这个随机数 写入的key 包含路径的文件名
                final String destKey = ossTokenJson.imageDir + "/" + (uuid.substring(0, 2)) + "/" + (uuid.substring(2, 4)) + "/" + (uuid.substring(4));

                // Content type is media.mimeType as given; unlike the video path there is no
                // fallback value.
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType(media.mimeType);
                metadata.setUserMetadata(userMetadata);
                metadata.setHeader("x-oss-object-acl", "public-read");

                CopyObjectRequest copyObjectRequest = new CopyObjectRequest(
                        ossTokenJson.imageBucket,
                        record.key,
                        ossTokenJson.imageBucket,
                        destKey);

                copyObjectRequest.setNewObjectMetadata(metadata);
                // onFailure keeps the most specific cause, serviceException over clientException
                // over a plain UploadException, and that cause is thrown after the wait.
                copyException = null;
                OSSCompletedCallback<CopyObjectRequest, CopyObjectResult> copyCallback = new OSSCompletedCallback<CopyObjectRequest, CopyObjectResult>() {
                    @Override
                    public void onSuccess(CopyObjectRequest request, CopyObjectResult result) {
                        media.ossKey = destKey;
                        media.resId = destKey;
                        media.uri = destKey;
                        // Unlike checkVideoExist, image URLs can get the JPG format suffix,
                        // depending on the copy's new metadata.
                        media.serverUrl = getOssPath(2, media.ossKey) + parseFromatIfNeed(request.getNewObjectMetadata());
                        media.cdnServerUrl = getCndPath(destKey) + parseFromatIfNeed(request.getNewObjectMetadata());
                        HyLog.d("Uploader", "check image oss upload checkImageExist，[" + result + "]");
                        HyLog.d("Uploader", "check image oss upload checkImageExist，ETag[" + result.getETag()
                                + "]，RequestId[" + result.getRequestId() + "]");
                        HyLog.d("Uploader", "check image oss upload checkImageExist，media[" + media + "]");
                        HyLog.d("Uploader", "check image oss upload checkImageExist，serverUrl[" + media.serverUrl + "]");
                        UploadErrorHelper.INSTANCE.report("check_upload", "success");
                    }

                    @Override
                    public void onFailure(CopyObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常。
                        copyException = new UploadException();
                        String errMsg = "";
                        if (clientException != null) {
                            copyException = clientException;
                            errMsg = "error oss upload uploadImage()" + "clientException[" + clientException.getMessage() + "]";
                        } else {
                            errMsg = "error oss upload uploadImage()";
                        }
                        if (serviceException != null) {
                            // 服务异常。
                            copyException = serviceException;
                            errMsg += "serviceException[" + serviceException.getMessage() + "]";
                        }
                        if (copyException == null) {
                            copyException = new UploadException();
                        }
                        errMsg += "oss token[" + (ossTokenJson == null ? "null" : JsonUtil.toJSONString(ossTokenJson)) + "]";
                        HyLog.e("Uploader", errMsg);
                        UploadErrorHelper.INSTANCE.report("upload_new", "error: " + errMsg);
                    }
                };
                // Blocking copy, cancellable through abort since it is stored in ossAsyncTask.
                OSSAsyncTask ossAsyncTaskInner = ossClient.asyncCopyObject(copyObjectRequest, copyCallback);
                ossAsyncTask = ossAsyncTaskInner;
                ossAsyncTaskInner.waitUntilFinished();
                if (copyException != null) {
                    throw copyException;
                }
                return true;
            }
        }

        return false;

    }

    /**
     * Lowercase hex MD5 of the string's bytes in the platform default charset; used here to
     * identify URI-based images.
     */
    public String toMD5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");// 获取MD5摘要算法
            byte[] digest = md5.digest(str.getBytes()); // 获取内容摘要
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                // Masking turns signed bytes into 0..255, e.g. byte -1 becomes 255 and prints ff.
                int i = b & 0xFF; // 获取数组的每一个字节的正整数
                String hexString = Integer.toHexString(i); // 将整数转为16进制
                // Pads single digits so each byte gives two characters (10 prints a, written as
                // 0a); 16 digest bytes therefore always give 32 characters.
                if (hexString.length() == 1) { // 如果长度不足2 补 0
                    stringBuilder.append('0');
                }
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();

        } catch (Exception e) {
            // Any failure, a null input string included, is rethrown unchecked.
            throw new RuntimeException(e); // 捕获异常抛出 RuntimeException
        }
    }

    /**
     * Returns the JPG suffix only for non-null metadata whose user metadata has a non-empty
     * Content-Type entry; each other case gives an empty suffix, leaving URLs unchanged.
     */
    private static final String parseFromatIfNeed(ObjectMetadata objectMetadata) {
        if (objectMetadata == null) {
            return "";
        }
        Map<String, String> userMetadata = objectMetadata.getUserMetadata();
        if (userMetadata == null) {
            return "";
        }
        if (!userMetadata.containsKey("Content-Type")) {
            return "";
        }
        String contentType = userMetadata.get("Content-Type");
        if (contentType == null || contentType.isEmpty()) {
            return "";
        }

        return IMAGE_FORMAT_JPG;
    }

    /**
     * Cancels only the most recent task; a no-op before init or before any task started. Tasks
     * from uploadLogFile are not stored here and are not affected.
     */
    @Override
    public void abort() {
        if (ossClient == null || ossAsyncTask == null) {
            return;
        }
        ossAsyncTask.cancel();
    }

    @Override
    public void uploadLogFile(String logFile, FileUploadListener listener) {
        // Falls back to a built-in bug_log bucket, prefix and public ACL when the token carries no
        // bug_log config.
        OSSTokenJson.OssConfig ossConfig = ossTokenJson.getConfig("bug_log");
        if (ossConfig == null) {
            ossConfig = new OSSTokenJson.OssConfig();
            ossConfig.bucketName = "bug_log";
            ossConfig.acl = "public-read";
            ossConfig.objectNamePrefix = "bug_log/";
        }

        // Key is prefix plus the file's MD5, so identical log content targets the same object.
        String md5 = MD5Util.getFileMD5(new File(logFile));
        String objectKey = ossConfig.objectNamePrefix + md5;

        PutObjectRequest put = new PutObjectRequest(ossConfig.bucketName, objectKey, logFile);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            HyLog.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
        });
        // Not blocking and not stored in ossAsyncTask: this method returns at once and the result
        // reaches the listener from the SDK callback.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                listener.uploadFinish2(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String errMsg = "client_null";
                if (clientException != null) {
                    errMsg = clientException.getMessage();
                }
                String serviceMsg = "service_null";
                if (serviceException != null) {
                    serviceMsg = serviceException.getMessage();
                }
                listener.uploadFail(errMsg + "," + serviceMsg);
            }
        });
    }

    /**
     * Needs record from checkVideoExist and a prior init; puts the file to record.key in the video
     * bucket, then uploads a cover and saves the record with its new thumb_url.
     */
    @Override
    public void uploadVideo(final LocalMedia media, final UploadProgressCallback<LocalMedia> callback) throws Throwable {

        exception = null;
        PutObjectRequest put = new PutObjectRequest(
                ossTokenJson.videoBucket,
                record.key,
                media.path);

        // Progress is passed on in bytes as media, total, current.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            //单位是字节
            HyLog.d("Uploader", "currentSize: " + currentSize + " totalSize: " + totalSize);
            callback.onUploadProgressUpdate(media, totalSize, currentSize);
        });

        // Video info is read before the length check; width and height are taken from it only when
        // not already positive.
        final MediaInfo mediaInfo = UploadUtils.getVideoInfo(media.path);

        if (media.width <= 0 || media.height <= 0) {
            media.width = mediaInfo.width;
            media.height = mediaInfo.height;
        }

        // duration is parsed as a long, divided by 1000 and compared with 15*60*100*10 = 900000; a
        // non-numeric duration throws NumberFormatException before any upload.
        if ((Long.parseLong(mediaInfo.duration) / 1000) >= 15 * 60 * 100 * 10) {
            throw new UploadException("上传视频不能超过900000秒");
        }
        ObjectMetadata metadata = new ObjectMetadata();

        String mimeType = MimeTypeDetector.detect(new File(media.path));
        if (!TextUtils.isEmpty(mimeType) && mimeType.contains("video")) {
            metadata.setContentType(mimeType);
        } else {
            metadata.setContentType("video/mp4");
        }

        // Stores the whole-file MD5 as custom object metadata, next to the public-read ACL header.
        metadata.setHeader("x-oss-meta-all-md5", MD5Util.getFileMD5(new File(media.path)));
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setUserMetadata(userMetadata);
        put.setMetadata(metadata);

        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // On success each id field of media points at record.key, and serverUrl is built
                // from the video bucket (type 1).
                media.serverUrl = getOssPath(1, record.key);
                media.cdnServerUrl = getCndPath(record.key);
                media.resId = record.key;
                media.ossKey = record.key;
                media.uri = record.key;
                HyLog.d("Uploader", "uploadVideo2 success，\n[" + result + "]");
                HyLog.d("Uploader", "uploadVideo2 success，ETag[" + result.getETag() + "]，RequestId[" + result.getRequestId() + "]");
                HyLog.d("Uploader", "uploadVideo2 success，\nmedia[" + media + "]");
            }

            @Override
            // 请求异常。
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Both exceptions may be set; the service one is assigned last and wins, and with
                // neither a bare UploadException marks the failure.
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    exception = clientException;
                    clientException.printStackTrace();
                    HyLog.e("Uploader", "uploadVideo2 error，ClientException[" + clientException.getMessage() + "]");
                }
                if (serviceException != null) {
                    // 服务异常。
                    exception = serviceException;
                    HyLog.e("Uploader", "uploadVideo2 error，serviceException[" + serviceException.getMessage() + "]，ErrorCode["
                            + serviceException.getErrorCode() + "]，RequestId[" + serviceException.getRequestId()
                            + "]，HostId[" + serviceException.getHostId() + "]，RawMessage[" + serviceException.getRawMessage() + "]");
                }
                if (exception == null) {
                    exception = new UploadException();
                }
                HyLog.e("Uploader", "oss token[" + (ossTokenJson == null ? "null" : JsonUtil.toJSONString(ossTokenJson)) + "]");
            }
        };

        OSSAsyncTask putTask = ossClient.asyncPutObject(put, completedCallback);
        ossAsyncTask = putTask;
        // Waits for the callback, so exception is final when checked.
        putTask.waitUntilFinished();
        if (exception != null) {
            throw exception;
        }

        // The cover is uploaded only after the video succeeded; its failure falls back to
        // retryThumb, which may throw.
        uploadVideoThumb(media);

        // Saved last so the stored record includes the cover URL; after a failed upload the record
        // saved by initRecord still has no thumb_url, which makes checkVideoExist send the file
        // through upload again.
        UploadResumeDatabase.getInstance().saveOSSRecord(record);
    }

    /**
     * Self-contained: looks up or creates its own audio record, puts to the audio bucket and saves
     * the record only after success.
     */
    @Override
    public void uploadAudio(final LocalMedia media, final UploadProgressCallback<LocalMedia> callback) throws Throwable {

        exception = null;
        initAudio(media);

        PutObjectRequest put = new PutObjectRequest(
                ossTokenJson.audiobuck,
                record.key,
                media.path);

        put.setProgressCallback((request, currentSize, totalSize) -> {
            //单位是字节
            HyLog.d("Uploader", "currentSize: " + currentSize + " totalSize: " + totalSize);
            callback.onUploadProgressUpdate(media, totalSize, currentSize);
        });

        ObjectMetadata metadata = new ObjectMetadata();
        String mimeType = MimeTypeDetector.detect(new File(media.path));
        // Any detected type is used as is; voice/aac only when detection gives nothing.
        if (!TextUtils.isEmpty(mimeType)) {
            metadata.setContentType(mimeType);
        } else {
            metadata.setContentType("voice/aac");
        }
        metadata.setHeader("x-oss-meta-all-md5", MD5Util.getFileMD5(new File(media.path)));
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setUserMetadata(userMetadata);
        put.setMetadata(metadata);

        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // serverUrl uses the audio bucket (type 3).
                media.serverUrl = getOssPath(3, record.key);
                media.cdnServerUrl = getCndPath(record.key);
                media.resId = record.key;
                media.ossKey = record.key;
                media.uri = record.key;
                HyLog.d("Uploader", "uploadAudio2 success，\n[" + result + "]");
                HyLog.d("Uploader", "uploadAudio2 success，ETag[" + result.getETag() + "]，RequestId[" + result.getRequestId() + "]");
                HyLog.d("Uploader", "uploadAudio2 success，\nmedia[" + media + "]");
            }

            @Override
            // 请求异常。
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    exception = clientException;
                    clientException.printStackTrace();
                    HyLog.e("Uploader", "uploadAudio2 error，ClientException[" + clientException.getMessage() + "]");
                }
                if (serviceException != null) {
                    // 服务异常。
                    exception = serviceException;
                    HyLog.e("Uploader", "uploadAudio2 error，serviceException[" + serviceException.getMessage() + "]，ErrorCode["
                            + serviceException.getErrorCode() + "]，RequestId[" + serviceException.getRequestId()
                            + "]，HostId[" + serviceException.getHostId() + "]，RawMessage[" + serviceException.getRawMessage() + "]");
                }
                if (exception == null) {
                    exception = new UploadException();
                }
                HyLog.e("Uploader", "oss token[" + (ossTokenJson == null ? "null" : JsonUtil.toJSONString(ossTokenJson)) + "]");
            }
        };

        OSSAsyncTask putTask = ossClient.asyncPutObject(put, completedCallback);
        ossAsyncTask = putTask;
        putTask.waitUntilFinished();
        if (exception != null) {
            throw exception;
        }
        UploadResumeDatabase.getInstance().saveOSSRecord(record);
    }

    /**
     * Uses the type fixed at construction; record.key must already be set, normally by
     * checkImageExist.
     */
    @Override
    public void uploadImage(final LocalMedia media, final UploadProgressCallback<LocalMedia> callback) throws Throwable {
        uploadImageByUploadType(media, callback, type);
    }

    public void uploadImageByUploadType(LocalMedia media, UploadProgressCallback<LocalMedia> callback, String type) throws Throwable {
        uploadImageInternal(media, callback, type, record.key, false);
    }

    /**
     * @param media          要上传的文件
     * @param callback       上传进度回调
     * @param type           上传的类型，用于从oss token中取对应的配置
     * @param key            上传的key
     * @param isSourceUpload 是否是原图上传，如果是原图上传，key可能为null
     */
    private void uploadImageInternal(final LocalMedia media, final UploadProgressCallback<LocalMedia> callback,
                                     String type, String key, boolean isSourceUpload) throws Throwable {
        // Bucket, ACL, prefix, compression and expiry come from the token's config for type, or
        // else from a public-read image-bucket default with an empty prefix.
        exception = null;

        final OSSTokenJson.OssConfig typeConfig = ossTokenJson.getConfig(type);
        OSSTokenJson.OssConfig ossConfig = null;

        if (typeConfig != null) {
            ossConfig = typeConfig;
        }

        if (ossConfig == null) {
            ossConfig = new OSSTokenJson.OssConfig();
            ossConfig.bucketName = ossTokenJson.imageBucket;
            ossConfig.acl = "public-read";
            ossConfig.objectNamePrefix = "";
        }

        // A source upload with no bucket name fails up front with UploadException.
        if (isSourceUpload && TextUtils.isEmpty(ossConfig.bucketName)) {
            throw new UploadException();
        }

        // 原图上传的时候，前缀为null时按空串处理
        String objectKey = (isSourceUpload && ossConfig.objectNamePrefix == null ? "" : ossConfig.objectNamePrefix) + key;
        // For source uploads the key becomes the full object name, so URLs, ids and presigning use
        // the prefixed name; prefix src/ and key k give src/k.
        if (isSourceUpload) {
            key = objectKey;
        }

        // Compression only for non-source uploads whose config enables it; if Luban returns no
        // file, the original path is uploaded.
        String uploadImagePath = media.path;
        // 源图不压缩
        if (!isSourceUpload && ossConfig.enableCompress && !TextUtils.isEmpty(uploadImagePath)) {
            File file = Luban.with(BaseApplication.getAppContext()).load(media.path).get(media.path);
            if (file != null) {
                uploadImagePath = file.getAbsolutePath();
            }
        }

        PutObjectRequest put;
        // A content URI takes precedence; the compressed path is only used for path-based media.
        if (media.imageUri != null) {
            put = new PutObjectRequest(ossConfig.bucketName, objectKey, media.imageUri);
        } else {
            put = new PutObjectRequest(ossConfig.bucketName, objectKey, uploadImagePath);
        }

        final String finalKey = key;

        final OSSTokenJson.OssConfig finalConfig = ossConfig;
        put.setProgressCallback((request, currentSize, totalSize) -> {
            //单位是字节
            HyLog.d("Uploader", "currentSize: " + currentSize + " totalSize: " + totalSize);
            if (callback != null) {
                callback.onUploadProgressUpdate(media, totalSize, currentSize);
            }
        });
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType(media.mimeType);
        // The ACL header comes from the selected config, so a private config stores a private
        // object.
        metadata.setHeader("x-oss-object-acl", finalConfig.acl);
        metadata.setUserMetadata(userMetadata);
        put.setMetadata(metadata);//设置metadata

        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Private objects get a presigned URL that expires after getExpireSecond(). If
                // presigning fails, the error is stored and the upload is reported as failed.
                if (finalConfig.isPrivateAcl()) {
                    try {
                        String url = ossClient.presignConstrainedObjectURL(finalConfig.bucketName, finalKey, finalConfig.getExpireSecond());
                        media.serverUrl = url + parseFromatIfNeed(request.getMetadata());
                    } catch (ClientException e) {
                        exception = e;
                    }
                } else {
                    // Public objects get an unsigned object URL from the SDK.
                    String url = ossClient.presignPublicObjectURL(finalConfig.bucketName, finalKey);
                    media.serverUrl = url + parseFromatIfNeed(request.getMetadata());
                }
                // Ids and the CDN path use finalKey; mIsPrivateUpload tells consumers whether
                // serverUrl is a presigned, expiring URL.
                media.cdnServerUrl = getCndPath(finalKey);
                media.resId = finalKey;
                media.ossKey = finalKey;
                media.uri = finalKey;
                media.mIsPrivateUpload = finalConfig.isPrivateAcl();
                HyLog.d("Uploader", "uploadImageByUploadType success，[" + result + "]");
                HyLog.d("Uploader", "uploadImageByUploadType success，ETag[" + result.getETag() + "]，RequestId[" + result.getRequestId() + "]");
                HyLog.d("Uploader", "uploadImageByUploadType success，media[" + media + "]");
                HyLog.d("Uploader", "uploadImageByUploadType success，serverUrl[" + media.serverUrl + "]");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                String errMsg = "";
                // Same precedence as the other uploads: service error over client error over a
                // bare UploadException.
                if (clientException != null) {
                    exception = clientException;
                    errMsg = "error oss upload uploadImage()" + "clientException[" + clientException.getMessage() + "]";
                } else {
                    errMsg = "error oss upload uploadImage()";
                }
                if (serviceException != null) {
                    exception = serviceException;
                    errMsg += "serviceException[" + serviceException.getMessage() + "]";
                }
                if (exception == null) {
                    exception = new UploadException();
                }
                errMsg += "oss token[" + (ossTokenJson == null ? "null" : JsonUtil.toJSONString(ossTokenJson)) + "]";
                HyLog.e("Uploader", errMsg);
                UploadErrorHelper.INSTANCE.report("upload_new", "error: " + errMsg);
            }
        };

        // For source uploads the flag check and the task assignment share the lock with
        // cancelOriginalImage, so a cancel cannot fall between them and miss the task.
        if (isSourceUpload) {
            synchronized (this) {
                if (originalImageCancelled) {
                    throw new CancellationException();
                }
                ossAsyncTask = ossClient.asyncPutObject(put, completedCallback);
            }
        } else {
            ossAsyncTask = ossClient.asyncPutObject(put, completedCallback);
        }
        // Blocks until the put finishes or is cancelled.
        ossAsyncTask.waitUntilFinished();
        // Rechecked after waiting so a cancel during the transfer surfaces as
        // CancellationException instead of a client error or a result.
        if (isSourceUpload) {
            synchronized (this) {
                if (originalImageCancelled) {
                    throw new CancellationException();
                }
            }
        }

        if (exception != null) {
            throw exception;
        }

        // Dimensions are filled only after a successful put, from the file bounds or the URI file.
        if (media.width <= 0 || media.height <= 0) {
            //有已经存在的文件
            if (!TextUtils.isEmpty(media.path)) {
                Pair<Integer, Integer> pair = BitmapUtil.getBoundBitmap(media.path);
                if (pair != null) {
                    media.width = pair.first;
                    media.height = pair.second;
                }
            } else if (media.imageUri != null) {
                media.width = media.localUriFile.getImageWidth();
                media.height = media.localUriFile.getImageHeight();
            }
        }
    }

    /**
     * 在上传视频之前设置视频封面
     */
    public void setVideoThumb(String videoThumbPicPath) {
        // Empty input is ignored, leaving any earlier cover path in place.
        if (TextUtils.isEmpty(videoThumbPicPath)) {
            return;
        }
        this.videoThumbPicPath = videoThumbPicPath;
    }

    /**
     * Receives cover progress from both the OSS put and the retryThumb fallback.
     */
    public void setThumbProgressCallback(UploadProgressCallback progressCallback) {
        mThumbProgressCallback = progressCallback;
    }

    /**
     * 上传视频封面图，视频上传或复制成功之后调用
     */
    @SuppressWarnings("unchecked")
    private void uploadVideoThumb(LocalMedia media) throws Exception {
        // The cover always goes to a new random key in the image bucket, labelled image/jpg
        // whatever its source.
        exception = null;

        String uuid = UUID.randomUUID().toString();
        //2 把uuid作为key值名字
        String key = ossTokenJson.imageDir + "/" + (uuid.substring(0, 2)) + "/" + (uuid.substring(2, 4)) + "/" + (uuid.substring(4));

        PutObjectRequest put;

        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setUserMetadata(userMetadata);
        metadata.setContentType("image/jpg");

        // Source order: media.videoThumbUrl passed as the upload file path, then the preset cover
        // file if it exists, then a frame taken from the video.
        if (!TextUtils.isEmpty(media.videoThumbUrl)) {
            put = new PutObjectRequest(ossTokenJson.imageBucket, key, media.videoThumbUrl);
        } else if (!TextUtils.isEmpty(videoThumbPicPath) && FileUtil.isFileExist(videoThumbPicPath)) {
            put = new PutObjectRequest(ossTokenJson.imageBucket, key, videoThumbPicPath);
        } else {
            // The frame is encoded as JPEG at quality 80; with no frame the byte array is empty
            // and an empty object is put.
            Bitmap bitmap = UploadUtils.getVideoThumb(media.path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            }

            // The frame also supplies the video dimensions when they are still unknown.
            if ((media.height <= 0 || media.width <= 0) && bitmap != null) {
                media.height = bitmap.getHeight();
                media.width = bitmap.getWidth();
            }
            if (bitmap != null) {
                // Recycled once compression and size reading are done, as neither needs it later.
                bitmap.recycle();
            }

            byte[] byteArray = baos.toByteArray();
            put = new PutObjectRequest(ossTokenJson.imageBucket, key, byteArray);
            baos.close();
        }
        put.setMetadata(metadata);
        // Reports through mThumbProgressCallback as media, total, current, only when one is set.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (mThumbProgressCallback != null) {
                mThumbProgressCallback.onUploadProgressUpdate(media, totalSize, currentSize);
            }
        });
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                HyLog.d("Uploader", "finish oss upload uploadVideoThumb() :" + result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                String errMsg = "";
                if (clientException != null) {
                    exception = clientException;
                    errMsg = "error oss upload uploadImage()" + "clientException[" + clientException.getMessage() + "]";
                } else {
                    errMsg = "error oss upload uploadImage()";
                }
                if (serviceException != null) {
                    exception = serviceException;
                    errMsg += "serviceException[" + serviceException.getMessage() + "]";
                }
                if (exception == null) {
                    exception = new UploadException();
                }
                errMsg += "oss token[" + (ossTokenJson == null ? "null" : JsonUtil.toJSONString(ossTokenJson)) + "]";
                HyLog.e("Uploader", errMsg);
                UploadErrorHelper.INSTANCE.report("upload_new", "error: " + errMsg);
            }
        };

        // Stored in ossAsyncTask, so abort during this step cancels the cover, not the video.
        ossAsyncTask = ossClient.asyncPutObject(put, completedCallback);
        ossAsyncTask.waitUntilFinished();

        // A failure goes to retryThumb, which clears exception and throws only if its own upload
        // fails; success records the OSS image URL on both media and record.
        if (exception != null) {
            retryThumb(media);
        } else {
            media.videoThumbUrl = getOssPath(2, key);
            record.thumb_url = getOssPath(2, key);
        }
    }


    //上传分为image video audio,得到各自服务器的地址
    private String getOssPath(int type, String key) {

        // Builds scheme, bucket, a dot, endpoint host, a slash and key: an https endpoint with
        // host h, bucket b and key k gives the https scheme followed by b.h/k. Type 2 is image, 1
        // video, 3 audio; any other type leaves the bucket out.
        if (ossTokenJson == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder();

        String endpointSchema = "";
        String endpointHost = ossTokenJson.endpoint;

        // The scheme is split off so the bucket can go before the host; an endpoint without a
        // scheme is used whole as host and the URL gets no scheme.
        if (ossTokenJson.endpoint.startsWith("http://")) {
            endpointSchema = "http://";
            endpointHost = ossTokenJson.endpoint.substring(7);
            builder.append(endpointSchema);
        } else if (ossTokenJson.endpoint.startsWith("https://")) {
            endpointSchema = "https://";
            endpointHost = ossTokenJson.endpoint.substring(8);
            builder.append(endpointSchema);
        }
        if (type == 2) { //图片
            builder.append(ossTokenJson.imageBucket);
        } else if (type == 1) { //视频
            builder.append(ossTokenJson.videoBucket);
        } else if (type == 3) { //音频
            builder.append(ossTokenJson.audiobuck);
        }

        builder.append(".");
        builder.append(endpointHost);

        builder.append("/");
        builder.append(key);
        HyLog.d("Uploader", "getOssPath，oss path[" + builder + "]");
        return builder.toString();
    }

    /**
     * Null when there is no token or no CDN base; otherwise cdnurl, a slash and key.
     */
    private String getCndPath(String key) {
        if (ossTokenJson == null || TextUtils.isEmpty(ossTokenJson.cdnurl)) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(ossTokenJson.cdnurl);
        builder.append("/");
        builder.append(key);
        HyLog.d("Uploader", "getCndPath，cdn path[" + builder + "]");
        return builder.toString();
    }

    /**
     * 视频帧截图上传补偿逻辑
     */
    private void retryThumb(final LocalMedia media) throws Exception {
        // Fallback cover upload through the app's own upload API instead of OSS; the multipart
        // part is named after the video file although it carries the cover image.
        exception = null;

        FileRequestBody fileRequestBody = null;
        File file = new File(media.path);
        MultipartBody.Part body = null;
        // Prefers the preset cover file; otherwise a JPEG frame at quality 80 is sent.
        if (!TextUtils.isEmpty(videoThumbPicPath) && FileUtil.isFileExist(videoThumbPicPath)) {
            fileRequestBody = new FileRequestBody(new File(videoThumbPicPath), (current, total, writeSize) -> {
                if (mThumbProgressCallback != null) {
                    mThumbProgressCallback.onUploadProgressUpdate(media, current, total);
                }
            });
        } else {
            Bitmap bitmap = UploadUtils.getVideoThumb(media.path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // With no frame, fileRequestBody stays null and body is passed on as null.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                if (media.height <= 0 || media.width <= 0) {
                    media.height = bitmap.getHeight();
                    media.width = bitmap.getWidth();
                }
                bitmap.recycle();
                fileRequestBody = new FileRequestBody(baos.toByteArray(), new ProgressCallback() {
                    @Override
                    public void onUploadProgressUpdate(long current, long total, int writeSize) {
                        if (mThumbProgressCallback != null) {
                            mThumbProgressCallback.onUploadProgressUpdate(media, current, total);
                        }
                    }
                });
            }
        }
        if (fileRequestBody != null) {
            body = MultipartBody.Part.createFormData("file",
                    file.getName(), fileRequestBody);
        }

        // Sends with the instance type; the shared fields are read right after subscribe returns.
        uploadApi.uploadImg(body, type).subscribe(new Subscriber<ImgResultJson>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                exception = new UploadException(e);
                HyLog.e("Uploader", "error oss upload retryThumb():" + e.getMessage());
            }

            @Override
            public void onNext(ImgResultJson imgResultJson) {
                // Only a non-empty uri replaces the cover URL; a null or empty result leaves it
                // unset without an error.
                if (imgResultJson != null && !TextUtils.isEmpty(imgResultJson.uri)) {
                    media.videoThumbUrl = imgResultJson.uri;
                    record.thumb_url = imgResultJson.uri;
                }
                HyLog.e("Uploader", "error oss upload retryThumb():" + imgResultJson);
            }
        });

        // A failure is wrapped again and marked isNeedRetry = false for the caller.
        if (exception != null) {
            UploadException uploadException;
            uploadException = new UploadException(exception);
            uploadException.isNeedRetry = false;
            throw uploadException;
        }
    }
}
