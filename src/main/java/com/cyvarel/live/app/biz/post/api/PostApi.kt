/*
 * Turns typed arguments into org.json request bodies for the feed, comment, voice, topic and
 * heart-match endpoints, and passes each body to the same-named method of PostService. It returns
 * that Observable as is, without subscribing to it or transforming it. All methods share one
 * postService instance, created through HttpEngine.createAPI on first use, and keep no other
 * state, so calls can be made in any order. Because JSONObject.put with a null value removes the
 * key, a null argument leaves its key out of the body. A default such as 0 is sent as a real
 * value.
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
import com.cyvarel.live.app.biz.post.bean.PostAudioJson
import com.cyvarel.live.app.biz.post.bean.PostImageJson
import com.cyvarel.live.app.biz.post.bean.PostJsonForUserHomePage
import com.cyvarel.live.app.biz.post.bean.PostVideoJson
import com.cyvarel.live.app.biz.post.bean.RandomAudioTextJson
import com.cyvarel.live.app.biz.post.bean.SimpleTopicDataJson
import com.cyvarel.live.app.biz.post.bean.VoiceFeedJson
import com.cyvarel.live.app.biz.post.bean.VoiceLikeJson
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.other.LocationJson
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson

import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rx.Observable

/**
 * Holds no state besides the lazily created service; each method builds one fresh JSONObject and
 * makes exactly one service call.
 */
class PostApi {

    /**
     * Created through the lazyFast delegate on the first method call, not at construction, so
     * constructing a PostApi does no HTTP setup.
     */
    private val postService by lazyFast { HttpEngine.createAPI(PostService::class.java) }

    fun userFeedList(target_mid: Long, offset: Long?, res: String? = null): Observable<BaseDataJson4<FeedJson>> {
        val params = JSONObject()
        params.put("offset", offset)
        params.put("target_mid", target_mid)
        params.put("res", res)
        return postService.userFeedList(params)
    }

    /**
     * Uses the same target_mid and res keys as userFeedList, but putting null for offset leaves
     * that key out, so the body carries target_mid and, when set, res.
     */
    fun userHomePageFeedList(targetMid: Long, res: String? = null): Observable<PostJsonForUserHomePage> {
        val params = JSONObject()
        params.put("offset", null)
        params.put("target_mid", targetMid)
        params.put("res", res)
        return postService.userHomePageFeedList(params)
    }

    fun delete(fid: Long?): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("fid", fid)
        return postService.delete(params)
    }

    /**
     * Media lists and location are model objects, so JsonUtil serializes them to JSON text and the
     * text is re-parsed into a JSONArray or JSONObject. This makes them nested JSON in the body
     * rather than quoted strings.
     */
    fun publish(type: Int?, text: String?, images: ArrayList<PostImageJson>? = null, simple_topic_id: Long?, mentions_user_list: ArrayList<MentionUserJson>? = null,
                location: LocationJson? = null, audios: ArrayList<PostAudioJson>? = null, videos: ArrayList<PostVideoJson>? = null): Observable<FeedDataJson> {
        val params = JSONObject()
        params.put("type", type)
        params.put("text", text)
        // An empty images, audios or videos list is still sent, as [], while a null list drops the
        // key.
        params.put("images", images?.let { JSONArray(JsonUtil.toJSONString(it)) })
        params.put("audios", audios?.let { JSONArray(JsonUtil.toJSONString(it)) })
        params.put("videos", videos?.let { JSONArray(JsonUtil.toJSONString(it)) })
        params.put("simple_topic_id", simple_topic_id)
        // Mentions are handled unlike the media lists: an empty list is left out entirely, and
        // only a non-empty one becomes the mentions_user_list array.
        if (mentions_user_list?.isNotEmpty() == true) {
            params.put("mentions_user_list", JSONArray(JsonUtil.toJSONString(mentions_user_list)))
        }
        // The check skips serialization when location is null, so the body then has no location
        // key.
        if (location != null) {
            params.put("location", JSONObject(JsonUtil.toJSONString(location)))
        }
        return postService.publish(params)
    }

    /**
     * operate is passed through unchanged, and a null from drops its key, as in feedDetail.
     */
    fun feedLike(fid: Long?, operate: Int?, from: String? = null): Observable<FeedLikeJson> {
        val params = JSONObject()
        params.put("fid", fid)
        params.put("operate", operate)
        params.put("from", from)
        return postService.feedLike(params)
    }

    fun feedList(offset: Long?): Observable<BaseDataJson4<FeedJson>> {
        val params = JSONObject()
        params.put("offset", offset)
        return postService.feedList(params)
    }

    fun accost(fid: Long?, target_mid: Long?): Observable<AccostJson> {
        val params = JSONObject()
        params.put("fid", fid)
        params.put("target_mid", target_mid)
        return postService.accost(params)
    }

    fun commentList(fid: Long?, offset: Long?, cid: Long? = null): Observable<BaseDataJson4<CommentJson>> {
        val params = JSONObject()
        params.put("fid", fid)
        params.put("offset", offset)
        // cid is sent only when it is positive; null becomes -1 and is skipped. So cid = 0 or null
        // asks by fid and offset alone, while cid = 42 adds "cid": 42.
        if ((cid ?: -1) > 0) {
            params.put("cid", cid)
        }
        return postService.commentList(params)
    }

    fun feedDetail(fid: Long?, from: String? = null): Observable<FeedDataJson> {
        val params = JSONObject()
        params.put("fid", fid)
        params.put("from", from)
        return postService.feedDetail(params)
    }

    /**
     * parent_id and reply_mid default to null, so a top-level comment sends only fid and text; a
     * reply adds whichever of the two the caller supplies.
     */
    fun commentAdd(fid: Long?, text: String?, parent_id: Long? = null, reply_mid: Long? = null): Observable<CommentDataJson> {
        val params = JSONObject()
        params.put("fid", fid)
        params.put("parent_id", parent_id)
        params.put("text", text)
        params.put("reply_mid", reply_mid)
        return postService.commentAdd(params)
    }

    fun commentRemove(fid: Long?, cid: Long? = null): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("fid", fid)
        params.put("cid", cid)
        return postService.commentRemove(params)
    }

    /**
     * role and gender default to 0 and are sent as 0; only an explicit null drops those keys.
     */
    @Throws(JSONException::class)
    fun voiceTopics(homepage: Boolean?, role: Int? = 0, gender: Int? = 0): Observable<VoiceDataJson> {
        val params = JSONObject()
        params.put("homepage", homepage)
        params.put("role", role)
        params.put("gender", gender)
        return postService.voiceTopics(params)
    }

    @Throws(JSONException::class)
    fun voiceLikes(voice_id: Long? = 0): Observable<VoiceLikeDataJson> {
        val params = JSONObject()
        params.put("voice_id", voice_id)
        return postService.voiceLikes(params)
    }

    @Throws(JSONException::class)
    fun voiceDelete(voice_id: Long? = 0): Observable<EmptyJson> {
        val params = JSONObject()
        params.put("voice_id", voice_id)
        return postService.voiceDelete(params)
    }

    /**
     * offset here is a String cursor, unlike the Long offsets of the feed lists, and the result is
     * wrapped in BaseDataJson5 rather than BaseDataJson4.
     */
    @Throws(JSONException::class)
    fun recommendVoice(tid: Long?, target_gender: Int?, offset: String?): Observable<BaseDataJson5<VoiceFeedJson>> {
        val params = JSONObject()
        params.put("offset", offset)
        params.put("tid", tid)
        params.put("target_gender", target_gender)
        // Every recommendation request carries the current WfEnvImpl.isSwitchTmpbDebug value under
        // the debug key.
        params.put("debug", WfEnvImpl.isSwitchTmpbDebug)
        return postService.recommendVoice(params)
    }

    /**
     * operate and duration are non-null, so both keys are always present. voice_id defaults to 0,
     * so it drops out only when null is passed explicitly.
     */
    @Throws(JSONException::class)
    fun voiceLike(voice_id: Long? = 0, operate: Int, duration: Long): Observable<VoiceLikeJson> {
        val params = JSONObject()
        params.put("voice_id", voice_id)
        params.put("operate", operate)
        params.put("duration", duration)
        return postService.voiceLike(params)
    }

    @Throws(JSONException::class)
    fun voiceSkip(voice_id: Long? = 0, duration: Long): Observable<VoiceLikeJson> {
        val params = JSONObject()
        params.put("voice_id", voice_id)
        params.put("duration", duration)
        return postService.voiceSkip(params)
    }

    @Throws(JSONException::class)
    fun noRecordVoiceTopic(count: Int? = 1): Observable<VoiceDataJson> {
        val params = JSONObject()
        params.put("count", count)
        return postService.noRecordVoiceTopic(params)
    }

    /**
     * duration, source and from are non-null Ints and are always sent. voice_tid is sent as 0 by
     * default, so by default only voice_url is missing from the body.
     */
    @Throws(JSONException::class)
    fun publishVoice(voice_tid: Long? = 0, duration: Int = 0, voice_url: String? = null, source: Int = 0, from: Int = 0): Observable<VoiceTopicPublishJson> {
        val params = JSONObject()
        params.put("voice_tid", voice_tid)
        params.put("duration", duration)
        params.put("voice_url", voice_url)
        params.put("source", source)
        params.put("from", from)
        return postService.publishVoice(params)
    }

    @Throws(JSONException::class)
    fun voiceReview(voice_id: Long? = 0, duration: Int = 0, voice_url: String? = null): Observable<VoiceReviewDataJson> {
        val params = JSONObject()
        params.put("voice_id", voice_id)
        params.put("duration", duration)
        params.put("voice_url", voice_url)
        return postService.voiceReview(params)
    }


    /**
     * tid, sort and offset are each dropped from the body when null, so a first page can be
     * requested with offset = null.
     */
    fun topicFeedList(tid: Long?, sort: Int?, offset: Long?): Observable<BaseDataJson4<FeedJson>> {
        val param = JSONObject()
        param.put("tid", tid)
        param.put("sort", sort)
        param.put("offset", offset)
        return postService.topicFeedList(param)
    }

    fun topicDetail(tid: Long?): Observable<SimpleTopicDataJson> {
        val params = JSONObject()
        params.put("tid", tid)
        return postService.topicDetail(params)
    }

    /**
     * Paging here uses page and page_size instead of the offset used by the feed lists; both are
     * non-null, so both keys are always present.
     */
    fun heartMatchFavoriteList(page: Int, pageSize: Int): Observable<HeartMatchFavoriteListResponse> {
        val params = JSONObject()
        params.put("page", page)
        params.put("page_size", pageSize)
        return postService.heartMatchFavoriteList(params)
    }

    /**
     * offset and limit default to 0 and are sent as 0 unless the caller passes null.
     */
    fun feedLikeList(fid: Long?, offset: Int? = 0, limit: Int? = 0): Observable<Likes> {
        val params = JSONObject()
        params.put("fid", fid)
        params.put("offset", offset)
        params.put("limit", limit)
        return postService.feedLikeList(params)
    }

    /**
     * Sends an empty object {} as the body; heartMatchStatus does the same.
     */
    fun randomAudioText(): Observable<RandomAudioTextJson> {
        val params = JSONObject()
        return postService.randomAudioText(params)
    }

    // ---------- Heart Match ----------

    fun heartMatchStatus(): Observable<HeartMatchStatusResponse> {
        val params = JSONObject()
        return postService.heartMatchStatus(params)
    }

    /**
     * gender and count are always present, and the excluded member ids go out as a plain number
     * array built by the JSONArray collection constructor.
     */
    fun heartMatchRecommend(gender: Int, excludeMids: List<Long>, count: Int): Observable<HeartMatchRecommendResponse> {
        val params = JSONObject()
        params.put("gender", gender)
        // An empty exclusion list is omitted rather than sent as []. For example, excludeMids = []
        // gives only gender and count, while [7, 9] adds "exclude_mids": [7, 9].
        if (excludeMids.isNotEmpty()) {
            params.put("exclude_mids", JSONArray(excludeMids))
        }
        params.put("count", count)
        return postService.heartMatchRecommend(params)
    }

    /**
     * expose_mid is a non-null Long, so the body always holds exactly this one key.
     */
    fun heartMatchExposure(exposeMid: Long): Observable<HeartMatchExposureResponse> {
        val params = JSONObject()
        params.put("expose_mid", exposeMid)
        return postService.heartMatchExposure(params)
    }

    /**
     * Both to_mid and op_type are non-null, so the body always has exactly these two keys.
     */
    fun heartMatchOperate(toMid: Long, opType: Int): Observable<HeartMatchOperateResponse> {
        val params = JSONObject()
        params.put("to_mid", toMid)
        params.put("op_type", opType)
        return postService.heartMatchOperate(params)
    }

    @Throws(JSONException::class)
    fun heartMatchChatAction(toMid: Long): Observable<HeartMatchChatActionResponse> {
        val params = JSONObject()
        params.put("to_mid", toMid)
        return postService.heartMatchChatAction(params)
    }
}
