/*
 * Shows the lucky-gift result banner: a treasure chest that plays a win or lose scene each time a
 * SendLuckyGiftSuccessEvent arrives over EventBus while the view is attached.
 * onSendLuckyGiftSuccessEvent updates the shared state (last result, status, running multiple
 * total and win count) and then calls tryShow, which picks the views to show from currentStatus.
 * The win and lose scenes each replay one reused AnimatorSet. That set's start listener downloads
 * animated images into pooled ImageViews, and when an image finishes its single loop the matching
 * stop method clears it and returns it to the pool. Only release() brings the counters and status
 * back to the start; detaching only unregisters and frees the player and the pool.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.gift.SendLuckyGiftResult
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.gift.event.SendLuckyGiftSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.databinding.WfGiftPanelTipsViewLuckyGiftItemBinding
import com.cyvarel.live.util.download.core.Priority
import com.cyvarel.live.util.json.obtainString
import com.cyvarel.live.util.log.HyLog
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TipsLuckyGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * STATUS_* values are the states tryShow switches on, and RESULT_* values are what lastWin may
     * hold. The voice key names the stored flag that renderVoiceIcon and tryPlaySound read,
     * treating an absent flag as on.
     */
    companion object {
        const val TAG = "TipsLuckyGiftView"
        const val KEY_LUCKY_GIFT_VOICE_SWITCH = "key_lucky_gift_voice_switch"
        const val URL_WIN_BG_LIGHT_EFFECT =
            "https://cdn.example/tool/win_bg_light_effect_w478_h136.webp"
        const val URL_WIN_BG_GOLD_COIN_FLY =
            "https://cdn.example/tool/win_bg_gold_coin_fly_w232_h220.webp"
        const val URL_WIN_BG_GOLD_COIN_FOUNTAIN =
            "https://cdn.example/tool/win_bg_gold_coin_fountain_w232_h192.webp"
        const val URL_LOSE_BG_LIGHT_EFFECT =
            "https://cdn.example/tool/lose_bg_light_effect_w478_h136.webp"

        const val STATUS_INIT = "status_init"
        const val STATUS_WIN = "status_win"
        const val STATUS_WIN_COMBO = "status_win_combo"
        const val STATUS_LOSE = "status_lose"
        const val STATUS_LOSE_COMBO = "status_lose_combo"

        const val RESULT_WIN = "win"
        const val RESULT_LOSE = "lose"
        const val FROM = "tips_lucky_gift_container_view"
    }

    /**
     * Result of the previous event, RESULT_WIN or RESULT_LOSE, or null before any event and after
     * release(); comparing it with the new result chooses between a plain and a combo status.
     */
    private var lastWin: String? = null

    private var currentStatus: String = STATUS_INIT

    /**
     * Sum of result.multiple over every win since release(), with a null multiple counting as 0;
     * losses leave it unchanged, so wins of x5 then x3 give 8.
     */
    private var cumulativeMultiple: Int = 0
    /**
     * Win count since release(); the accumulation panel appears only once it exceeds 1.
     */
    private var numberOfWins: Int = 0

    /**
     * Inflates the layout with this view as its parent, so the bound children sit directly inside
     * this ConstraintLayout.
     */
    private val binding =
        WfGiftPanelTipsViewLuckyGiftItemBinding.bind(inflate(context, R.layout.wf_gift_panel_tips_view_lucky_gift_item, this))

    /**
     * Both sets are reused for every play, and the release helpers strip their listeners before
     * each new listener is attached.
     */
    private val theWinAnimSet = AnimatorSet()
    private val theLoseAnimSet = AnimatorSet()
    /**
     * ImageViews freed by the stop methods wait here until obtainImageView hands them out again;
     * the pool is emptied on detach.
     */
    private val imageViewPool = mutableListOf<ImageView>()

    /**
     * Created by createSoundPool on the first sound and reused after that; released and set to
     * null on detach.
     */
    private var mediaPlayer: MediaPlayer? = null

    init {
        renderVoiceIcon()
        renderHelpIcon()
    }

    /**
     * Opens the page given by the lucky_gift entry of the remote web URL config, passing null when
     * that config is absent.
     */
    private fun renderHelpIcon() {
        binding.ivHelp.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.lucky_gift, "tips_lucky_gift_view")
        }
    }

    /**
     * Sets the icon from the stored flag, then toggles the flag and the icon together on each tap,
     * so the next tryPlaySound sees the new choice.
     */
    private fun renderVoiceIcon() {
        if (DspUtils.getBoolean(context, KEY_LUCKY_GIFT_VOICE_SWITCH, true)) {
            binding.ivVoiceSwitch.setImageResource(R.drawable.wf_gift_panel_tip_view_lucky_gift_voice_open)
        } else {
            binding.ivVoiceSwitch.setImageResource(R.drawable.wf_gift_panel_tip_view_lucky_gift_voice_close)
        }
        binding.ivVoiceSwitch.setOnClickListener {
            if (DspUtils.getBoolean(context, KEY_LUCKY_GIFT_VOICE_SWITCH)) {
                binding.ivVoiceSwitch.setImageResource(R.drawable.wf_gift_panel_tip_view_lucky_gift_voice_close)
                DspUtils.saveBoolean(context, KEY_LUCKY_GIFT_VOICE_SWITCH, false)
            } else {
                binding.ivVoiceSwitch.setImageResource(R.drawable.wf_gift_panel_tip_view_lucky_gift_voice_open)
                DspUtils.saveBoolean(context, KEY_LUCKY_GIFT_VOICE_SWITCH, true)
            }
        }
    }

    /**
     * Makes the view visible and redraws it for currentStatus, so callers must set the status
     * first. result only feeds the multiple shown in the win text and may be null, as it is for
     * STATUS_INIT.
     */
    fun tryShow(result: SendLuckyGiftResult? = null) {
        HyLog.i(TAG, "tryShow [$result]", true)
        visibility = VISIBLE

        // Banner text comes from the remote config, keyed by the device language code; a null or
        // empty value falls back to the bundled string.
        val langCode = LanguageHelper.getInstance().getCountryLanguage(context)
        val copyWrite = LuckyGiftAssistant.configOfTipsViewCopyWrite?.obtainString(langCode)
        if (!copyWrite.isNullOrEmpty()) {
            binding.tvDesc.text = copyWrite
        } else {
            binding.tvDesc.text = getToLocalString(R.string.lucky_gift_banner)
        }

        // Win states hide the lose views and lose states hide the win views, but neither touches
        // the accumulation panel, so the running total stays on screen through losses until
        // release().
        when (currentStatus) {
            STATUS_INIT -> {
                hideAllLoseView()
                hideAllWinView()
                showBasicTreasureChestView()
            }
            STATUS_WIN -> {
                hideAllLoseView()
                showBasicTreasureChestView()
                showWinSingleView(result)
                tryShowWinAccumulationView()
            }
            STATUS_WIN_COMBO -> {
                hideAllLoseView()
                showBasicTreasureChestView()
                showWinComboView(result)
                tryShowWinAccumulationView()
            }
            STATUS_LOSE -> {
                hideAllWinView()
                showBasicTreasureChestView()
                showLoseSingleView()
            }
            STATUS_LOSE_COMBO -> {
                hideAllWinView()
                showBasicTreasureChestView()
                showLoseComboView()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Counts the displayed total up to cumulativeMultiple over 200 ms, starting from whatever
     * number the text shows, for example 5 to 8 after a second win of x3. The slide-in runs only
     * when the panel is not yet visible; later wins just recount.
     */
    private fun tryShowWinAccumulationView() {
        if (numberOfWins > 1) {
            ValueAnimator.ofInt(binding.tvAccumulationNum.text.toString()
                .toInt(), cumulativeMultiple
            ).apply {
                duration = 200L
                interpolator = LinearInterpolator()
                addUpdateListener {
                    binding.tvAccumulationNum.text = it.animatedValue.toString()
                }
            }.start()

            if (binding.clWinAccumulation.visibility == View.VISIBLE) {
                return
            }

            binding.clWinAccumulation.letVisible()
            // Slides up from 60 dp below its place while fading in, both over 300 ms.
            val la = ObjectAnimator.ofFloat(binding.clWinAccumulation, "translationY", 60f.dpToPx(resources), 0f)
            val lb = ObjectAnimator.ofFloat(binding.clWinAccumulation, "alpha", 0f, 1f)
            AnimatorSet().apply {
                play(la).with(lb)
                duration = 300
            }.start()
        }
    }

    /**
     * Handles a win that follows a win: it stops the running set and every effect, then replays
     * the single-win scene from scratch so the new result restarts its animation.
     */
    private fun showWinComboView(result: SendLuckyGiftResult?) {
        releaseWinAnimSet()
        stopWinBgLightEffect()
        stopGoldCoinFountain()
        stopGoldCoinFly()
        stopWinStarShining()
        hideAllWinView()
        showWinSingleView(result)
    }

    /**
     * Plays the sound and makes the effect containers visible, then pops the result text from size
     * 0 to 1.2 at 300 ms and back to 1 at 600 ms. Effect images are requested only when the set
     * actually starts, and the star shine is cleared when it ends.
     */
    private fun showWinSingleView(result: SendLuckyGiftResult?) {
        tryPlaySound()

        binding.ivWinStarShining.letVisible()
        binding.flWinGoldCoinFountainContainer.letVisible()
        binding.flWinResultDesc.letVisible()
        binding.flWinGoldCoinsFlyContainer.letVisible()
        binding.flWinBgLightEffectContainer.letVisible()

        val la = ObjectAnimator.ofFloat(binding.flWinResultDesc, "scaleX", 0f, 1.2f, 1f)
        val lb = ObjectAnimator.ofFloat(binding.flWinResultDesc, "scaleY", 0f, 1.2f, 1f)
        // A plain win (one after a loss) gets no combo teardown, so the last win's listener is
        // removed here, before this one is added.
        releaseWinAnimSet()
        theWinAnimSet.play(la).with(lb)
        theWinAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)

                showWinBgLightEffect()
                showWinStarShining()
                showGoldCoinFountain()
                showGoldCoinFly()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                stopWinStarShining()
            }
        })

        theWinAnimSet.duration = 600
        theWinAnimSet.start()

        // A null multiple is passed through as null to the formatted string.
        binding.tvWinResult.text = toLocalString(R.string.lucky_gift_win, result?.multiple)
    }

    /**
     * Puts a pooled ImageView into the container; the image appears only after its download
     * completes, and the callback tears it down after one loop.
     */
    private fun showWinBgLightEffect() {
        val imageView = obtainImageView()
        tryDownloadAndPlay(imageView, URL_WIN_BG_LIGHT_EFFECT) {
            stopWinBgLightEffect()
        }
        binding.flWinBgLightEffectContainer.addView(imageView)
    }

    /**
     * The first child is cleared and pooled before removeAllViews detaches it, so by the time
     * obtainImageView returns it again it has no parent and can be added to another container.
     */
    private fun stopWinBgLightEffect() {
        clearAndRecycler(binding.flWinBgLightEffectContainer.getChildAt(0) as? ImageView)
        binding.flWinBgLightEffectContainer.letGone()
        binding.flWinBgLightEffectContainer.removeAllViews()
    }

    /**
     * Drops every image the view may hold, so a pooled view carries no old frame into its next
     * use.
     */
    private fun ImageView?.clear() {
        this?.setImageDrawable(null)
        this?.invalidate()
        this?.setImageResource(0)
        this?.destroyDrawingCache()
        this?.setImageBitmap(null)
    }

    /**
     * Same teardown as stopWinBgLightEffect, for the flying-coin container.
     */
    private fun stopGoldCoinFly() {
        clearAndRecycler(binding.flWinGoldCoinsFlyContainer.getChildAt(0) as? ImageView)
        binding.flWinGoldCoinsFlyContainer.letGone()
        binding.flWinGoldCoinsFlyContainer.removeAllViews()
    }

    private fun showGoldCoinFly() {
        val imageView = obtainImageView()
        tryDownloadAndPlay(imageView, URL_WIN_BG_GOLD_COIN_FLY) {
            stopGoldCoinFly()
        }
        binding.flWinGoldCoinsFlyContainer.addView(imageView)
    }

    /**
     * Same teardown, for the coin-fountain container.
     */
    private fun stopGoldCoinFountain() {
        clearAndRecycler(binding.flWinGoldCoinFountainContainer.getChildAt(0) as? ImageView)
        binding.flWinGoldCoinFountainContainer.letGone()
        binding.flWinGoldCoinFountainContainer.removeAllViews()
    }

    private fun showGoldCoinFountain() {
        val imageView = obtainImageView()
        tryDownloadAndPlay(imageView, URL_WIN_BG_GOLD_COIN_FOUNTAIN) {
            stopGoldCoinFountain()
        }
        binding.flWinGoldCoinFountainContainer.addView(imageView)
    }

    /**
     * Downloads url at high priority, then plays the file once and invokes onAnimationEndCallback
     * when that loop finishes. On a download error nothing is loaded and no callback runs, so the
     * empty ImageView stays in its container until the next stop method removes it.
     */
    private fun tryDownloadAndPlay(imageView: ImageView, url: String, onAnimationEndCallback: () -> Unit) {
        WeDownloadUtil.startDownload(context, url, Priority.HIGH, object : WeDownloadUtil.OnCompleteCallback {
            override fun onComplete(path: String) {
                //play anim
                WfGlide.load(imageView, theResPath = path, onAnimationEndCallback = {
                    onAnimationEndCallback.invoke()
                }, loopCount = 1)
            }

            override fun onError(reason: String?) {
                //do nothing
            }
        })
    }

    /**
     * Clears the loaded star animation as well as hiding the view; showWinSingleView makes it
     * visible again before the next start.
     */
    private fun stopWinStarShining() {
        WfGlide.clear(context, binding.ivWinStarShining)
        binding.ivWinStarShining.letGone()
    }

    private fun showWinStarShining() {
        WfGlide.load(binding.ivWinStarShining, R.drawable.wf_gift_panel_tip_view_lucky_gift_anim_star_shining)
    }

    /**
     * Handles a loss that follows a loss: the running set and the light effect are stopped first,
     * so the new loss replays from the start.
     */
    private fun showLoseComboView() {
        releaseLoseAnim()
        stopLoseBgLightEffect()
        hideAllLoseView()
        showLoseSingleView()
    }

    /**
     * Shows the lose icon and text; the light-effect image is requested only when the set starts.
     */
    private fun showLoseSingleView() {
        binding.ivLose.letVisible()
        binding.tvLose.letVisible()
        binding.flLoseBgLightEffectContainer.letVisible()

        //Animation of enlarging first and then shrinking
        val a1 = ObjectAnimator.ofFloat(binding.ivLose, "scaleX", 0f, 0f, 1f, 1f, 1f, 1f, 1f, 1f, 0f, 0f)
        val a2 = ObjectAnimator.ofFloat(binding.ivLose, "scaleY", 0f, 0f, 1f, 1f, 1f, 1f, 1f, 1f, 0f, 0f)


        val a3 = ObjectAnimator.ofFloat(binding.tvLose, "scaleX", 0f, 0f, 1f, 1f, 1f, 1f, 1f, 1f, 0f, 0f)
        val a4 = ObjectAnimator.ofFloat(binding.tvLose, "scaleY", 0f, 0f, 1f, 1f, 1f, 1f, 1f, 1f, 0f, 0f)

        // Likewise for a plain loss (one after a win): the last loss's listener is removed first.
        releaseLoseAnim()
        theLoseAnimSet.play(a1).with(a2).with(a3).with(a4)
        theLoseAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                showLoseBgLightEffect()
            }
        })
        // The ten values are spread evenly over 1000 ms, about 111 ms apart. Icon and text stay at
        // 0 until about 111 ms, reach full size at about 222 ms, hold until about 778 ms and
        // shrink back to 0 by about 889 ms, so they end invisible.
        theLoseAnimSet.duration = 1000
        theLoseAnimSet.start()
    }

    private fun showLoseBgLightEffect() {
        val imageView = obtainImageView()
        tryDownloadAndPlay(imageView, URL_LOSE_BG_LIGHT_EFFECT) {
            stopLoseBgLightEffect()
        }
        binding.flLoseBgLightEffectContainer.addView(imageView)
    }

    private fun stopLoseBgLightEffect() {
        clearAndRecycler(binding.flLoseBgLightEffectContainer.getChildAt(0) as? ImageView)
        binding.flLoseBgLightEffectContainer.letGone()
        binding.flLoseBgLightEffectContainer.removeAllViews()
    }

    /**
     * childAt is null when the container was already empty, for example when a stop runs twice or
     * before any show; then nothing is pooled.
     */
    private fun clearAndRecycler(childAt: ImageView?) {
        if (childAt != null) {
            childAt.clear()
            recyclerToPool(childAt)
        }
    }

    private fun showBasicTreasureChestView() {
        binding.ivWinTable.letVisible()
        binding.ivTreasureBox.letVisible()
    }


    /**
     * Leaves the accumulation panel alone; only hideWinAccumulationView, called from release(),
     * hides it.
     */
    private fun hideAllWinView() {
        binding.ivWinStarShining.letGone()
        binding.flWinGoldCoinFountainContainer.letGone()
        binding.flWinResultDesc.letGone()
        binding.flWinGoldCoinsFlyContainer.letGone()
        binding.flWinBgLightEffectContainer.letGone()
    }

    private fun hideWinAccumulationView() {
        binding.clWinAccumulation.letGone()
    }

    private fun hideAllLoseView() {
        binding.ivLose.letGone()
        binding.tvLose.letGone()
        binding.flLoseBgLightEffectContainer.letGone()
    }

    /**
     * Reset to the initial state
     */
    fun release() {
        // Hides every result view and stops both sets. With lastWin null, the next event gets a
        // plain rather than a combo status, and the total restarts from 0.
        hideAllLoseView()
        hideAllWinView()
        hideWinAccumulationView()
        releaseLoseAnim()
        releaseWinAnimSet()

        lastWin = null
        cumulativeMultiple = 0
        currentStatus = STATUS_INIT
        numberOfWins = 0
    }

    /**
     * Listeners are removed first so that end() and cancel() do not run the old start and end
     * callbacks, which would reload effects or clear the star.
     */
    private fun releaseWinAnimSet() {
        theWinAnimSet.removeAllListeners()
        theWinAnimSet.end()
        theWinAnimSet.cancel()
    }

    private fun releaseLoseAnim() {
        theLoseAnimSet.removeAllListeners()
        theLoseAnimSet.end()
        theLoseAnimSet.cancel()
    }

    /**
     * Runs on the main thread. A result whose is_win is true or null counts as a win. For example,
     * x5 win, x3 win, loss, loss gives STATUS_WIN, STATUS_WIN_COMBO, STATUS_LOSE and
     * STATUS_LOSE_COMBO, with cumulativeMultiple 5 then 8 and numberOfWins 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendLuckyGiftSuccessEvent(event: SendLuckyGiftSuccessEvent) {
        val result = event.luckGiftResult
        HyLog.i(TAG, "onEventSendLuckyGiftSuccessEvent start, [$result]", true)

        val nextStatus = if (result.is_win == false) {
            if (lastWin == RESULT_LOSE) {
                lastWin = RESULT_LOSE
                STATUS_LOSE_COMBO
            } else {
                lastWin = RESULT_LOSE
                STATUS_LOSE
            }
        } else {
            cumulativeMultiple += result.multiple ?: 0
            ++numberOfWins
            if (lastWin == RESULT_WIN) {
                lastWin = RESULT_WIN
                STATUS_WIN_COMBO
            } else {
                lastWin = RESULT_WIN
                STATUS_WIN
            }
        }

        currentStatus = nextStatus
        HyLog.i(TAG, "onEventSendLuckyGiftSuccessEvent end, next status[$nextStatus]", true)
        tryShow(result)
    }

    /**
     * Events are received only while the view is attached. The isRegistered check avoids a second
     * registration, which EventBus rejects with an exception.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters, frees the MediaPlayer and drops the pooled ImageViews; counters and status are
     * kept, so a reattached view resumes from the same state.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        clearAnimation()
        clearMediaPlayer()
        imageViewPool.clear()
    }

    //=================================  Voice  =================================
    private fun clearMediaPlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * reset() brings a reused player back to the idle state, the only state in which setDataSource
     * is allowed; the first call creates the player instead.
     */
    private fun createSoundPool() {
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
            mediaPlayer?.stop()
            mediaPlayer?.reset()
        } else {
            mediaPlayer = MediaPlayer()
        }
    }

    /**
     * Returns without sound when the stored switch is off, with an absent flag counting as on.
     * prepare() blocks the calling thread, here the main thread through the event handler, and
     * only IOException is caught and logged.
     */
    private fun tryPlaySound() {
        if (DspUtils.getBoolean(context, KEY_LUCKY_GIFT_VOICE_SWITCH, true)) {
            createSoundPool()
        } else {
            return
        }
        try {
            // 获取音频文件的 Uri
            val uri = Uri.parse("android.resource://${context.packageName}/${R.raw.lucky_gift_gold_coind_scareed}")
            mediaPlayer?.setDataSource(context, uri)

            // 准备和播放
            mediaPlayer?.prepare()
            mediaPlayer?.start()

        } catch (e: IOException) {
            e.printStackTrace()
            HyLog.e(TAG, "Error setting data source", e, true)
        }
    }

    fun clear() {

    }

    //=================================  ImageView  =================================
    private fun obtainImageView(): ImageView {
        // Takes the first pooled view or builds a new one that is mirrored horizontally under RTL.
        // The mirror is set only at creation and kept through pooling, while scale type and
        // full-size layout params are reset on every hand-out.
        val imageView = imageViewPool.getOrNull(0)?.also { imageViewPool.remove(it) }
            ?: ImageView(context).also {
                if (RtlUtils.isRtl()) {
                    it.rotationY = 180f
                }
            }
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    /**
     * The pool has no size cap; onDetachedFromWindow empties it.
     */
    private fun recyclerToPool(imageView: ImageView) {
        imageViewPool.add(imageView)
    }
}
