/*
 * Shows the family task icon when the received role is 1 or 2.
 */
package com.cyvarel.live.im.biz.detail

import android.view.View
import com.cyvarel.live.roomsdk.bean.family.FamilyRoleJson

private class FamilyRoleVisibilityHandler(private val activity: ChatDetailActivity) :
    Function1<FamilyRoleJson?, Unit> {
    override fun invoke(t: FamilyRoleJson?) {
        //role=1或者role=2都展示我的家族小按钮

        if (t == null || ((t.role != 1 && t.role != 2))) {
            // A null value or any other role returns here, and an icon that is already shown stays
            // visible.
            return
        } else {
            activity.binding.ivFamilyTask.visibility = View.VISIBLE
        }
    }
}
