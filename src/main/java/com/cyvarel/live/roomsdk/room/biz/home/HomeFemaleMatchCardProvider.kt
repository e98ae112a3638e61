/*
 * Fetches a homepage match card from the gender-profile tag card API and turns the response into a
 * card model. A prefetch tied to a homepage session token can run ahead of time, and at most one
 * later fetch reuses it. prefetchFemaleMatchCard starts a replayed request and stores it in
 * prefetchSession. fetchFemaleMatchCardResult hands that shared stream to the first matching
 * caller and otherwise sends a direct request. finishPrefetch records the first outcome and runs
 * the queued callbacks. Every read or write of prefetchSession is synchronized on this object, and
 * callbacks and unsubscribes run outside the lock.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import com.cyvarel.live.base.infra.startup.HomepageSessionRegistry
import com.cyvarel.live.base.infra.startup.HomepageSessionToken
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCard
import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCardFindResponse
import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCardGetResponse
import com.cyvarel.live.roomsdk.bean.home.GenderProfileTagCardTag
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchOptionJson
import com.cyvarel.live.roomsdk.room.RoomResources
import org.json.JSONException
import org.json.JSONObject
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

object HomeFemaleMatchCardProvider {
    private const val ACTION_TYPE_EXPOSURE = 1
    /**
     * toHomeFemaleMatchCard clamps server positions into MIN_POSITION..MAX_POSITION and uses
     * DEFAULT_POSITION when none is sent.
     */
    private const val MIN_POSITION = 2
    private const val MAX_POSITION = 12
    private const val DEFAULT_POSITION = 2
    /**
     * At most four tags become options, so option ids stay within the 1..4 range that
     * findFemaleMatchRoom accepts.
     */
    private const val MAX_OPTION_SIZE = 4

    data class FetchResult(
        val response: GenderProfileTagCardGetResponse?,
        val card: HomeFemaleMatchCardJson?,
        val resolved: Boolean,
        val source: Source
    )

    enum class Source(val value: String) {
        PRELOAD_NETWORK("preload_network"),
        DIRECT_NETWORK("direct_network")
    }

    private class PrefetchSession(
        val sessionToken: HomepageSessionToken,
        val observable: Observable<FetchResult?>
    ) {
        var connection: Subscription? = null
        /**
         * Set when one fetch takes the shared observable, so every later fetch sends its own
         * request.
         */
        var consumed = false
        /**
         * Null while the request is pending, then set once by finishPrefetch; callers that arrive
         * later get this value instead of being queued.
         */
        var completionResult: Boolean? = null
        val completionCallbacks = mutableListOf<(Boolean) -> Unit>()
    }

    private var prefetchSession: PrefetchSession? = null

    fun prefetchFemaleMatchCard(
        sessionToken: HomepageSessionToken,
        onComplete: ((Boolean) -> Unit)? = null
    ) {
        // A missing uid or a stale token reports false at once and leaves any existing session
        // untouched.
        if (sessionToken.uid <= 0L || !HomepageSessionRegistry.isCurrent(sessionToken)) {
            onComplete?.invoke(false)
            return
        }
        // Yields a completion result that is already known, or null when the request is pending or
        // newly started; the callback itself runs below, outside the lock.
        val completedResult = synchronized(this) {
            val current = prefetchSession
            // The same token reuses the running request: a known result is returned, and a pending
            // one queues the callback.
            if (current != null && current.sessionToken == sessionToken) {
                current.completionResult.also { result ->
                    if (result == null && onComplete != null) {
                        current.completionCallbacks.add(onComplete)
                    }
                }
            } else {
                // A different token replaces the session, so its connection is cancelled and its
                // queued callbacks are dropped without being called.
                current?.connection?.unsubscribe()
                val request = createFemaleMatchCardRequest(sessionToken)
                    .subscribeOn(Schedulers.io())
                    .doOnCompleted { finishPrefetch(sessionToken, success = true) }
                    .doOnError { finishPrefetch(sessionToken, success = false) }
                // replay(1) plus connect() starts the request now and keeps the last emission, so
                // a subscriber that arrives after completion still receives it.
                val shared = request.replay(1)
                val session = PrefetchSession(
                    sessionToken = sessionToken,
                    observable = shared
                ).also { session ->
                    if (onComplete != null) {
                        session.completionCallbacks.add(onComplete)
                    }
                }
                // Stored before connect() because finishPrefetch ignores any outcome whose token
                // does not match prefetchSession.
                prefetchSession = session
                session.connection = shared.connect()
                null
            }
        }
        completedResult?.let { result ->
            onComplete?.invoke(result)
        }
    }

    fun fetchFemaleMatchCard(
        uid: Long
    ): Observable<HomeFemaleMatchCardJson?> {
        // Drops the metadata; a null result, such as a stale-session drop, becomes a null card.
        return fetchFemaleMatchCardResult(uid).map { result ->
            result?.card
        }
    }

    fun fetchFemaleMatchCardResult(uid: Long): Observable<FetchResult?> {
        synchronized(this) {
            val session = prefetchSession
            // The prefetch is reused only for the same uid, a still-current token and a stream not
            // yet consumed.
            if (
                session != null &&
                session.sessionToken.uid == uid &&
                HomepageSessionRegistry.isCurrent(session.sessionToken) &&
                !session.consumed
            ) {
                session.consumed = true
                // The shared stream emits DIRECT_NETWORK from createFemaleMatchCardRequest, so the
                // source is relabelled here.
                return session.observable.map { result ->
                    result?.copy(source = Source.PRELOAD_NETWORK)
                }
            }
        }
        // The token is kept only when the current session belongs to this uid; otherwise it is
        // null, and the result is never dropped as stale.
        val sessionToken = HomepageSessionRegistry.current()?.takeIf { it.uid == uid }
        return createFemaleMatchCardRequest(sessionToken)
    }

    fun resetFemaleMatchCardPrefetch() {
        val subscription = synchronized(this) {
            // The session is cleared under the lock and unsubscribed after it; pending callbacks
            // are discarded without being invoked.
            prefetchSession?.connection.also {
                prefetchSession = null
            }
        }
        subscription?.unsubscribe()
    }

    internal fun finishPrefetch(sessionToken: HomepageSessionToken, success: Boolean) {
        val callbacks = synchronized(this) {
            val session = prefetchSession ?: return
            if (session.sessionToken != sessionToken) return
            // The first outcome for the current, still-valid session wins, and later calls return
            // without effect.
            if (!HomepageSessionRegistry.isCurrent(sessionToken) || session.completionResult != null) return
            session.completionResult = success
            session.completionCallbacks.toList().also {
                session.completionCallbacks.clear()
            }
        }
        callbacks.forEach { callback -> callback(success) }
    }

    private fun createFemaleMatchCardRequest(
        sessionToken: HomepageSessionToken?
    ): Observable<FetchResult?> {
        return ApiServiceUtil.gHomePageApi
            .getGenderProfileTagCard()
            .map { response ->
                val card = toHomeFemaleMatchCard(response)
                // resolved examples: show_card false gives true even without a card; show_card
                // true with no buildable card gives false; a null response gives false. takeIf
                // emits null once the token is no longer current.
                FetchResult(
                    response = response,
                    card = card,
                    resolved = response != null && (response.show_card != true || card != null),
                    source = Source.DIRECT_NETWORK
                ).takeIf { sessionToken == null || HomepageSessionRegistry.isCurrent(sessionToken) }
            }
    }

    fun findFemaleMatchRoom(
        card: HomeFemaleMatchCardJson,
        option: HomeFemaleMatchOptionJson
    ): Observable<GenderProfileTagCardFindResponse> {
        // A missing card_type is derived from matchType, and optionId is sent only when it lies
        // within 1..4, otherwise as null.
        return ApiServiceUtil.gHomePageApi.findGenderProfileTagCard(
            card.card_type ?: HomeFemaleMatchCardJson.cardTypeOf(card.matchType),
            option.tab_key,
            option.tag_key,
            option.recommend_mid,
            option.optionId?.toInt()?.takeIf { it in 1..4 }
        )
    }

    @Throws(JSONException::class)
    fun reportExposure(card: HomeFemaleMatchCardJson): Observable<JSONObject> {
        return ApiServiceUtil.gHomePageApi.genderProfileTagCardAction(
            ACTION_TYPE_EXPOSURE,
            card.card_type ?: HomeFemaleMatchCardJson.cardTypeOf(card.matchType)
        )
    }

    /**
     * Returns null when show_card is not true, the card is missing, there are no tags or the card
     * type is unknown.
     */
    fun toHomeFemaleMatchCard(response: GenderProfileTagCardGetResponse?): HomeFemaleMatchCardJson? {
        if (response?.show_card != true) {
            return null
        }
        val card = response.card ?: return null
        val options = card.tags
            .orEmpty()
            .take(MAX_OPTION_SIZE)
            .mapIndexed { index, tag -> tag.toHomeFemaleMatchOption(index) }
        if (options.isEmpty()) {
            return null
        }
        val matchType = HomeFemaleMatchCardJson.matchTypeOf(card.card_type) ?: return null
        // Example: a position of 0 becomes 2, 20 becomes 12, and a missing one becomes 2.
        val position = (response.position ?: DEFAULT_POSITION).coerceIn(MIN_POSITION, MAX_POSITION)

        // Start, current and end positions all begin at the same clamped value.
        return HomeFemaleMatchCardJson(
            dataSourceId = card.safeDataSourceId(position),
            enable = true,
            card_type = card.card_type,
            matchType = matchType,
            title = card.card_title,
            card_title_url = card.card_title_url,
            button_text = getToLocalString(RoomResources.string.quick_start_search_action),
            searching_text = getToLocalString(RoomResources.string.matching_now_progress_tip),
            unselected_toast = if (matchType == "voice") {
                "请先选择你的意向声音"
            } else {
                "请先选择你的意向搭子"
            },
            failed_toast = getToLocalString(RoomResources.string.check_suitable_found),
            start_position = position,
            current_position = position,
            end_position = position,
            options = options
        )
    }

    /**
     * Uses every tag, not only the first four. Example: card_type 3, position 5 and tags a:x, b:y
     * give "gender_profile_tag_card_3_5_a:x|b:y".
     */
    private fun GenderProfileTagCard.safeDataSourceId(position: Int): String {
        val tagKeys = tags.orEmpty().joinToString("|") { tag ->
            "${tag.tab_key.orEmpty()}:${tag.tag_key.orEmpty()}"
        }
        return "gender_profile_tag_card_${card_type ?: 0}_${position}_$tagKeys"
    }

    private fun GenderProfileTagCardTag.toHomeFemaleMatchOption(
        index: Int
    ): HomeFemaleMatchOptionJson {
        val memberInfo = recommend_member?.member_info
        val roomId = recommend_member?.room_info?.room_id
        val mid = recommend_member?.hostMid()
        // optionId is the 1-based index, and the recommended member's mid fills both recommend_mid
        // and host_mid.
        return HomeFemaleMatchOptionJson(
            optionId = (index + 1).toLong(),
            tab_key = tab_key,
            tag_key = tag_key,
            tag_name = tag_name,
            label = tag_name.orEmpty(),
            emoji = tag_icon?.takeIf { it.isEmojiLike() },
            icon_url = tag_icon?.takeIf { !it.isEmojiLike() },
            selected_icon_url = tag_focus_icon?.takeIf { !it.isEmojiLike() },
            voice_url = recommend_member?.voice_card?.voice_url,
            room_id = roomId,
            recommend_mid = mid,
            host_mid = mid,
            host_avatar = memberInfo?.avatarUrl(),
            host_name = memberInfo?.name
        )
    }

    /**
     * Any non-blank value that is not an http or https URL counts as an emoji. A blank icon is
     * therefore not emoji-like and goes to icon_url.
     */
    private fun String.isEmojiLike(): Boolean {
        return this.isNotBlank() && !startsWith("http://") && !startsWith("https://")
    }
}
