/*
 * Gives Activity and Fragment receivers typed access to the views of the income-perception sheet
 * layout, using ids from the roomsdk.base R_2 class. Each view has a private AndroidExtensionsBase
 * getter that calls findViewByIdCached with the receiver, the id and the view class. Public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that
 * private getter, so the host has to be an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_sheet_social_1v1_income_perception

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * This getter is private to the file and inline, so only the wrappers below use it, and each
 * wrapper gets the findViewByIdCached call placed in its own getter.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
  get() = findViewByIdCached(this,R_2.id.rtContent,ConstraintLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, and it
 * is checked on every read, not once.
 */
public val Activity.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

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

private inline val AndroidExtensionsBase.ivIncomePerceptionIcon: ImageView
  get() = findViewByIdCached(this,R_2.id.ivIncomePerceptionIcon,ImageView::class.java)

public val Activity.ivIncomePerceptionIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivIncomePerceptionIcon

public val Fragment.ivIncomePerceptionIcon: ImageView
  get() = (this as AndroidExtensionsBase).ivIncomePerceptionIcon

private inline val AndroidExtensionsBase.tvIKnow: FilletTextView
  get() = findViewByIdCached(this,R_2.id.tvIKnow,FilletTextView::class.java)

public val Activity.tvIKnow: FilletTextView
  get() = (this as AndroidExtensionsBase).tvIKnow

public val Fragment.tvIKnow: FilletTextView
  get() = (this as AndroidExtensionsBase).tvIKnow
