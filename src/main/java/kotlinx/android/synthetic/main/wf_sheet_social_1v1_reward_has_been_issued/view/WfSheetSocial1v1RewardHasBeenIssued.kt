/*
 * Extension properties on View that return typed child views of one sheet layout. Each getter
 * passes its receiver, an id from R_2.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_sheet_social_1v1_reward_has_been_issued.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * There is no backing field, so every read runs the lookup again; callers that read it often can
 * keep the result in a local.
 */
public val View.rtContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * Declared only as View, so subtype members need a cast.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * The class argument sets the returned type to FilletConstraintLayout rather than plain
 * ConstraintLayout.
 */
public val View.layoutSheetDialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layoutSheetDialog,
            FilletConstraintLayout::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTitle, TextView::class.java)

public val View.ivRewardIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRewardIcon, ImageView::class.java)

public val View.tvRewardDesc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRewardDesc, TextView::class.java)

public val View.tvIKnow: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvIKnow, FilletTextView::class.java)
