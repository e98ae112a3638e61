/*
 * Declares the upload HTTP endpoints as a Retrofit interface, and UploadEngine supplies the
 * implementation. UploadApi builds the bodies for most of them. Multipart methods take a file part
 * plus a text part named json, and the rest post a JSON object body. Observable methods go through
 * the engine's Rx call adapter, while the OSS token methods return a Call for the caller to
 * execute or enqueue.
 */
package com.cyvarel.live.base.infra.upload.http;

import com.cyvarel.live.base.infra.upload.impl.OSSToken;
import com.cyvarel.live.base.net.bean.EmptyData;
import com.cyvarel.live.roomsdk.bean.other.OSSTokenJson;
import com.cyvarel.live.roomsdk.bean.upload.AllCheckJson;
import com.cyvarel.live.roomsdk.bean.upload.BlockInitJson;
import com.cyvarel.live.roomsdk.bean.upload.GetVideoIdJson;
import com.cyvarel.live.roomsdk.bean.upload.ImgResultJson;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * <pre>
 *     desc   : 上传服务
 * </pre>
 */

public interface UploadService {

    String UrlLiveUpload = "/#/upload-audio?root=<ip>";

    // 通用图片上传
    String kUploadImg = "/upload/img";

    // 通用声音上传
    String kUploadSound = "/upload/audio";

    // 设置头像
    String kSetAvatar = "/account/set_avatar";

    // 上传组件初始化
    String kBlockInit = "/zyapi/upload/blockinit";

    // 分块上传完成
    String kUploadComplete = "/zyapi/upload/blockcomplete";

    // 上传视频时获取视频id
    String kGetVideoId = "/video/gen_videothumb";

    // 上报上传错误信息
    String putUploadTag = "security_center/rpc/v1/put_error_string";

    // 上传视频 or mp3文件
    String kBlockRequest = "/zyapi/upload/blockdata";

    // 通用图片地址
    String kGetPicCommon = "/img/view/id/";

    // 图片大小后缀，大图
    String kSomePicSuffix = "/sz/src";

    // 头像下载地址
    String kDownloadAvatar = "/account/avatar/id/";

    String kOSSToken = "/upload/oss_config";

    String kOSSTokenAuth = "/upload/custom_auth";

    /**
     * Paths without a leading slash, like this one and putUploadTag, resolve against the base
     * URL's path; paths starting with a slash resolve from the host root.
     */
    String UNLOGIN_OSS_TOKEN_AUTH = "security_center/rpc/v1/custom_auth";

    // 上传访问点
    String kVisualInfo = "/upload/genid";

    /**
     * The unnamed file part must be a MultipartBody.Part that already carries its own form-data
     * name, as built by createFormData.
     */
    @Multipart
    @POST(kUploadImg)
    Observable<ImgResultJson> uploadImg(@Part MultipartBody.Part body, @Part("json") RequestBody params);

    @Multipart
    @POST(kUploadSound)
    Observable<JSONObject> uploadSound(@Part MultipartBody.Part body, @Part("json") RequestBody params);

    @Multipart
    @POST(kSetAvatar)
    Observable<JSONObject> uploadAvatar(@Part MultipartBody.Part body, @Part("json") RequestBody params);

    /**
     * The JSONObject body is serialized by the converter factory registered in UploadEngine.
     */
    @POST(kBlockInit)
    Observable<BlockInitJson> blockInit(@Body JSONObject js);

    @POST(kUploadComplete)
    Observable<AllCheckJson> uploadComplete(@Body JSONObject js);

    @POST(kGetVideoId)
    Observable<GetVideoIdJson> getVideoId(@Body JSONObject js);

    @POST(putUploadTag)
    Observable<EmptyData> putUploadTag(@Body JSONObject js);

    /**
     * Each block of a chunked upload goes through this endpoint, with the block index and upload
     * id in the json part.
     */
    @Multipart
    @POST(kBlockRequest)
    Observable<String> uploadVideo(@Part MultipartBody.Part body, @Part("json") RequestBody params);

    @POST(kVisualInfo)
    Observable<JSONObject> convertMediaUrl(@Body JSONObject js);

    /**
     * Returns Call rather than Observable, so the caller must execute or enqueue it.
     */
    @POST(kOSSToken)
    Call<OSSTokenJson> getOssToken(@Body JSONObject js);

    @POST(kOSSTokenAuth)
    Call<OSSToken> getOssTokenAuth(@Body JSONObject js);

    @POST(UNLOGIN_OSS_TOKEN_AUTH)
    Call<OSSToken> getUnloginOssTokenAuth(@Body JSONObject js);

}
