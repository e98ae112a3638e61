/*
 * Exposes the welcome message setting popup's container and description text to Activities and
 * Fragments, using the same R_2 ids and types as the musician rule accessors. Private
 * AndroidExtensionsBase getters do the findViewByIdCached lookup. The public getters cast their
 * receiver to AndroidExtensionsBase and throw ClassCastException when it does not implement that
 * type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_popup_welcome_msg_setting

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.cl_educate_popup: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cl_educate_popup, ConstraintLayout::class.java)

public val Activity.cl_educate_popup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_educate_popup

public val Fragment.cl_educate_popup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_educate_popup

/**
 * Same id as the musician rule version, so both packages resolve the same view id.
 */
private val AndroidExtensionsBase.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = findViewByIdCached(this, R_2.id.tv_welcome_msg_educate_desc, AppCompatTextView::class.java)

public val Activity.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_welcome_msg_educate_desc

public val Fragment.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_welcome_msg_educate_desc
