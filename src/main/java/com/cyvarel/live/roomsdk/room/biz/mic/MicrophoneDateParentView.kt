/*
 * Lays out a blind-date mic panel with a status title, a host seat and eight guest seats split
 * into two equal rows. The size helper runs at construction so the base class gets its seat width
 * before any seat is built. initGod builds the seats and stores them in godViews. updateBlindDate
 * then passes each blind-date detail to the title, the host and every seat.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneParentDateBinding
import com.cyvarel.live.util.log.HyLog

class MicrophoneDateParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicrophoneParentView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "MicrophoneDateParentView"
    }

    val binding = XlvsLayoutMicrophoneParentDateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // micWidth is read right after compute, so compute has to run first for the width to come
        // from this context.
        MicrophoneViewSizeHelper.compute(context)
        microphoneWidth = MicrophoneViewSizeHelper.micWidth
    }

    override fun getHost(): BaseMicrophoneView? = binding.microphoneHost

    override fun initGod() {
        with(binding) {

            //init main mic
            microphoneHost.setData(MicJson(1000).apply {
                on_call = -1
            }.also {
                transformMicJson(it, 1000)
            })
            // Clearing first leaves godViews holding only the seats built in this pass.
            godViews.clear()
            // until 9 gives seats 1 through 8: seats 1–4 fill the first row and 5–8 the second.
            // Each has zero width and weight 1, so four seats share a row equally.
            for (i in 1 until 9) {
                MicrophoneViewFactory.newDateNormalMicView(getContext()).also {
                    godViews[i] = it
                    it.setData(MicJson(i).also { loc -> transformMicJson(loc, i) })
                    if (i <= 4) {
                        it.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                        }
                        layoutMicLine1.addView(it)
                    } else {
                        it.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                        }
                        layoutMicLine2.addView(it)
                    }
                }
            }
        }
    }

    override fun updateBlindDate(blindDateDetail: BlindDateDetailJson) {
        HyLog.d(TAG, "updateBlindDate")
        binding.liveDateTitleStatusView.setBlindDateInfo(blindDateDetail)
        binding.microphoneHost.updateBlindDateInfo(blindDateDetail)
        // The cast requires every godViews entry to be a DateMicrophoneView; any other view type
        // throws ClassCastException here.
        godViews.forEach { (_, view) -> (view as DateMicrophoneView).updateBlindDateInfo(blindDateDetail) }
    }

    override fun updateAddTimeView() {
        binding.liveDateTitleStatusView.updateAddTimeView()
    }

}
