/*
 * Centered sheet that shows a relation invitation: the inviter's avatar and frame, a tip with the
 * inviter's name and the relation name, and a token layout with the pledge image, name and value.
 * Refuse and accept each send relation_id to IntimacyManager, post RelationInviteSuccessEvent and
 * dismiss, and refuse also shows a toast. The close icon dismisses without answering the
 * invitation.
 */
package com.cyvarel.live.base.biz.intimacy.sheet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.event.RelationInviteSuccessEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyRelationTokenLayout
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyInviteTipsJson
import org.greenrobot.eventbus.EventBus

class IntimacyInviteTipsSheet(activity: Activity, data: IntimacyInviteTipsJson?) : BaseCenterSheet(activity){
    init {
        findViewById<UserAvatarView>(R_2.id.iv_header).setAvatar(data?.inviter?.avatar_url)
        findViewById<UserAvatarView>(R_2.id.iv_header).setAvatarFrame(data?.inviter?.avatar_frame_url)
        findViewById<TextView>(R_2.id.tv_tips).text = context.getString(R_2.string.xlvs_tips_intimacy_invite, data?.inviter?.name, data?.relation_name)
        findViewById<IntimacyRelationTokenLayout>(R_2.id.cl_relation).setData(data?.pledge_url, data?.relation_name,
            data?.relation_value.toString())
        // Refusing posts the same success event as accepting, so subscribers cannot tell the two
        // answers apart from the event.
        findViewById<TextView>(R_2.id.dialog_cancel).setOnClickListener {
            IntimacyManager.refuseInvite(data?.relation_id)
            ToastUtil.showShort(context.getString(R_2.string.xlvs_intimacy_refuse_tips))
            EventBus.getDefault().post(RelationInviteSuccessEvent())
            dismiss()
        }

        findViewById<TextView>(R_2.id.dialog_confirm).setOnClickListener {
            IntimacyManager.acceptInvite(data?.relation_id)
            EventBus.getDefault().post(RelationInviteSuccessEvent())
            dismiss()
        }

        // The safe call means a layout without a close icon leaves the sheet without a close
        // action.
        findViewById<ImageView>(R_2.id.iv_close)?.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? = R_2.layout.xlvs_hy_sheet_intimacy_invite_tips
}
