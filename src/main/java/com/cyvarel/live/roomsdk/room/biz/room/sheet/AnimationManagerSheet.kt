/*
 * Bottom sheet with five switches that turn room animation effects (gift, enter, floating,
 * light-up, musician) on or off, each persisted through AnimEffectDsp under a key from
 * getBooleanKey. initSwitchState loads every stored flag and shows its inverse, and each listener
 * writes back the inverse of the new checked state, so storage and switch always hold opposite
 * values. initSwitchState runs before any listener is attached, so setting the initial positions
 * never writes back to storage.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.utils.AnimEffectDsp
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

class AnimationManagerSheet(activity: Activity) : BaseBottomSheet(activity) {

    init {
        initSwitchState()
        // Stored flags mean "hidden", so the switch state is saved inverted
        this.findViewById<AppSwitch>(RoomResources.id.switch_gift).setOnCheckedChangeListener { _, isChecked ->
            this.findViewById<AppSwitch>(RoomResources.id.switch_gift).isChecked = isChecked
            // Example: turning the gift switch on saves false under the gift key, so the next time
            // the sheet opens initSwitchState reads false and shows the switch checked again.
            AnimEffectDsp.saveBoolean(context, AnimEffectDsp.getBooleanKey("key_gift_anim_show_tag"), !isChecked)
        }
        this.findViewById<AppSwitch>(RoomResources.id.switch_enter).setOnCheckedChangeListener { _, isChecked ->
            this.findViewById<AppSwitch>(RoomResources.id.switch_enter).isChecked = isChecked
            AnimEffectDsp.saveBoolean(context, AnimEffectDsp.getBooleanKey("key_enter_anim_show_tag"), !isChecked)
        }
        this.findViewById<AppSwitch>(RoomResources.id.switch_floating).setOnCheckedChangeListener { _, isChecked ->
            this.findViewById<AppSwitch>(RoomResources.id.switch_floating).isChecked = isChecked
            // The floating switch is backed by the ticket key, the same key initSwitchState reads
            // into isFreeFlySwitch, so its read and write stay in step.
            AnimEffectDsp.saveBoolean(context, AnimEffectDsp.getBooleanKey("key_ticket_anim_show_tag"), !isChecked)
        }
        this.findViewById<AppSwitch>(RoomResources.id.switch_light_up).setOnCheckedChangeListener { _, isChecked ->
            this.findViewById<AppSwitch>(RoomResources.id.switch_light_up).isChecked = isChecked
            AnimEffectDsp.saveBoolean(context, AnimEffectDsp.getBooleanKey("key_light_up_show_tag"), !isChecked)
        }
        this.findViewById<AppSwitch>(RoomResources.id.switch_musician).setOnCheckedChangeListener { _, isChecked ->
            this.findViewById<AppSwitch>(RoomResources.id.switch_musician).isChecked = isChecked
            AnimEffectDsp.saveBoolean(context, AnimEffectDsp.getBooleanKey("key_musician_show_tag"), !isChecked)
        }
    }

    /**
     * Reads all five flags first, then sets the switches. The read and write sides must use the
     * same key string per switch, or a switch would show a value other than the one it saved.
     */
    private fun initSwitchState() {
        val isGiftSwitch = AnimEffectDsp.getBooleanScope(context,
                AnimEffectDsp.getBooleanKey("key_gift_anim_show_tag"))
        val isEnterSwitch = AnimEffectDsp.getBooleanScope(context,
                AnimEffectDsp.getBooleanKey("key_enter_anim_show_tag"))
        val isFreeFlySwitch = AnimEffectDsp.getBooleanScope(context,
                AnimEffectDsp.getBooleanKey("key_ticket_anim_show_tag"))

        val isLightUpSwitch = AnimEffectDsp.getBooleanScope(context,
                AnimEffectDsp.getBooleanKey("key_light_up_show_tag"))

        val isMusicianSwitch = AnimEffectDsp.getBooleanScope(context,
                AnimEffectDsp.getBooleanKey("key_musician_show_tag"))
        // Each switch is shown checked when its stored flag is false, matching the inverted write
        // in the listeners.
        this.findViewById<AppSwitch>(RoomResources.id.switch_gift).isChecked = !isGiftSwitch
        this.findViewById<AppSwitch>(RoomResources.id.switch_enter).isChecked = !isEnterSwitch
        this.findViewById<AppSwitch>(RoomResources.id.switch_floating).isChecked = !isFreeFlySwitch
        this.findViewById<AppSwitch>(RoomResources.id.switch_light_up).isChecked = !isLightUpSwitch
        this.findViewById<AppSwitch>(RoomResources.id.switch_musician).isChecked = !isMusicianSwitch
    }

    /**
     * Supplies the layout that holds the five switch ids looked up above.
     */
    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_animation_manager
    }
}
