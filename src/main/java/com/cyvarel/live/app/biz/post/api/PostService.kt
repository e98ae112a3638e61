/*
 * Declares the Retrofit endpoints for feed posts, comments, topics, recorded voice clips and
 * heart-match cards. Every method sends one JSONObject as the POST body and returns an RxJava 1
 * Observable that Retrofit fills with the parsed response type. Under Retrofit's RxJava adapter,
 * the request is only sent when that Observable is subscribed. The paths are compile-time
 * constants in the companion object, and each annotation refers to its path by name. A path that
 * starts with a slash replaces the base URL's path, while a path without one is appended to it.
 */
package com.cyvarel.live.app.biz.post.api

import com.cyvarel.live.app.biz.live.net.json.VoiceLikeDataJson
import com.cyvarel.live.app.biz.live.net.json.VoiceReviewDataJson
import com.cyvarel.live.app.biz.post.bean.VoiceDataJson
import com.cyvarel.live.app.biz.live.net.json.VoiceTopicPublishJson
import com.cyvarel.live.app.biz.post.bean.AccostJson
import com.cyvarel.live.app.biz.post.bean.BaseDataJson4
import com.cyvarel.live.app.biz.post.bean.BaseDataJson5
import com.cyvarel.live.app.biz.post.bean.CommentDataJson
import com.cyvarel.live.app.biz.post.bean.CommentJson
import com.cyvarel.live.app.biz.post.bean.FeedDataJson
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.bean.FeedLikeJson
import com.cyvarel.live.app.biz.post.bean.HeartMatchChatActionResponse
import com.cyvarel.live.app.biz.post.bean.HeartMatchExposureResponse
import com.cyvarel.live.app.biz.post.bean.HeartMatchFavoriteListResponse
import com.cyvarel.live.app.biz.post.bean.HeartMatchOperateResponse
import com.cyvarel.live.app.biz.post.bean.HeartMatchRecommendResponse
import com.cyvarel.live.app.biz.post.bean.HeartMatchStatusResponse
import com.cyvarel.live.app.biz.post.bean.Likes
import com.cyvarel.live.app.biz.post.bean.PostJsonForUserHomePage
import com.cyvarel.live.app.biz.post.bean.RandomAudioTextJson
import com.cyvarel.live.app.biz.post.bean.SimpleTopicDataJson
import com.cyvarel.live.app.biz.post.bean.VoiceFeedJson
import com.cyvarel.live.app.biz.post.bean.VoiceLikeJson
import com.cyvarel.live.roomsdk.bean.other.EmptyJson

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * Kept internal, so the interface is visible only inside its own module; Retrofit turns it into a
 * working client through Retrofit.create, and each call returns a new Observable for that request.
 */
internal interface PostService {

    /**
     * Returns the same BaseDataJson4<FeedJson> wrapper as topicFeedList and userFeedList, so code
     * that reads one of these feed pages can read the others.
     */
    @POST(feedList)
    fun feedList(@Body jsonObject: JSONObject): Observable<BaseDataJson4<FeedJson>>

    @POST(accost)
    fun accost(@Body jsonObject: JSONObject): Observable<AccostJson>

    @POST(feedLike)
    fun feedLike(@Body jsonObject: JSONObject): Observable<FeedLikeJson>

    @POST(feedLikeList)
    fun feedLikeList(@Body jsonObject: JSONObject): Observable<Likes>

    /**
     * Shares FeedDataJson with feedDetail, so a freshly published post and a fetched one arrive in
     * the same shape.
     */
    @POST(publish)
    fun publish(@Body jsonObject: JSONObject): Observable<FeedDataJson>

    @POST(commentList)
    fun commentList(@Body jsonObject: JSONObject): Observable<BaseDataJson4<CommentJson>>

    @POST(commentAdd)
    fun commentAdd(@Body jsonObject: JSONObject): Observable<CommentDataJson>

    /**
     * Returns EmptyJson, like voiceDelete and delete; these calls bring no data back, and success
     * or failure shows only through the Observable completing or erroring.
     */
    @POST(commentRemove)
    fun commentRemove(@Body jsonObject: JSONObject): Observable<EmptyJson>

    @POST(topicDetail)
    fun topicDetail(@Body jsonObject: JSONObject): Observable<SimpleTopicDataJson>

    @POST(topicFeedList)
    fun topicFeedList(@Body jsonObject: JSONObject): Observable<BaseDataJson4<FeedJson>>

    @POST(voiceLike)
    fun voiceLike(@Body jsonObject: JSONObject): Observable<VoiceLikeJson>

    /**
     * A skip shares VoiceLikeJson with voiceLike, so liking and skipping a voice clip produce the
     * same response shape.
     */
    @POST(voiceSkip)
    fun voiceSkip(@Body jsonObject: JSONObject): Observable<VoiceLikeJson>

    @POST(voiceTopics)
    fun voiceTopics(@Body jsonObject: JSONObject): Observable<VoiceDataJson>

    /**
     * Posts to its own no_record_voice_topic path but parses into the same VoiceDataJson as
     * voiceTopics.
     */
    @POST(no_record_voice_topic)
    fun noRecordVoiceTopic(@Body jsonObject: JSONObject): Observable<VoiceDataJson>

    @POST(voiceLikes)
    fun voiceLikes(@Body jsonObject: JSONObject): Observable<VoiceLikeDataJson>

    @POST(publishVoice)
    fun publishVoice(@Body jsonObject: JSONObject): Observable<VoiceTopicPublishJson>

    @POST(voiceDelete)
    fun voiceDelete(@Body jsonObject: JSONObject): Observable<EmptyJson>

    @POST(voiceReview)
    fun voiceReview(@Body jsonObject: JSONObject): Observable<VoiceReviewDataJson>

    /**
     * The only path here without a leading slash, so Retrofit resolves it relative to the base
     * URL's path instead of from the host root.
     */
    @POST(randomAudioText)
    fun randomAudioText(@Body jsonObject: JSONObject): Observable<RandomAudioTextJson>

    /**
     * Parses into the BaseDataJson5 wrapper, whereas the other list calls here use BaseDataJson4.
     */
    @POST(recommendVoice)
    fun recommendVoice(@Body jsonObject: JSONObject): Observable<BaseDataJson5<VoiceFeedJson>>

    /**
     * The six heartMatch calls share the heartbeat_card path prefix, and each one parses into its
     * own response type.
     */
    @POST(heartMatchRecommend)
    fun heartMatchRecommend(@Body jsonObject: JSONObject): Observable<HeartMatchRecommendResponse>

    @POST(heartMatchOperate)
    fun heartMatchOperate(@Body jsonObject: JSONObject): Observable<HeartMatchOperateResponse>

    @POST(heartMatchChatAction)
    fun heartMatchChatAction(@Body jsonObject: JSONObject): Observable<HeartMatchChatActionResponse>

    @POST(heartMatchStatus)
    fun heartMatchStatus(@Body jsonObject: JSONObject): Observable<HeartMatchStatusResponse>

    @POST(heartMatchExposure)
    fun heartMatchExposure(@Body jsonObject: JSONObject): Observable<HeartMatchExposureResponse>

    @POST(heartMatchFavoriteList)
    fun heartMatchFavoriteList(@Body jsonObject: JSONObject): Observable<HeartMatchFavoriteListResponse>

    @POST(userFeedList)
    fun userFeedList(@Body jsonObject: JSONObject): Observable<BaseDataJson4<FeedJson>>

    /**
     * Posts to the same userFeedList path as userFeedList but parses the reply as
     * PostJsonForUserHomePage, so one server response can be read in two shapes.
     */
    @POST(userFeedList)
    fun userHomePageFeedList(@Body jsonObject: JSONObject): Observable<PostJsonForUserHomePage>

    @POST(delete)
    fun delete(@Body jsonObject: JSONObject): Observable<EmptyJson>

    @POST(feedDetail)
    fun feedDetail(@Body jsonObject: JSONObject): Observable<FeedDataJson>

    /**
     * Paths are const val because annotation arguments must be compile-time constants; the doc
     * comment above each one gives its purpose.
     */
    companion object {
        /**点赞帖子*/
        const val feedLike = "/live/feed/feed_like"
        /**点赞帖子列表*/
        const val feedLikeList = "/live/feed/feed_like_list"

        /**发布帖子*/
        const val publish = "/live/feed/publish"

        /**帖子列表*/
        const val feedList = "/live/feed/feed_list"

        /**打招呼*/
        const val accost = "/live/feed/accost"

        /**评论列表*/
        const val commentList = "/live/feed_comment/list"

        /**发表评论*/
        const val commentAdd = "/live/feed_comment/add"

        /**删除帖子评论*/
        const val commentRemove = "/live/feed_comment/remove"

        /**话题详情*/
        const val topicDetail = "/live/topic/topic_detail"

        /**话题的帖子列表*/
        const val topicFeedList = "/live/topic/feed_list"

        /**主播语音喜欢*/
        const val voiceLike = "/live/feed/voice_like"

        /**主播语音跳过*/
        const val voiceSkip = "/live/feed/voice_skip"

        /**获取声音话题*/
        const val voiceTopics = "/live/feed/voice_topics"

        /**未录制声音话题*/
        const val no_record_voice_topic = "/live/feed/no_record_voice_topic"

        /**获取声音喜欢列表和点赞数据*/
        const val voiceLikes = "/live/feed/get_voice_likes"

        /**发布声音*/
        const val publishVoice = "/live/feed/publish_voice"

        /**删除声音*/
        const val voiceDelete = "/live/feed/voice_delete"

        /**声音审核接口*/
        const val voiceReview = "/live/feed/voice_review_publish"

        /**获取随机录音文案*/
        const val randomAudioText = "feed_v2/app/random_audio_text"

        /**甜心推荐语音列表*/
        const val recommendVoice = "/feed_cn/app/v1/voice/sweet_companion/recommend_list"

        /**心动匹配拉取候选卡片*/
        const val heartMatchRecommend = "/recommend_app/app/v1/heartbeat_card/recommend"

        /**心动匹配操作*/
        const val heartMatchOperate = "/recommend_app/app/v1/heartbeat_card/operate"

        /**心动匹配对话操作*/
        const val heartMatchChatAction = "/recommend_app/app/v1/heartbeat_card/chat_action"

        /**心动匹配状态查询*/
        const val heartMatchStatus = "/recommend_app/app/v1/heartbeat_card/status"

        /**心动匹配曝光上报*/
        const val heartMatchExposure = "/recommend_app/app/v1/heartbeat_card/exposure"

        /**心动匹配喜欢列表*/
        const val heartMatchFavoriteList = "/recommend_app/app/v1/heartbeat_card/favorite_list"

        /**个人Post列表*/
        const val userFeedList = "/live/feed/user_feed_list"

        /**删除帖子*/
        const val delete = "/live/feed/delete"

        /**帖子详情*/
        const val feedDetail = "/live/feed/detail"

    }

}
