/*
 * Offers the income-perception sheet views as View extensions, for code that holds the inflated
 * root rather than an Activity or Fragment. Each inline getter calls KaceViewUtils.findViewById
 * with the receiver, an R_2 id and the expected class on every read.
 */
package kotlinx.android.synthetic.main.wf_sheet_social_1v1_income_perception.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

public val View.rtContent: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this,R_2.id.rtContent,ConstraintLayout::class.java)

/**
 * Other packages also declare a property named dim_view, so the caller's import decides which
 * package's R_2 id is looked up.
 */
public val View.dim_view: View
  inline get() = KaceViewUtils.findViewById(this,R_2.id.dim_view,View::class.java)

public val View.layoutSheetDialog: FilletConstraintLayout
  inline get() = KaceViewUtils.findViewById(this,R_2.id.layoutSheetDialog,FilletConstraintLayout::class.java)

public val View.ivIncomePerceptionIcon: ImageView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.ivIncomePerceptionIcon,ImageView::class.java)

public val View.tvIKnow: FilletTextView
  inline get() = KaceViewUtils.findViewById(this,R_2.id.tvIKnow,FilletTextView::class.java)
