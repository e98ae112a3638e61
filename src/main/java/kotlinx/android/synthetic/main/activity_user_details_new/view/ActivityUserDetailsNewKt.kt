/*
 * Reaches the same two views from any View receiver through KaceViewUtils.findViewById, using the
 * ids shared with the Activity and Fragment accessors, so a changed id must be changed in both
 * places.
 */
package kotlinx.android.synthetic.main.activity_user_details_new.view

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils

public val View.cl_root_user_detail: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, 2131362537, ConstraintLayout::class.java)

public val View.container: FrameLayout
        get() = KaceViewUtils.findViewById(this, 2131362621, FrameLayout::class.java)
