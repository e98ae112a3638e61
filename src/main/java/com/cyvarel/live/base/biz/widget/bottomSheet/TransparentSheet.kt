/*
 * A centered sheet that uses the transparent sheet layout, keeps the activity it was built with,
 * and turns off cancelling when it is created.
 */
package com.cyvarel.live.base.biz.widget.bottomSheet

import android.app.Activity

import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.roomsdk.base.R_2

class TransparentSheet(activity: Activity) : BaseCenterSheet(activity) {
    var activity: Activity

    init {
        this.activity = activity
        setCancelable(false)
    }

    override fun getLayoutResId(): Int? = R_2.layout.xlvs_sheet_transparent
}
