/*
 * Decides whether the one-time noble entrance prompts should appear, records that they did, and
 * opens the noble web page. Flags are stored in the DataStore file noble_entrance_data_store_pf.
 * Each try method collects a flag flow in the activity's lifecycleScope, shows its prompt while
 * the flag is false, then writes true. DataStore data re-emits after that write, so the next value
 * is true and the prompt is not shown again. Collection lasts until the scope ends.
 */
package com.cyvarel.live.roomsdk.room.biz.noble.entrance

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.NobleEntrancePopup
import com.cyvarel.live.roomsdk.room.biz.noble.NoblePreferencesConst
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The delegate gives one DataStore per process for this file name. A corrupt file is replaced with
 * empty preferences, which resets every flag to false.
 */
private val Context.noblePf: DataStore<androidx.datastore.preferences.core.Preferences> by preferencesDataStore(
    name = "noble_entrance_data_store_pf",
    corruptionHandler = ReplaceFileCorruptionHandler(
        produceNewData = { emptyPreferences() }
    )
)

class NobleEntranceHelper {

    // Like the two savers below, this writes only its own field of bean and ignores the other
    // fields.
    private suspend fun Context.saveMeFragmentHasBeenShownPf(bean: NobleEntranceShowRecord) {
        noblePf.edit {
            it[NoblePreferencesConst.P_ME_FRAGMENT_HAS_BEEN_SHOWN] = bean.meFragmentHasBeenShown
        }
    }

    private suspend fun Context.saveGiftSheetHasBeenShownPf(bean: NobleEntranceShowRecord) {
        noblePf.edit {
            it[NoblePreferencesConst.P_GIFT_SHEET_BUBBLE_POPUP_HAS_BEEN_SHOWN] = bean.giftSheetHasBeenShown
        }
    }

    private suspend fun Context.saveLiveRoomHasBeenShownPf(bean: NobleEntranceShowRecord) {
        noblePf.edit {
            it[NoblePreferencesConst.P_LIVE_ROOM_ACTIVITY_HAS_BEEN_SHOWN] = bean.liveRoomHasBeenShown
        }
    }

    // A read failure falls back to empty preferences; other errors are rethrown.
    private fun Context.getMeFragmentHasBeenShown() = noblePf.data.catch {
        if (it is IOException) {
            emit(emptyPreferences())
        } else {
            throw it
        }
    }.map { pref ->
        NobleEntranceShowRecord(
            meFragmentHasBeenShown = pref[NoblePreferencesConst.P_ME_FRAGMENT_HAS_BEEN_SHOWN] ?: false
        )
    }

    // Same IOException fallback as above. The returned record sets only liveRoomHasBeenShown, so
    // its other fields stay false.
    private fun Context.getLiveRoomHasBeenShown() = noblePf.data.catch {
        if (it is IOException) {
            emit(emptyPreferences())
        } else {
            throw it
        }
    }.map { pref ->
        NobleEntranceShowRecord(
            liveRoomHasBeenShown = pref[NoblePreferencesConst.P_LIVE_ROOM_ACTIVITY_HAS_BEEN_SHOWN] ?: false
        )
    }

    // Same fallback again; only giftSheetHasBeenShown is filled in.
    private fun Context.getGiftSheetBubbleHasBeenShown() = noblePf.data.catch {
        if (it is IOException) {
            emit(emptyPreferences())
        } else {
            throw it
        }
    }.map { pref ->
        NobleEntranceShowRecord(
            giftSheetHasBeenShown = pref[NoblePreferencesConst.P_GIFT_SHEET_BUBBLE_POPUP_HAS_BEEN_SHOWN] ?: false
        )
    }

    // Does nothing when the activity is not a BaseActivity, since no lifecycleScope is reached
    // then.
    fun tryShowForMeFragment(activity: Activity) {
        (activity as? BaseActivity)?.lifecycleScope?.launch {
            activity.getMeFragmentHasBeenShown().collect { showed ->
                if (!showed.meFragmentHasBeenShown) {
                    NobleEntranceBottomSheet(activity).show()
                    // Saving after show() makes the next emission true, which blocks a repeat. The
                    // flag is set even when show() returned early because nobles are hidden in
                    // this region.
                    activity.saveMeFragmentHasBeenShownPf(
                        NobleEntranceShowRecord(
                            meFragmentHasBeenShown = true
                        )
                    )
                }
            }
        }
    }

    // Waits one second on the bubble view's message queue before checking. It then anchors a
    // touch-through, shadowless popup below that view and destroys the popup on dismiss.
    fun tryShowForGiftSheetBubble(activity: Activity, tvNobleBubble: ConstraintLayout) {
        tvNobleBubble.postDelayed({
            (activity as? BaseActivity)?.lifecycleScope?.launch {
                activity.getGiftSheetBubbleHasBeenShown().collect { showed ->
                    if (!showed.giftSheetHasBeenShown) {
                        val popup = NobleEntrancePopup(activity) { }
                        XPopup.Builder(activity)
                            .isTouchThrough(true)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(false)
                            .atView(tvNobleBubble)
                            .popupPosition(PopupPosition.Bottom)
                            .asCustom(popup)
                            .show()

                        // Once this write lands, the flow emits true and the popup is not built
                        // again.
                        activity.saveGiftSheetHasBeenShownPf(
                            NobleEntranceShowRecord(
                                giftSheetHasBeenShown = true
                            )
                        )
                    }
                }
            }
        }, 1000L)
    }

    // Follows the same pattern as tryShowForMeFragment but uses its own flag, so the live-room
    // sheet and the me-fragment sheet are each shown independently.
    fun tryShowForLiveRoom(activity: Activity) {
        (activity as? BaseActivity)?.lifecycleScope?.launch {
            activity.getLiveRoomHasBeenShown().collect { showed ->
                if (!showed.liveRoomHasBeenShown) {
                    NobleEntranceBottomSheet(activity).show()
                    activity.saveLiveRoomHasBeenShownPf(
                        NobleEntranceShowRecord(
                            liveRoomHasBeenShown = true
                        )
                    )
                }
            }
        }
    }

    // Appends a tab query to the configured level_nobility base and opens the result through the
    // scheme router. The from argument labels the entry point and defaults to other_profile.
    fun openNobleUrl(
        context: Context,
        nobleInfo: NobleInfo?,
        from: String = "other_profile"
    ) {
        val url = ConfigManager.webUrlConfigContentJson?.level_nobility
        // A noble id of 3 gives ?tab=2; a null NobleInfo or an id of 0 gives ?tab=0.
        val nobleId = nobleInfo?.noble_id ?: 0L
        // The tab index is the noble id minus one; unknown ids open the first tab.
        val path = if (nobleId > 0L) {
            "?tab=${nobleId.minus(1)}"
        } else {
            "?tab=${0}"
        }

        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            url + path,
            from
        )
    }

    // Int overload with the same tab rule. nobleId 5 gives tab 4, while null, 0 or a negative id
    // gives tab 0.
    fun openNobleUrl(
        context: Context,
        nobleId: Int?,
        from: String = "other_profile"
    ) {
        val url = ConfigManager.webUrlConfigContentJson?.level_nobility
        val tab = if (nobleId != null && nobleId > 0) {
            nobleId.minus(1)
        } else {
            0
        }

        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context,
            url + "?tab=$tab",
            from
        )
    }

    // Sets the new-label flag to true; nothing in this class sets it back to false.
    suspend fun saveNobleMeFragmentNewLabelHasBeenClickedPf(ctx: Context) {
        ctx.noblePf.edit {
            it[NoblePreferencesConst.P_NOBLE_ME_FRAGMENT_NEW_LABEL_HAS_BEEN_CLICKED] = true
        }
    }

    // Emits the flag on every DataStore change. It emits false when the flag is unset or when a
    // read throws IOException; other errors reach the collector.
    fun getNobleMeFragmentNewLabelHasBeenClickedPf(ctx: Context): Flow<Boolean> = ctx.noblePf.data.catch {
        if (it is IOException) {
            emit(emptyPreferences())
        } else {
            throw it
        }
    }.map { pref ->
        pref[NoblePreferencesConst.P_NOBLE_ME_FRAGMENT_NEW_LABEL_HAS_BEEN_CLICKED] ?: false
    }
}
