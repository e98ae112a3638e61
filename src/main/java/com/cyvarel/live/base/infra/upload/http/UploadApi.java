/*
 * Builds the request bodies for the upload endpoints and hands them to the Retrofit service
 * obtained from UploadEngine. The multipart calls start from the environment header info parsed
 * into a JSON object. They add call-specific fields and send that JSON as the text part named json
 * beside the file part. The plain calls post a fresh JSON object as the body. Each method returns
 * the service's Observable, and no state is kept between calls beyond the service reference.
 */
package com.cyvarel.live.base.infra.upload.http;

import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl;
import com.cyvarel.live.base.net.bean.EmptyData;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.bean.upload.AllCheckJson;
import com.cyvarel.live.roomsdk.bean.upload.BlockInitJson;
import com.cyvarel.live.roomsdk.bean.upload.GetVideoIdJson;
import com.cyvarel.live.roomsdk.bean.upload.ImgResultJson;
import com.cyvarel.live.util.json.JsonUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * <pre>
 *     desc   : 上传API接口
 * </pre>
 */

public class UploadApi {

    private UploadService uploadService;

    public UploadApi() {
        // UploadEngine.initialize must have run first; otherwise getInstance returns null and this
        // constructor throws NullPointerException.
        this.uploadService = UploadEngine.getInstance().create(UploadService.class);
    }

    public Observable<ImgResultJson> uploadImg(MultipartBody.Part multipartBody, String type) {
        JSONObject jsonObject = JsonUtil.parseObject(WfEnvApiImpl.getHeaderInfo());
        try {
            jsonObject.put("restype", "uri");
            // With a null type the key is left out rather than sent as null.
            if (type != null)
                jsonObject.put("type", type);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with the fields added
            // before the failing put.
            e.printStackTrace();
        }
        // The JSON travels as a text part, which UploadService names json, next to the file part.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        return uploadService.uploadImg(multipartBody, body);
    }

    public Observable<JSONObject> uploadAvatar(MultipartBody.Part multipartBody, String token) {
        JSONObject jsonObject = JsonUtil.parseObject(WfEnvApiImpl.getHeaderInfo());
        try {
            // The token rides inside the same JSON part as the header fields, not in an HTTP
            // header.
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        return uploadService.uploadAvatar(multipartBody, body);
    }

    public Observable<BlockInitJson> blockInit(long size) {
        // Unlike the multipart calls, this body carries no header info, only the single size
        // field, for example size 1048576.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadService.blockInit(jsonObject);
    }

    public Observable<String> uploadVideo(MultipartBody.Part multipartBody, long uploadId, int block) {
        JSONObject jsonObject = JsonUtil.parseObject(WfEnvApiImpl.getHeaderInfo());
        try {
            // uploadId and block come from the caller; this class keeps no id between calls, so
            // the caller supplies it for each block.
            jsonObject.put("uploadid", uploadId);
            jsonObject.put("block", block);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        return uploadService.uploadVideo(multipartBody, body);
    }

    public Observable<AllCheckJson> uploadComplete(long uploadId, String conttype) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uploadid", uploadId);
            // busstype is the same fixed string on every completion request; only uploadid and
            // conttype vary.
            jsonObject.put("busstype", "zuiyou_video");
            jsonObject.put("conttype", conttype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadService.uploadComplete(jsonObject);
    }

    public Observable<GetVideoIdJson> getVideoId(String uri, String md5) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null uri or md5 leaves that key out, since JSONObject.put with a null value
            // removes the mapping.
            jsonObject.put("uri", uri);
            jsonObject.put("md5", md5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadService.getVideoId(jsonObject);
    }

    public Observable<JSONObject> uploadSound(MultipartBody.Part multipartBody, String format, String type) {
        JSONObject jsonObject = JsonUtil.parseObject(WfEnvApiImpl.getHeaderInfo());
        try {
            jsonObject.put("format", format);
            if (type != null)
                jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        return uploadService.uploadSound(multipartBody, body);
    }

    public Observable<EmptyData> putUploadTag(String action, String result) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
            // mid is read from the account manager at call time, so the report names whichever
            // user is current when it is built.
            jsonObject.put("mid", AccountManager.getInstance().getCurrentUserId());
            jsonObject.put("error_str", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadService.putUploadTag(jsonObject);
    }
}
