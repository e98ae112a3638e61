/*
 * Counterparts on a View receiver of the homepage properties: each function passes the receiver
 * and the same integer id as its Activity/Fragment twin to KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_user_homepage.view

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils

public inline fun View.getCl_root_user_detail(): ConstraintLayout = KaceViewUtils.findViewById(this,
    2131362537, ConstraintLayout::class.java)

public inline fun View.getContainer(): FrameLayout = KaceViewUtils.findViewById(this, 2131362621,
    FrameLayout::class.java)
