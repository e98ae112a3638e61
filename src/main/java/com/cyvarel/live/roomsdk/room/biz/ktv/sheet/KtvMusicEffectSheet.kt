/*
 * Bottom sheet for live sound settings: ear monitoring, mic volume, accompaniment volume, pitch
 * and an effect preset. Each control reads its start value from KtvMusicEffectSettings, and every
 * change is written straight back there. Effect taps arrive as KtvEffectClickEvent through
 * EventBus. The sheet is registered in showOption and unregistered in dismiss, so it only gets
 * those taps while it is open. Reset restores the defaults in the settings, updates the controls
 * and pushes every value through the setters again.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.sheet

import android.app.Activity
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.KtvMusicEffectSettings
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvEffectClickEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetKtvMusicEffectBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 播放音乐_音效调整底部弹窗
 */
class KtvMusicEffectSheet(activity: Activity) : BaseBottomSheet(activity) {
  private val binding = XlvsSheetKtvMusicEffectBinding.bind(this)
  /**
   * Shares item objects with effectList and with the adapter's list, so selectEffect changing
   * isSelected here changes what the adapter draws.
   */
  private val musicEffectDataList: ArrayList<KtvMusicEffectViewData> = arrayListOf()
  private val musicEffectAdapter: KtvMusicEffectAdapter = KtvMusicEffectAdapter()

  init {
    //音效配置初始化
    musicEffectDataList.addAll(KtvMusicEffectSheetHelper.effectList)

    //重置
    binding.tvReset.setOnClickListener {
      resetData()
    }

    //耳返
    binding.switchEar.isChecked = KtvMusicEffectSettings.isEar()

    //麦克风音量
    binding.seekBarMicVolume.progress = KtvMusicEffectSettings.getVolMic()

    //伴奏音量
    binding.seekBarMusicVolume.progress = KtvMusicEffectSettings.getVolMusic()

    //音调
    binding.changeToneView.setCurrentPitch(
      KtvMusicEffectSheetHelper.getCurrentPitch(
        KtvMusicEffectSettings.toneValue
      )
    )

    // Listeners are attached only after the initial values are set, so opening the sheet writes
    // nothing back to the settings.
    binding.switchEar.setOnCheckedChangeListener { _, isChecked ->
      KtvMusicEffectSettings.setEar(isChecked)
    }

    binding.seekBarMicVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so progress changes from code, as in resetData, are also written to
        // the settings.
        KtvMusicEffectSettings.setVolMic(progress)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {}

      override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    })

    binding.seekBarMusicVolume.setOnSeekBarChangeListener(object :
      SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        KtvMusicEffectSettings.setVolMusic(progress)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {}

      override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })

    binding.ivToneDown.setOnClickListener {
      tuningTone(false)
    }
    binding.ivToneUp.setOnClickListener {
      tuningTone(true)
    }

    //音效选择
    binding.rvEffectList.apply {
      addItemDecoration(KtvMusicEffectItemDecoration())
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      musicEffectAdapter.setDataList(musicEffectDataList)
      adapter = musicEffectAdapter
    }

  }

  override fun getLayoutResId(): Int? {
    return RoomResources.layout.xlvs_sheet_ktv_music_effect
  }

  /**
   * 重置数据
   */
  private fun resetData() {
    //重置统一管理类
    KtvMusicEffectSettings.reset()
    //更新UI
    //耳返
    binding.switchEar.isChecked = KtvMusicEffectSettings.isEar()

    //麦克风音量
    binding.seekBarMicVolume.progress = KtvMusicEffectSettings.getVolMic()

    //伴奏音量
    binding.seekBarMusicVolume.progress = KtvMusicEffectSettings.getVolMusic()

    //音调
    binding.changeToneView.setCurrentPitch(
      KtvMusicEffectSheetHelper.getCurrentPitch(
        KtvMusicEffectSettings.toneValue
      )
    )

    //重新设置各参数
    KtvMusicEffectSettings.setEar(KtvMusicEffectSettings.isEar())
    // Setting a switch or SeekBar to its current value fires no listener, so these calls push the
    // reset values through the setters anyway.
    KtvMusicEffectSettings.setVolMic(KtvMusicEffectSettings.getVolMic())
    KtvMusicEffectSettings.setVolMusic(KtvMusicEffectSettings.getVolMusic())
    KtvMusicEffectSettings.toneValue = KtvMusicEffectSettings.toneValue
    // selectEffect also stores the chosen effect, so the reset preset is applied as well as
    // highlighted.
    selectEffect(KtvMusicEffectSheetHelper.getEffectIndex(KtvMusicEffectSettings.getEffect()))
  }

  override fun showOption(): Boolean {
    // EventBus throws if the same subscriber registers twice, so repeated shows must check first.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    return super.showOption()
  }

  override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
    super.dismiss(animate, listener)
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun eventClickEffect(event: KtvEffectClickEvent) {
    selectEffect(event.pos)
  }

  /**
   * Clears every flag and sets only the one at pos; for example, pos 2 in five items marks just
   * the third. An out-of-range pos leaves none marked.
   */
  private fun selectEffect(pos: Int) {
    musicEffectDataList.forEachIndexed { index, ktvMusicEffectViewData ->
      ktvMusicEffectViewData.isSelected = false
      if (pos == index) {
        ktvMusicEffectViewData.isSelected = true
      }
    }
    musicEffectAdapter.notifyDataSetChanged()
    KtvMusicEffectSettings.setEffect(KtvMusicEffectSheetHelper.getEffectByIndex(pos))
  }

  /**
   * 音调增加/减少2
   */
  private fun tuningTone(toneUp: Boolean?) {
    // Read before the null check; a null toneUp returns without touching the view or the settings.
    var toneValue = KtvMusicEffectSettings.toneValue
    toneUp ?: return
    // The view moves one step per tap even when the value is clamped; for example, at 12 a tap up
    // gives 14, which is clamped back to 12.
    if (toneUp) {
      binding.changeToneView.currentPitchPlus()
      toneValue += 2
    } else {
      toneValue -= 2
      binding.changeToneView.currentPitchMinus()
    }
    if (toneValue > 12) {
      toneValue = 12
    }
    if (toneValue < -12) {
      toneValue = -12
    }
    // A tap at a limit leaves the value unchanged, so the settings are not written again.
    if (toneValue != KtvMusicEffectSettings.toneValue) {
      KtvMusicEffectSettings.toneValue = toneValue
    }
  }

}
