/*
 * Gives any View the same four properties, found inside that View through
 * KaceViewUtils.findViewById with ids from BaseResources.id. No cast is needed, so these work on a
 * View of any class. The names match the Activity and Fragment versions in the parent package, so
 * the import decides which set a call site uses.
 */
package kotlinx.android.synthetic.main.xlvs_item_intimacy_invite_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.cl_content:ConstraintLayout        get() = KaceViewUtils.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.cl_content)

public val View.iv_check:ImageView        get() = KaceViewUtils.findViewById<android.widget.ImageView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.iv_check)

public val View.tv_name:FilletTextView        get() = KaceViewUtils.findViewById<com.cyvarel.live.base.biz.widget.fillet.FilletTextView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.tv_name)

public val View.tv_hint:TextView        get() = KaceViewUtils.findViewById<android.widget.TextView>(this, com.cyvarel.live.roomsdk.base.BaseResources.id.tv_hint)
