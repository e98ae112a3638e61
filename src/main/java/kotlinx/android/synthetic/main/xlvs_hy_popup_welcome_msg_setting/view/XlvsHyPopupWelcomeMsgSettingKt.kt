/*
 * Gives any View inline getters for the welcome message setting popup's two children. They use the
 * same R_2 ids as the musician rule view accessors and repeat the KaceViewUtils.findViewById
 * lookup on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_popup_welcome_msg_setting.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.cl_educate_popup: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_educate_popup, ConstraintLayout::class.java)

public inline val View.tv_welcome_msg_educate_desc: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_welcome_msg_educate_desc, AppCompatTextView::class.java)
