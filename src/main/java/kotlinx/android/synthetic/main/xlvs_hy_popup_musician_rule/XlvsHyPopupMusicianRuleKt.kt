/*
 * Exposes two views of the musician rule popup to Activities and Fragments. For each view, a
 * private AndroidExtensionsBase getter calls findViewByIdCached with an R_2 id and the expected
 * class. Public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and
 * delegate to that getter. A receiver that does not implement AndroidExtensionsBase fails the hard
 * cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_popup_musician_rule

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Kept private so that the cast in the public getters is the only way to reach it.
 */
private val AndroidExtensionsBase.cl_educate_popup: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_educate_popup, ConstraintLayout::class.java)

public val Activity.cl_educate_popup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_educate_popup

public val Fragment.cl_educate_popup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_educate_popup

private val AndroidExtensionsBase.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.tv_welcome_msg_educate_desc, AppCompatTextView::class.java)

public val Activity.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_welcome_msg_educate_desc

public val Fragment.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_welcome_msg_educate_desc
