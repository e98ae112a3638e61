/*
 * Publishes an ordinary post in two stages: uploading local media and turning the results into
 * image, video and audio JSON lists, then sending text, topic, mentions and those lists through
 * the post API. uploadMediaToServer returns the three lists through its success callback, and
 * publish takes lists of those same types. publish runs the request on the IO scheduler and
 * delivers the result on the main thread. On success it posts a SendPostEvent before calling the
 * caller's callback. Both stages report errors only through the optional failure callbacks.
 */
package com.cyvarel.live.app.biz.post.publish

import android.content.Context
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.api.IPostPublisher
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.FeedDataJson
import com.cyvarel.live.app.biz.post.bean.PostAudioJson
import com.cyvarel.live.app.biz.post.bean.PostImageJson
import com.cyvarel.live.app.biz.post.bean.PostVideoJson
import com.cyvarel.live.app.biz.post.event.SendPostEvent
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

/**
 * Description: 普通帖子的发送
 */
class PostNormalPublisher : IPostPublisher {

    /**
     * The client is created on first use and then reused for every publish call made through this
     * instance.
     */
    private val postApi by lazyFast {
        PostApi()
    }

    override fun publish(
        context: Context,
        postType: Int,
        text: String?,
        simpleTopicId: Long?,
        mMentionList: ArrayList<MentionUserJson>?,
        imageJsonList: ArrayList<PostImageJson>?,
        audioJsonList: java.util.ArrayList<PostAudioJson>?,
        videoJsonList: java.util.ArrayList<PostVideoJson>?,
        extra: PostPublishExtra?,
        onSuccessCallBack: (() -> Unit)?,
        onFailCallBack: ((Throwable?) -> Unit)?
    ) {
        // The request is subscribed on the IO scheduler and observed through mainThread(), so both
        // result lambdas run on the main thread; the returned Subscription is not kept, so nothing
        // here can cancel the call.
        postApi.publish(
            postType,
            text,
            imageJsonList,
            simpleTopicId,
            mMentionList,
            audios = audioJsonList,
            videos = videoJsonList
        ).subscribeOn(Schedulers.io()).mainThread().subscribe({ t: FeedDataJson? ->
            EventBus.getDefault().post(SendPostEvent(t?.feed))
            // The SendPostEvent is posted before this callback runs, and it carries the response's
            // feed, or null when the response itself is null.
            onSuccessCallBack?.invoke()

        }, {
            // Request errors go only to the caller, with no logging or toast here, unlike the
            // upload failures below.
            onFailCallBack?.invoke(it)

        })
    }

    override fun uploadMediaToServer(
        list: List<LocalMedia>,
        onSuccessCallBack: ((ArrayList<PostImageJson>, ArrayList<PostVideoJson>, java.util.ArrayList<PostAudioJson>) -> Unit)?,
        onFailCallBack: ((Throwable?) -> Unit)?
    ) {
        // A fresh Uploader is built for each call, so separate uploads do not share uploader
        // state.
        val uploader = Uploader("post")
        uploader.upload(list, "post", null, object : UploadFinishCallback {
            // Only the medias list is read; videoIds and imgIds are ignored, so image ids come
            // from each media's own id. For example, medias holding an image with id 5, a video
            // with a server URL and an item of type 4 yields one image entry and one video entry,
            // and the type-4 item is dropped.
            override fun onUploadFinished(
                videoIds: List<Long>,
                imgIds: List<Long>,
                medias: java.util.ArrayList<LocalMedia>?
            ) {
                val imgJsonList = ArrayList<PostImageJson>()
                val videoJsonList = ArrayList<PostVideoJson>()
                val audioJsonList = ArrayList<PostAudioJson>()
                medias?.forEach { media ->
                    when (media?.type) {
                        // image
                        2 -> {
                            // An image with an id of 0 or less is skipped without failing the
                            // batch, unlike a video or audio item that has no URL.
                            if (media != null && media.id > 0) {
                                imgJsonList.add(PostImageJson().apply {
                                    id = media.id
                                    w = media.width
                                    h = media.height
                                })
                            }
                        }
                        // video
                        1 -> {
                            if (media == null || media.serverUrl.isNullOrEmpty()) {
                                HyLog.d(
                                    "postNormal",
                                    "upload video failed, serverurl emoty!!!",
                                    true
                                )
                                ToastUtil.showShort(R.string.live_data_error)
                                // A video without a server URL stops the whole batch. The failure
                                // callback runs, this return leaves onUploadFinished, and any media
                                // already collected is discarded.
                                onFailCallBack?.invoke(IllegalStateException("video server url empty"))
                                return
                            }
                            // The video's width and height are copied into the entry along with
                            // its duration, server URL and thumbnail URL as the cover.
                            videoJsonList.add(PostVideoJson().apply {
                                duration = media.duration
                                width = media.width
                                height = media.height
                                url = media.serverUrl
                                cover = media.videoThumbUrl
                            })

                        }
                        // audio
                        3 -> {
                            if (media == null || media.serverUrl.isNullOrEmpty()) {
                                HyLog.d(
                                    "postNormal",
                                    "upload audio failed, serverurl emoty!!!",
                                    true
                                )
                                ToastUtil.showShort(R.string.live_data_error)
                                // An audio item without a server URL follows the same rule:
                                // onUploadFinished ends after the failure callback runs.
                                onFailCallBack?.invoke(IllegalStateException("audio server url empty"))
                                return
                            }
                            // Audio entries keep only the duration and the server URL.
                            audioJsonList.add(PostAudioJson().apply {
                                duration = media.duration
                                url = media.serverUrl
                            })
                        }
                        else -> {
                        }
                    }
                }
                // This is reached only if no video or audio item lacked a URL; the lists may all
                // be empty, for example when medias is null.
                onSuccessCallBack?.invoke(imgJsonList, videoJsonList, audioJsonList)
            }

            override fun onUploadFailed(e: Throwable?) {
                // The caller is notified before the failure is logged.
                onFailCallBack?.invoke(e)
                HyLog.d("postNormal", "onUploadFailed, err:${e?.message}", true)
            }
        })

    }
}
