/*
 * Gives any View typed properties for the views of the account migrate bottom sheet layout. Each
 * getter passes the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById, and
 * returns the view it finds. The receiver is the view that is searched.
 */
package kotlinx.android.synthetic.main.xlvs_hy_account_migrate_bottom_sheet.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

@Suppress("unused")
val View.rootView: ConstraintLayout
	get() {
		// The getter has no backing field, so every read runs the lookup again; keep the result in
		// a local when it is used several times in a row.
		return KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)
	}

@Suppress("unused")
val View.dim_view: View
	get() {
		return KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)
	}

@Suppress("unused")
val View.layout_sheet_dialog: ConstraintLayout
	get() {
		return KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)
	}

@Suppress("unused")
val View.ivBg1: ShapeableImageView
	get() {
		return KaceViewUtils.findViewById(this, R_2.id.ivBg1, ShapeableImageView::class.java)
	}

@Suppress("unused")
val View.ivBg2: ShapeableImageView
	get() {
		return KaceViewUtils.findViewById(this, R_2.id.ivBg2, ShapeableImageView::class.java)
	}

@Suppress("unused")
val View.ivAccountMigratePublicity: ShapeableImageView
	get() {
		return KaceViewUtils.findViewById(this, R_2.id.ivAccountMigratePublicity, ShapeableImageView::class.java)
	}

@Suppress("unused")
val View.ivAccountMigrateBindingCourtesy: LinearLayout
	get() {
		// The class passed here must match the declared LinearLayout type, because the lookup's
		// result is returned directly as that type; changing the view class in the layout means
		// changing both.
		return KaceViewUtils.findViewById(this, R_2.id.ivAccountMigrateBindingCourtesy, LinearLayout::class.java)
	}

@Suppress("unused")
val View.tvDesc1: TextView
	get() {
		return KaceViewUtils.findViewById(this, R_2.id.tvDesc1, TextView::class.java)
	}

@Suppress("unused")
val View.tvBindPhone: FilletTextView
	get() {
		return KaceViewUtils.findViewById(this, R_2.id.tvBindPhone, FilletTextView::class.java)
	}
