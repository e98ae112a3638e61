/*
 * Shows a list of room background themes. Each row has a thumbnail, a selected mark and a lock
 * overlay, and the lock rule used depends on the adapter's kind. A tap on a row leads to a
 * preview, a lock message, a dialog or a room update. The holder reads the current selection from
 * the hosting ThemeActivity's selectId both when binding and when clicking. After a successful
 * update it writes selectId back and redraws every row so the mark moves. Lock rules are checked
 * twice: bind decides which overlay appears, and onClick repeats the checks in its own order
 * before any request is sent.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.room.BgCoverJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.ThemeActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateRoomBgEvent
import com.cyvarel.live.roomsdk.room.biz.room.sheet.PreviewRoomBackgroundSheet
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.xl.basic.coreutils.date.DateUtil
import org.greenrobot.eventbus.EventBus

/**
 * kind picks the lock rule. 2 compares the user's noble level, 3 uses social_level, 4 uses
 * track_level and 5 uses family_rank and family_bg_et. Any other value falls through to the
 * used_level rule.
 */
class ThemeAdapter(context: Context, val kind: Int) : HeaderAdapter<BgCoverJson>(context) {
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BgCoverJson> {
        return Holder(parent, RoomResources.layout.xlvs_item_live_theme)
    }

    /**
     * Every position returns the same view type, so all rows share the one layout created in
     * onCreateAdapterViewHolder.
     */
    override fun getViewType(position: Int): Int {
        return 0
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<BgCoverJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    /**
     * Declared inner so it can read kind and call the adapter's notifyDataSetChanged after a
     * successful switch.
     */
    inner class Holder(parent: ViewGroup, layoutRes: Int) : BaseViewHolder<BgCoverJson>(parent, layoutRes), View.OnClickListener {

        /**
         * Holds the item from the last bind. onClick reads this rather than the adapter list, so a
         * click always acts on what the row currently shows.
         */
        var mItem: BgCoverJson? = null

        override fun bind(item: BgCoverJson?, position: Int) {
            mItem = item
            itemView.apply {
                findViewById<WebImageView>(RoomResources.id.iv_bg_theme).setImageURI(item?.thumb)
                // If the host is not a ThemeActivity, selectId is null, and a row then counts as
                // selected only when its item or id is also null.
                val isSel = (mContext as? ThemeActivity)?.selectId == item?.id
                findViewById<ImageView>(RoomResources.id.iv_bg_theme_select).visibility = if (isSel) View.VISIBLE else View.GONE
                val lockVipGroup = findViewById<FilletLayout>(RoomResources.id.ll_lock)
                // Rows are recycled, so the lock overlay is hidden first and shown below only for
                // a locked item. Otherwise a lock left from a previously bound item would stay
                // visible.
                lockVipGroup.visibility = View.GONE
                if (kind == 2) {
                    val userJson = AccountManager.getInstance().userInfo
                    val myNobleLevel = userJson.getNobleLevel()
                    val nobleLevel = item?.noble_level ?: 0
                    // A user noble level of 0 locks every theme in this kind, even one whose
                    // noble_level is 0. Otherwise the row locks when the user is below the item:
                    // user 3 against item 5 locks, while user 5 against item 5 stays open.
                    if (myNobleLevel == 0L || myNobleLevel < nobleLevel) {
                        findViewById<ImageView>(RoomResources.id.iv_bg_theme_select).visibility = View.GONE
                        findViewById<FilletLayout>(RoomResources.id.ll_lock).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(RoomResources.id.tv_unlock_detail).setText(mContext.getString(RoomResources.string.xlvs_hy_noble_theme_noble_level_desc, nobleLevel.toString()))
                    }
                } else if (kind == 3) {
                    // Only an explicit false locks the row; a null unlock leaves it selectable.
                    if (item?.unlock == false) {
                        findViewById<ImageView>(RoomResources.id.iv_bg_theme_select).visibility = View.GONE
                        findViewById<FilletLayout>(RoomResources.id.ll_lock).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(RoomResources.id.tv_unlock_detail).setText(mContext.getString(RoomResources.string.xlvs_hy_Room_LV, (item.social_level ?: 0).toString()))
                    }
                } else if (kind == 4) {
                    if (item?.unlock == false) {
                        findViewById<ImageView>(RoomResources.id.iv_bg_theme_select).visibility = View.GONE
                        findViewById<FilletLayout>(RoomResources.id.ll_lock).visibility = View.VISIBLE
                        // track_level 2 and 3 each get their own label, and any other value shows
                        // a fixed placeholder text.
                        when (item.track_level) {
                            2 -> {
                                findViewById<FakeBoldTextView>(RoomResources.id.tv_unlock_detail).setText(RoomResources.string.playcard_Title_AdvancedRewards.toLocalString)
                            }
                            3 -> {
                                findViewById<FakeBoldTextView>(RoomResources.id.tv_unlock_detail).setText(RoomResources.string.playcard_title_luxuryrewards.toLocalString)
                            }
                            else -> {
                                findViewById<FakeBoldTextView>(RoomResources.id.tv_unlock_detail).setText("~~")
                            }
                        }
                    }
                } else if (kind == 5) {
                    // The expiry label is reset to hidden for the same recycling reason. It is
                    // shown again only for an unlocked item with a positive family_bg_et.
                    findViewById<TextView>(RoomResources.id.tv_end_time).visibility = View.GONE
                    if (item?.unlock == false) {
                        findViewById<ImageView>(RoomResources.id.iv_bg_theme_select).visibility = View.GONE
                        findViewById<FilletLayout>(RoomResources.id.ll_lock).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(RoomResources.id.tv_unlock_detail).setText(context.getString(RoomResources.string.family_enter_op47, item.family_rank))
                    } else {
                        if ((item?.family_bg_et ?: 0L) > 0) {
                            // family_bg_et is multiplied by 1000 before it goes to formatDate, so
                            // the stored value is handled in seconds.
                            findViewById<TextView>(RoomResources.id.tv_end_time).setText(DateUtil.formatDate("yyyy-MM-dd", (item?.family_bg_et
                                    ?: 0) * 1000) + "到期")
                            findViewById<TextView>(RoomResources.id.tv_end_time).visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Here a row locks only when unlock is false and used_level is positive. An
                    // item with unlock false but used_level 0 or null stays open.
                    if (item?.unlock == false && (item.used_level ?: 0) > 0) {
                        findViewById<ImageView>(RoomResources.id.iv_bg_theme_select).visibility = View.GONE
                        findViewById<FilletLayout>(RoomResources.id.ll_lock).visibility = View.VISIBLE
                        findViewById<FakeBoldTextView>(RoomResources.id.tv_unlock_detail).setText(mContext.getString(RoomResources.string.xlvs_hy_Room_LV, (item.used_level ?: 0).toString()))
                    }
                }
                // Listeners are set again on every bind. The same holder serves both the preview
                // icon and the row, and onClick tells them apart by the view passed in.
                findViewById<ImageView>(RoomResources.id.iv_theme_look).setOnClickListener(this@Holder)
                itemView.setOnClickListener(this@Holder)
            }
        }

        override fun onClick(v: View?) {
            // Taps that come too close together are dropped before any other handling.
            if (!FastClickUtils.isNotFastClick()) {
                return
            }
            val iv_theme_look = itemView.findViewById<ImageView>(RoomResources.id.iv_theme_look)
            // A preview tap returns before any lock check. The sheet opens and UpdateRoomBgEvent
            // is posted even for a locked item, and selectId is not changed.
            if (v == iv_theme_look) {
                PreviewRoomBackgroundSheet(mContext as Activity, mItem).showOption()
                mItem?.let {
                    EventBus.getDefault().post(UpdateRoomBgEvent(it))
                }
                return
            }
            // The checks below run in order, and the first match returns. For example, a locked
            // kind 3 item shows the social-level toast even when its used_level is positive.
            if (kind == 2) {
                val userJson = AccountManager.getInstance().userInfo
                val myNobleLevel = userJson.getNobleLevel()
                val nobleLevel = mItem?.noble_level ?: 0
                if (myNobleLevel == 0L || myNobleLevel < nobleLevel) {
                    ToastUtil.showLong(mContext.getString(RoomResources.string.xlvs_hy_noble_theme_noble_level_desc, nobleLevel.toString()))
                    return
                }
            }
            if (kind == 3 && mItem?.unlock == false) {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_you_can_set_the_theme_when_your_intimacy_level_reaches.toLocalString((mItem?.social_level
                        ?: 0).toString()))
                return
            }
            // This used_level check is not limited to the default kind. A kind 4 or kind 5 item
            // with unlock false and used_level above 0 gets the room-level toast and never reaches
            // its own branch below.
            if (mItem?.unlock == false && (mItem?.used_level ?: 0) > 0) {
                ToastUtil.showLong(RoomResources.string.xlvs_hy_you_can_set_the_theme_when_your_room_level_reaches.toLocalString((mItem?.used_level
                        ?: 0).toString()))
                return
            }
            if (kind == 4 && mItem?.unlock == false) {
                var toast = ""
                // Track levels 2 and 3 build the same message from vip_level. For any other track
                // level the toast text stays as initialised.
                when {
                    mItem?.track_level == 2 -> {
                        toast = RoomResources.string.playcard_tips_luxury.toLocalString(mItem?.vip_level)
                    }
                    mItem?.track_level == 3 -> {
                        toast = RoomResources.string.playcard_tips_luxury.toLocalString(mItem?.vip_level)
                    }
                }
                ToastUtil.showLong(toast)
                return
            }

            if (kind == 5 && mItem?.unlock == false) {

                // A locked family theme opens a dialog that names family_rank. Its confirm button
                // opens the rank_family page through the scheme router, and the cancel button is
                // hidden, so confirm is the only button shown.
                NormalAlertDialog.Builder(context).setMessage2(context.getString(RoomResources.string.family_sup_note106, mItem?.family_rank))
                        .setConfirm(context.getString(RoomResources.string.family_packet_op51)) {
                            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.rank_family)
                        }
                        .setCancelVisibility(View.GONE).build()?.show()
                return
            }

            // Without a current room, the tap does nothing.
            val roomJson = RoomData.getRoomJson() ?: return
            val selectRoomId = (mContext as? ThemeActivity)?.selectId
            // Tapping the theme that is already selected sends no request.
            if (mItem?.id == selectRoomId) {
                return
            }
            // Only bg_cover_id and bg_cover are sent, with the other fields null and a fixed last
            // argument of 4. The result is moved to the main thread before the success callback
            // touches the views.
            RoomSettingApi().roomUpdate(roomJson.room_id, null, null, null, mItem?.bg_cover_id, mItem?.bg_cover, null, 4).mainThread().progressSubscribe({
                (mContext as? ThemeActivity)?.selectId = mItem?.id
                ToastUtil.showLong(RoomResources.string.xlvs_hy_Successful_switch)
                notifyDataSetChanged()
            }, mContext, true)
        }
    }
}
