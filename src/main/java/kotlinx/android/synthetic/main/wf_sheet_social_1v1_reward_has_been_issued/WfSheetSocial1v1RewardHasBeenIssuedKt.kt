/*
 * Gives Activity and Fragment receivers typed access to the seven views of the reward-issued sheet
 * layout, using ids from the roomsdk.base R_2 class. Each view is read through a private
 * AndroidExtensionsBase getter that passes the receiver, the id and the class to
 * findViewByIdCached. The public Activity and Fragment getters only cast their receiver to
 * AndroidExtensionsBase and delegate to that getter. rtContent, dim_view, layoutSheetDialog and
 * tvIKnow reuse the names and ids of the income-perception sheet, so which property a caller gets
 * depends on its imports.
 */
package kotlinx.android.synthetic.main.wf_sheet_social_1v1_reward_has_been_issued

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
  get() = findViewByIdCached(this,R_2.id.rtContent,ConstraintLayout::class.java)

public val Activity.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

/**
 * A Fragment that is not an AndroidExtensionsBase makes this cast throw ClassCastException at the
 * first read.
 */
public val Fragment.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

private inline val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this,R_2.id.dim_view,View::class.java)

public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layoutSheetDialog: FilletConstraintLayout
  get() = findViewByIdCached(this,R_2.id.layoutSheetDialog,FilletConstraintLayout::class.java)

public val Activity.layoutSheetDialog: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layoutSheetDialog

public val Fragment.layoutSheetDialog: FilletConstraintLayout
  get() = (this as AndroidExtensionsBase).layoutSheetDialog

private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = findViewByIdCached(this,R_2.id.tvTitle,TextView::class.java)

public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

/**
 * Like every private getter here, this one is inline, so the lookup is repeated at each use rather
 * than kept in a property of this file.
 */
private inline val AndroidExtensionsBase.ivRewardIcon: ImageView
  get() = findViewByIdCached(this,R_2.id.ivRewardIcon,ImageView::class.java)

public val Activity.ivRewardIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivRewardIcon

public val Fragment.ivRewardIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivRewardIcon

private inline val AndroidExtensionsBase.tvRewardDesc: TextView
  get() = findViewByIdCached(this,R_2.id.tvRewardDesc,TextView::class.java)

public val Activity.tvRewardDesc: TextView
  get() = (this as AndroidExtensionsBase).tvRewardDesc

public val Fragment.tvRewardDesc: TextView
  get() = (this as AndroidExtensionsBase).tvRewardDesc

private inline val AndroidExtensionsBase.tvIKnow: FilletTextView
  get() = findViewByIdCached(this,R_2.id.tvIKnow,FilletTextView::class.java)

public val Activity.tvIKnow: FilletTextView
  get() = (this as AndroidExtensionsBase).tvIKnow

public val Fragment.tvIKnow: FilletTextView
  get() = (this as AndroidExtensionsBase).tvIKnow
