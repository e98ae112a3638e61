/*
 * A bottom sheet with two switches, each flipping a stored boolean through DspUtils and applying
 * the matching audio mode through SoundStyleHelper. On each show, showOption calls init, which
 * first draws both switch icons from the stored values and then attaches the click listeners. Each
 * tap reads the stored flag, inverts it and saves it, redraws that switch, calls SoundStyleHelper,
 * and then shows a toast built from both flags. The saved preference, not the icon, decides the
 * next state.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.SoundStyleHelper
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetSoundQualityManagerBinding

class SoundQualityManagerSheet(val activity: Activity) : BaseBottomSheet(activity) {
    private val binding = XlvsSheetSoundQualityManagerBinding.bind(this)

    override fun getLayoutResId(): Int = R.layout.xlvs_sheet_sound_quality_manager

    /**
     * Runs init before the base show on every call, so the icons match the saved flags even if
     * they changed while the sheet was hidden. Setting the listeners again replaces the earlier
     * ones.
     */
    override fun showOption(): Boolean {
        init()
        return super.showOption()
    }

    private fun init(){
        initSwitchState()

        binding.switchIvSoundQuality.setOnClickListener {
            val soundQualityHigh = !DspUtils.getBoolean(activity, SoundStyleHelper.keySoundQualityHigh)
            DspUtils.saveBoolean(activity, SoundStyleHelper.keySoundQualityHigh, soundQualityHigh)
            updateSoundQualityCheck(soundQualityHigh)
            // Only the quality flag picks the mode here; the sound card flag is read below just
            // for the toast text.
            if(soundQualityHigh){
                SoundStyleHelper.switchHigh()
            }else{
                SoundStyleHelper.switchDefault()
            }
            //显示开启提示文案
            showSoundQualityToast(
                DspUtils.getBoolean(activity, SoundStyleHelper.keySoundCard),
                soundQualityHigh
            )
        }

        binding.switchClose3A.setOnClickListener {
            val soundCardOpen = !DspUtils.getBoolean(activity, SoundStyleHelper.keySoundCard)
            DspUtils.saveBoolean(activity, SoundStyleHelper.keySoundCard, soundCardOpen)
            updateSoundCardCheck(soundCardOpen)
            // Read without changing it, so switchSoundCard gets both current states, for example
            // card now on and quality still off.
            val soundQualityHigh = DspUtils.getBoolean(activity, SoundStyleHelper.keySoundQualityHigh)
            SoundStyleHelper.switchSoundCard(
                soundCardOpen,
                soundQualityHigh
            )

            //显示开启提示文案
            showSoundQualityToast(
                soundCardOpen,
                soundQualityHigh
            )
        }
    }

    private fun initSwitchState() {
        updateSoundQualityCheck(DspUtils.getBoolean(activity, SoundStyleHelper.keySoundQualityHigh))
        updateSoundCardCheck(DspUtils.getBoolean(activity, SoundStyleHelper.keySoundCard))
    }

    private fun updateSoundQualityCheck(checked: Boolean) {
        WfGlide.load(
            binding.switchIvSoundQuality,
            if(checked) R.drawable.ic_switch_open else R.drawable.ic_switch_close
        )
    }

    private fun updateSoundCardCheck(checked: Boolean) {
        WfGlide.load(
            binding.switchClose3A,
            if(checked) R.drawable.ic_switch_open else R.drawable.ic_switch_close
        )
    }

    private fun showSoundQualityToast(
        soundCardOpen: Boolean,
        soundQualityHigh: Boolean
    ) {
        // The default-on text appears only when both flags are off; card on with quality off, or
        // any other mix, shows the high-quality text.
        ToastUtil.showShort(
            if(!soundCardOpen && !soundQualityHigh){
                R.string.audio_default_on
            }else{
                R.string.audio_high_quality_on
            }
        )
    }

}
