/*
 * Shows a centered sheet for a RoomUniversalInviteSheetJson: title, icon, subtitle, description, a
 * close button and a confirm button that can open a scheme URL. initView binds the layout and
 * wires the close button. setData copies json into the bound views and does nothing while binding
 * is still null, so it only has an effect once initView has run.
 */
package com.cyvarel.live.roomsdk.room.biz.room.dialog

import android.app.Activity
import android.view.View

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.bean.room.RoomUniversalInviteSheetJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHySheetRoomUniversalInviteBinding

class RoomUniversalInviteSheet(activity: Activity, var json: RoomUniversalInviteSheetJson
) : BaseCenterSheet(activity)  {

    private var binding: XlvsHySheetRoomUniversalInviteBinding? = null

    init {
        setData()
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_hy_sheet_room_universal_invite
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Binds from the child view with id rootView inside the inflated layout, not from rootView
        // itself.
        binding = XlvsHySheetRoomUniversalInviteBinding.bind(rootView.findViewById(RoomResources.id.rootView))
        binding?.ivClose?.setOnClickListener { dismiss() }
    }

    fun setData() {
       binding?.run {
           tvTitle.text = json.title
           wivIcon.builder.setImageUrl(json.icon).build()
           tvName.text = json.sub_title
           tvDesc.text = json.desc
           // A null or an empty btn_text both fall back to the localized default label.
           if (json.btn_text?.isNotEmpty() == true) {
               dialogConfirm.text = json.btn_text
           } else  {
               dialogConfirm.text = context.getString(RoomResources.string.xlvs_hy_to_see)
           }
           dialogConfirm.setOnClickListener {
               // A null or empty jump_url skips navigation, but the sheet is dismissed either way.
               if (json.jump_url?.isNotEmpty() == true) {
                   SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, json.jump_url)
               }
               dismiss()
           }
       }
    }
}
