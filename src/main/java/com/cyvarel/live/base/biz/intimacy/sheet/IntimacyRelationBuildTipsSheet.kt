/*
 * Shows a centred sheet telling the current user that an intimacy relation was built, using the
 * invite data passed in. The construction order matters: initPreviewData runs first to build the
 * preview relation, and the init block then fills the tips text, the preview image and the two
 * buttons. Whether the current user is the inviter decides which side's name, user and mid appear.
 * Building the sheet also posts ChatRelationUpdateEvent on the default EventBus.
 */
package com.cyvarel.live.base.biz.intimacy.sheet

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.event.ChatRelationUpdateEvent
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyInviteTipsJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import org.greenrobot.eventbus.EventBus

/**
 * 亲密关系-建立成功弹窗
 * */
class IntimacyRelationBuildTipsSheet(
        activity: Activity,
        var data: IntimacyInviteTipsJson?
): BaseCenterSheet(activity) {

    /**
     * Preview relation built from data in initPreviewData. It is read by the init block, so it is
     * only meaningful after construction.
     */
    var previewData: IntimacyRelationList.Relations? = null

    init {
        initPreviewData()

        val tvTips = findViewById<TextView>(R_2.id.tv_tips)
        // Compares the inviter mid, parsed to Long, with the logged-in user id. A missing or
        // non-numeric mid gives null, so this is false unless currentUserId is also null.
        val isSelfInviter = data?.inviter?.mid?.toLongOrNull() == AccountManager.getInstance().currentUserId
        // Names the other party: the invited user when self invited, otherwise the inviter.
        val name = if (isSelfInviter) data?.invited?.name else data?.inviter?.name
        tvTips.text = context.getString(R_2.string.xlvs_tips_intimacy_invite_success, name, data?.relation_name)

        // 亲密关系img预览
        val intimacyView = findViewById<IntimacyView>(R_2.id.intimacy_view)
        // Sets the same preview data a second time, after initPreviewData already set it on this
        // view.
        intimacyView.setData(previewData)

        // 查看关系
        val inviterMid = if(isSelfInviter) data?.inviter?.mid else data?.invited?.mid
        // When self invited, this pair is (inviter, invited); otherwise it is (invited, inviter).
        // So whenever the current user is either party, their mid goes in the first argument.
        val invitedMid = if(isSelfInviter) data?.invited?.mid else data?.inviter?.mid
        findViewById<TextView>(R_2.id.dialog_confirm)?.setOnClickListener {
            IntimacyManager.openRelationZone(context, 0, inviterMid, invitedMid)
            dismiss()
        }

        // 关闭按钮
        findViewById<ImageView>(R_2.id.iv_close)?.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_sheet_intimacy_relation_build
    }

    /**
     * Builds a Relations object whose target_user is the other party, copying grade, name, rank
     * and kind. It binds the object to the preview view and broadcasts ChatRelationUpdateEvent.
     */
    private fun initPreviewData() {
        previewData = IntimacyRelationList.Relations()

        val isSelfInviter = data?.inviter?.mid?.toLongOrNull() == AccountManager.getInstance().currentUserId
        val targetUser = if (isSelfInviter) data?.invited else data?.inviter
        previewData?.target_user = targetUser
        previewData?.grade_id = data?.grade
        previewData?.name = data?.relation_name
        previewData?.rank_id = data?.rank
        previewData?.kind_id = data?.kind
        previewData?.grade_id = data?.grade
        findViewById<IntimacyView>(R_2.id.intimacy_view).setData(previewData)
        EventBus.getDefault().post(ChatRelationUpdateEvent())
    }
}
