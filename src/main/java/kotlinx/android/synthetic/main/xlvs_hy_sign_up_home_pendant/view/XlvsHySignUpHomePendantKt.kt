/*
 * Lets any View look up the sign-up pendant image by R_2.id through KaceViewUtils.findViewById,
 * once per read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sign_up_home_pendant.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.signUpPendent: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.signUpPendent, WebImageView::class.java)
