package com.cyvarel.live.app.biz.post.api

import android.content.Context
import com.cyvarel.live.app.biz.post.bean.PostAudioJson
import com.cyvarel.live.app.biz.post.bean.PostImageJson
import com.cyvarel.live.app.biz.post.bean.PostVideoJson
import com.cyvarel.live.app.biz.post.publish.PostPublishExtra
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson

/**
 * uploadMediaToServer hands back lists in image, video, audio order, while publish takes them as
 * image, audio, video. Keep them matched when passing results from one to the other.
 */
interface IPostPublisher {

    /****
     * 发布帖子
     * @param context 上下文
     * @param postType 帖子类型
     * @param text 文本
     * @param simpleTopicId 话题ID
     * @param mMentionList @user列表
     * @param extra 不传默认
     * @param onSuccessCallBack 请求成功回调
     * @param onFailCallBack 请求错误回调
     */
    fun publish(
        context: Context,
        postType: Int,
        text: String?,
        simpleTopicId: Long?,
        mMentionList: ArrayList<MentionUserJson>?,
        imageJsonList: ArrayList<PostImageJson>?,
        audioJsonList: ArrayList<PostAudioJson>?,
        videoJsonList: ArrayList<PostVideoJson>?,
        extra: PostPublishExtra? = null,
        onSuccessCallBack: (() -> Unit)?,
        onFailCallBack: ((Throwable?) -> Unit)?,
    )

    /**
     * 上传片文件
     * @param list 本地文件列表
     * @param onSuccessCallBack 请求成功回调
     * @param onFailCallBack 请求错误回调
     */
    fun uploadMediaToServer(
        list: List<LocalMedia>,
        onSuccessCallBack: ((ArrayList<PostImageJson>, ArrayList<PostVideoJson>, ArrayList<PostAudioJson>) -> Unit)?,
        onFailCallBack: ((Throwable?) -> Unit)?,
    )

}
