/*
 * Base class for the spy-game status panels that sit in the mic container. It inflates a layout
 * chosen by the subclass. It links a help icon and a word-contribution label to scheme URLs from
 * the web URL config. It also fills a count line from SpyStatusManager. Subclasses supply
 * layoutResId and extend updateSpyGameInfo, calling super first so the count and the label
 * visibility refresh. Every MicContainerOp callback here has an empty body and getGameOp returns
 * null, so a subclass overrides only the callbacks its panel reacts to.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.statusview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.event.UIBeautySayHelloEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.HatJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.bean.room.PkInfoJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic
import com.cyvarel.live.roomsdk.bean.room.RoomTrickGiftJson
import com.cyvarel.live.roomsdk.bean.room.RoomTrickJson
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.mic.MicContainerOp
import com.cyvarel.live.roomsdk.room.biz.mic.game.MicGameOp
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager

abstract class SpyStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), MicContainerOp {

    /**
     * The base init block reads this before any subclass property initializer has run, so an
     * override must be a getter that returns a constant rather than a value stored in a subclass
     * field.
     */
    abstract val layoutResId: Int

    private val ivHelpInfo: ImageView
    private val tvContributeWord: TextView
    /**
     * This is nullable and only used through safe calls, so a layout without tv_gamer_count just
     * skips the count.
     */
    private var tvGamerCount: TextView? = null

    init {
        // Inflation must come before every findViewById below, because the views are looked up in
        // the layout just attached to this view.
        inflate(context, layoutResId, this)

        ivHelpInfo = findViewById(R.id.iv_help_info)
        // The help icon is hidden only here; unlike the contribute label, its visibility is not
        // checked again on later updates.
        if (TextUtils.isEmpty(ConfigManager.webUrlConfigContentJson?.undercover_rule)) {
            ivHelpInfo.visibility = View.GONE
        }
        ivHelpInfo.setOnClickListener {
            // The config is read again at click time, so the URL opened is the current one, not
            // the one seen at construction.
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.undercover_rule)
        }

        tvContributeWord = findViewById(R.id.tv_contribute_word)
        if (TextUtils.isEmpty(ConfigManager.webUrlConfigContentJson?.undercover_subject)) {
            tvContributeWord.visibility = View.GONE
        }
        tvContributeWord.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.undercover_subject)
        }

        tvGamerCount = findViewById(R.id.tv_gamer_count)
        // The count is filled at construction, before any updateSpyGameInfo call arrives.
        updateIdentityCount()
    }

    /**
     * Subclass overrides call this first. Because the label visibility is worked out again here,
     * the label can turn back on if the subject URL has appeared in the config since construction.
     */
    open fun updateSpyGameInfo(spyDetailJson: SpyDetailJson) {
        updateIdentityCount()

        tvContributeWord.visibility = if (TextUtils.isEmpty(ConfigManager.webUrlConfigContentJson?.undercover_subject)) View.GONE else View.VISIBLE
    }

    protected fun isHost(): Boolean = RoomInstance.getInstance().isHost()

    /**
     * True for anyone on a mic except the host; isGamer also counts the host.
     */
    protected fun isNormalGamer(): Boolean = RoomInstance.getInstance().isInMic() && !isHost()

    protected fun isGamer(): Boolean = RoomInstance.getInstance().isInMic()

    protected val currentUserId: Long
        get() = AccountManager.getInstance().currentUserId

    /**
     * Formats the first and second values of the pair from SpyStatusManager, in that order, into
     * the gamer-count string, and forces the view visible on every call.
     */
    private fun updateIdentityCount() {
        val liveIdentityCount = SpyStatusManager.getLiveIdentityCount()
        tvGamerCount?.visibility = View.VISIBLE

        tvGamerCount?.text = context.getString(R.string.xlvs_hy_room_spy_gamer_count, liveIdentityCount.first, liveIdentityCount.second)
    }

    /**
     * Every MicContainerOp callback from here down does nothing in the base class.
     */
    override fun setMicData(micRoomInfo: RoomMic?, roomInfo: RoomJson?) {

    }

    override fun initMicLocation() {

    }

    override fun onEmoji(data: String) {

    }

    override fun onBullet(msgJson: MsgJson) {

    }

    override fun dealGiftSendMsg(giftMsgJson: GiftMsgJson) {

    }

    override fun updateAddTimeView() {

    }

    override fun updateHat(hats: HatJson?) {

    }

    override fun voiceChange(micJson: MicJson) {

    }

    override fun showMicGuide(pos: Int, mid: Long, title: String) {

    }

    override fun updateMic(micJson: MicJson) {

    }

    override fun updateBlindDate(blindDateDetail: BlindDateDetailJson) {

    }

    override fun onAuctionAnim(data: String) {

    }

    override fun updatePk(pk_info: PkInfoJson?) {

    }

    override fun onCrossRoomPkResult(result: Int) {

    }

    override fun onFollowUpMic(data: String) {

    }

    override fun onTouzi(data: String) {

    }

    override fun onOneCallAnim(data: String) {

    }

    override fun showHelloMsg(event: UIBeautySayHelloEvent) {

    }

    override fun onCurrentUsersAudioVolumeChanged(volumeInfo: HyAudioVolumeInfo) {

    }

    override fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: MutableMap<Long, HyAudioVolumeInfo>) {

    }

    override fun updateSpy(spyDetail: SpyDetailJson) {

    }

    /**
     * This container exposes no game operations, so callers get null.
     */
    override fun getGameOp(): MicGameOp? {
        return null
    }

    override fun showMicFansCallGuide(type: Int) {

    }

    override fun onStealScoreInfoUpdate(roomTrickJson: RoomTrickJson?) {

    }

    override fun onRoomTrickInfoUpdate(roomTrickJson: RoomTrickJson?) {

    }

    override fun onTrickGiftInfoUpdate(roomTrickGiftList: MutableList<RoomTrickGiftJson>?) {

    }
}
