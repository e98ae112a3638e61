/*
 * Shows a centered sheet whose image is loaded from popUpJson.img. Tapping the image opens
 * popUpJson.url through the scheme router and then dismisses; the close icon only dismisses.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import android.widget.ImageView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.bean.other.PopUpJson
import com.cyvarel.live.roomsdk.room.RoomResources

class ActivityDialog(activity: Activity, val popUpJson: PopUpJson ) : BaseCenterSheet(activity) {

    /**
     * Both lookups run after the BaseCenterSheet constructor, so they need it to have already
     * inflated the layout from getLayoutResId.
     */
    val photo: WebImageView = findViewById(RoomResources.id.wiv_cover)
    val closeButton: ImageView = findViewById(RoomResources.id.iv_close)

    init {
        photo.setImageURI(popUpJson.img, null, true)
        photo.setOnClickListener {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, popUpJson.url)
            dismiss()
        }
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int? = RoomResources.layout.xlvs_hy_dialog_activity

}
