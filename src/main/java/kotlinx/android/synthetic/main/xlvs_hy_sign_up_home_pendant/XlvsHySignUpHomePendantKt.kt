/*
 * Exposes the sign-up pendant image to an Activity or Fragment. The public getters cast the
 * receiver to AndroidExtensionsBase, which must succeed, and the private inline getter fetches the
 * view through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sign_up_home_pendant

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.signUpPendent: WebImageView
    get() = findViewByIdCached(this, R_2.id.signUpPendent, WebImageView::class.java)

public val Activity.signUpPendent: WebImageView
    get() = (this as AndroidExtensionsBase).signUpPendent

public val Fragment.signUpPendent: WebImageView
    get() = (this as AndroidExtensionsBase).signUpPendent
