/*
 * A ConstraintLayout panel for a musician gift offer: the first product of a MusicianProductJson
 * fills a large header and the other products go to a horizontal list, with optional must-win
 * progress widgets. setData drives the display; it switches widgets by is_show, colours text and
 * progress by hit state, builds the opportunity text and starts or stops a looping light sweep.
 * Clicks either open a detail page by scheme URL or fetch the rules and show them in a sheet.
 * Detach stops both marquees and the light, recording whether the light was running, and the next
 * attach restarts them.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.lightup.MusicianProductJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.MusicianDetailAdapter
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.MusicianMustWinRuleSheet
import com.cyvarel.live.roomsdk.room.biz.gift.utils.SpecialPackSp
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewMusicianDetailBinding
import rx.schedulers.Schedulers

class TipsMusicianView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Tab id from the last setData call, sent as tab_id when the detail page opens; null until
     * setData runs.
     */
    private var curTabId: Int? = null
    private lateinit var mAdapter: MusicianDetailAdapter
    private val binding: XlvsHyViewMusicianDetailBinding
    /**
     * Null until setData runs, and while null a click on the detail text does nothing.
     */
    private var giftId: Long? = null
    /**
     * Replaced by a new set on every startLightAnimation, so a cancel reaches only the most recent
     * set.
     */
    var animSet = AnimatorSet()

    init {
        val view = inflate(context, R_2.layout.xlvs_hy_view_musician_detail, this)
        view.setBackgroundResource(R_2.drawable.xlvs_bg_banner_musician_normal)
        binding = XlvsHyViewMusicianDetailBinding.bind(view)
        binding.tvDetail.setOnClickListener(this)
        binding.ivRuleTips.setOnClickListener(this)
        mAdapter = MusicianDetailAdapter(context)
        binding.rvGiftList.adapter = mAdapter
        binding.rvGiftList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGiftList.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rvGiftList.isNestedScrollingEnabled = false
        // Both marquees start at construction; onDetachedFromWindow stops them and
        // onAttachedToWindow restarts them only after such a stop.
        binding.hasl.autoStart()
        binding.haslMust.autoStart()
    }

    /**
     * True only between a detach and the next attach, so the first attach does not start the
     * marquees a second time.
     */
    private var stoppedOnDetach = false
    /**
     * Whether the light sweep was running at detach, so the next attach restarts it only in that
     * case.
     */
    private var lightOnDetach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (stoppedOnDetach) {
            stoppedOnDetach = false
            binding.hasl.autoStart()
            binding.haslMust.autoStart()
            if (lightOnDetach) startLightAnimation()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvDetail -> {
                val id = giftId
                if (id != null) {
                    // Opens the musician URL from the web URL config and passes the current tab
                    // and gift ids as extras.
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context,
                        ConfigManager.webUrlConfigContentJson?.musician, null,
                        SchemeOpenUrlExtras(tab_id = curTabId, giftId = id))
                }
            }
            binding.ivRuleTips -> {
                showRuleTips()
            }
        }
    }

    private fun showRuleTips() {
        // Throttled against fast repeat clicks; the request runs on the io scheduler and delivers
        // on the main thread, the sheet appears only if there is a current activity, and an error
        // shows a toast.
        if (FastClickUtils.isNotFastClick()){
            ApiServiceUtil.gLiveApi.musicianRule().subscribeOn(Schedulers.io()).mainThread().subscribe({ json ->
                ActivityInstanceUtils.getCurrentActivity()?.let {
                    MusicianMustWinRuleSheet(it, json).showOption()
                }
            }, {
                ToastUtil.showShort(it)
            })
        }
    }

    /**
     * Does nothing for a null or empty product list, so the view keeps whatever the previous call
     * showed.
     */
    fun setData(data: MusicianProductJson?, gift: GiftJson, tabId: Int, count: Int) {
        giftId = gift.id
        curTabId =tabId
        if (data != null && data.product_list != null && data.product_list!!.size != 0) {
            // is_show picks between the plain marquee and the must-win set: must-win marquee,
            // progress bar, progress text, description and rule icon.
            binding.hasl.isVisible = !data.is_show
            binding.haslMust.isVisible = data.is_show
            binding.progress.isVisible = data.is_show
            binding.tvProgress.isVisible = data.is_show
            binding.tvMustWinDesc.isVisible = data.is_show
            binding.ivRuleTips.isVisible = data.is_show
            mAdapter.setShow(data.is_show)
            binding.tvMustWinDesc.text = data.hit_info?.hit_msg
            // A hit gives a white description, a pink progress label and the hit progress
            // drawable; otherwise the description gets a yellow-to-pink gradient.
            if (data.hit_info?.is_hit == true) {
                binding.tvMustWinDesc.filletViewModel.setGradientTextColors(
                    ArrayList(listOf(*"#FFFFFF,#FFFFFF".split(",".toRegex()).toTypedArray())))
                binding.tvProgress.setTextColor(Color.parseColor("#F7A9CB"))
                binding.progress.progressDrawable =
                    context.resources.getDrawable(R_2.drawable.progress_gitf_style_hit)
            } else {
                binding.tvMustWinDesc.filletViewModel.setGradientTextColors(
                    ArrayList(listOf(*"#FFE96D,#FFB5F0".split(",".toRegex()).toTypedArray())))
                binding.tvProgress.setTextColor(Color.parseColor("#C2299E"))
                binding.progress.progressDrawable =
                    context.resources.getDrawable(R_2.drawable.progress_gitf_style)
            }
            val first = data.product_list?.get(0)
            binding.ivBig.setImagePath(first?.product_icon)
            // INVISIBLE keeps its layout space; the icon is hidden only when must-win is off and
            // the first product is not a hit gift.
            binding.ivMusicianRound.visibility =
                if (first?.is_hit_gift == false && !data.is_show) View.INVISIBLE else View.VISIBLE
            val countStr = count.toString()
            binding.tvGoldBig.text = first?.product_value.toString()
            CurrencyWorker.setGoldIcon(binding.ivGold)
            // Order matters: with must-win off the tag is always blank, and when is_hit and
            // is_hit_gift are both true the "get" tag wins over "win".
            when {
                !data.is_show -> {
                    binding.tvGiftTag.text = ""
                    binding.tvGiftTag.setBackgroundResource(0)
                }
                first?.is_hit == true -> {
                    binding.tvGiftTag.text = context.getString(R_2.string.get)
                    binding.tvGiftTag.setTextColor(Color.parseColor("#225C46"))
                    binding.tvGiftTag.setBackgroundResource(R_2.drawable.xlvs_icon_musician_tag_get)
                }
                first?.is_hit_gift == true -> {
                    binding.tvGiftTag.text = context.getString(R_2.string.win)
                    binding.tvGiftTag.setTextColor(Color.parseColor("#792654"))
                    binding.tvGiftTag.setBackgroundResource(R_2.drawable.xlvs_icon_musician_tag_win)
                }
                else -> {
                    binding.tvGiftTag.text = ""
                    binding.tvGiftTag.setBackgroundResource(0)
                }
            }
            // The count badge appears only for two or more items; a null product_num counts as 0
            // and hides it.
            if ((first?.product_num ?: 0) < 2) {
                binding.tvHeaderCount.isVisible =false
            } else {
                binding.tvHeaderCount.isVisible =true
                binding.tvHeaderCount.text = LanguageHelper.getInstance().getLanguageCount(first?.product_num ?: 0)
            }
            val valueText = context.getString(R_2.string.musician_gift_amount, countStr)
            val s =
                SpannableString(context.getString(R_2.string.musician_gift_opportunity1, valueText))
            // Finds the formatted amount inside the full sentence and colours just that range with
            // the main colour.
            val nameText =
                s.indexOf(valueText).also {
                    s.setSpan(
                        ForegroundColorSpan(R_2.color.xlvs_main_normal.toLocalColor),
                        it,
                        it + valueText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            binding.tvNameBig.text = s
            // The first product is shown in the header, the rest go to the list
            if (data.product_list!!.size > 1) {
                // This removes the header product from the list object passed in, so the caller's
                // list changes too.
                data.product_list?.removeAt(0)
                mAdapter.setData(data.product_list)
            }else{
                mAdapter.clear()
            }
            // Missing hit info gives 0 for both values, so the bar shows empty and the text reads
            // "0/0"; otherwise, for example, "3/10".
            binding.progress.max = data.hit_info?.total_hit_progress ?: 0
            binding.progress.progress = data.hit_info?.cur_hit_progress ?: 0
            binding.tvProgress.text =
                "${data.hit_info?.cur_hit_progress ?: 0}/${data.hit_info?.total_hit_progress ?: 0}"
            // Example: is_show true, is_hit false and progress 10 of 10 starts the light; if
            // hit_info is null, is_hit == false is false and the light stops.
            if (data.is_show && data.hit_info?.is_hit == false && binding.progress.progress == binding.progress.max) {
                startLightAnimation()
            } else {
                stopLightAnimation()
            }
            // The rule sheet opens by itself once; the flag is saved right after the request
            // starts, whatever its result.
            if (data.is_show && !SpecialPackSp.getMusicianRuleHasShow()) {
                showRuleTips()
                SpecialPackSp.saveMusicianRuleHasShow(true)
            }
        }
    }

    private fun startLightAnimation() {
        // Cancels any earlier set first, so its listener sees the cancel and cannot restart it
        // alongside the new one.
        stopLightAnimation()
        binding.iconLight.visibility = View.VISIBLE
        // Slides the light from 3dp to 50dp over 1000 ms, with both values negated in RTL layouts,
        // then fades it from 0.9 to 0 over 300 ms.
        val animator1 = ObjectAnimator.ofFloat(
            binding.iconLight,
            "translationX",
            if (RtlUtils.isRtl()) (-3.dp).toFloat() else 3.dp.toFloat(),
            if (RtlUtils.isRtl()) (-50.dp).toFloat() else 50.dp.toFloat()
        )
        animator1.duration = 1000
        val object1 = ObjectAnimator.ofFloat(binding.iconLight, "alpha", 0.9f, 0.0f)
        object1.duration = 300
        animSet = AnimatorSet()
        animSet.playSequentially(animator1, object1)
        // Restart the set when it ends so the light keeps looping
        animSet.addListener(object : Animator.AnimatorListener {
            // Each set gets its own listener and flag, so cancelling one set ends only that set's
            // loop.
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator?) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Starts the same set again after the fade, which gives an endless loop until a
                // cancel sets the flag.
                if (!cancelled) animSet.start()
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        animSet.start()
    }

    private fun stopLightAnimation() {
        // Animator.cancel calls onAnimationCancel before onAnimationEnd, so the flag is set in
        // time to stop the restart.
        binding.iconLight.visibility = View.GONE
        animSet?.cancel()
    }

    /**
     * Stops the marquees and the looping light once the view leaves the window; onAttachedToWindow
     * starts them again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAnimation()
        binding.hasl.autoStop()
        binding.haslMust.autoStop()
        // Read before stopLightAnimation cancels the set; after that, isStarted would no longer
        // show that the light was running.
        lightOnDetach = animSet.isStarted
        stopLightAnimation()
        // Set last so that onAttachedToWindow restarts the marquees and, when lightOnDetach is
        // set, the light.
        stoppedOnDetach = true
    }
}
