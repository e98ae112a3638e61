/*
 * Gives Activity and Fragment a typed tv_footer property. It casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the base module's R_2 id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_footer

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.`tv_footer`: android.widget.TextView
        get() = findViewByIdCached(this, `R_2`.`id`.`tv_footer`, TextView::class.java)

/**
 * Throws ClassCastException on access if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.`tv_footer`: android.widget.TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`tv_footer`, TextView::class.java)

val Fragment.`tv_footer`: android.widget.TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, `R_2`.`id`.`tv_footer`, TextView::class.java)
