/*
 * Reuses SignUpItemView's state and fill logic with a different layout; any view id that layout
 * lacks stays null, and updates to it are skipped.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog.signup.view

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.roomsdk.room.R_2 as R

class SignUpSuperGiftsItemView(
    context: Context,
    attrs: AttributeSet? = null
) :
    SignUpItemView(context, attrs) {

    override fun getLayoutResId(): Int = R.layout.xlvs_hy_view_sign_up_super_gifts_item

}
