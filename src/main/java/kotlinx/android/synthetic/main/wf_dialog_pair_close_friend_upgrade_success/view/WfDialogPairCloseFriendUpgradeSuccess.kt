/*
 * Gives any View typed access to the child views of one dialog layout. Each extension property
 * passes its receiver, an R_2 id and the expected class to KaceViewUtils.findViewById, and nothing
 * is stored, so every read runs the lookup again.
 */
package kotlinx.android.synthetic.main.wf_dialog_pair_close_friend_upgrade_success.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.upgrade_success_root: ConstraintLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_success_root, ConstraintLayout::class.java)

public inline val View.dim_view: View
 get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * This property is typed FrameLayout here, but the same-named property in the room recommend
 * package is a FilletConstraintLayout. The receiver type and the import at the call site decide
 * which one applies.
 */
public inline val View.layout_sheet_dialog: FrameLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FrameLayout::class.java)

public inline val View.upgrade_success_card: FrameLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_success_card, FrameLayout::class.java)

public inline val View.upgrade_success_title: TextView
 get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_success_title, TextView::class.java)

public inline val View.upgrade_success_keepsake: ImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_success_keepsake, ImageView::class.java)

public inline val View.upgrade_success_action: TextView
 get() = KaceViewUtils.findViewById(this, R_2.id.upgrade_success_action, TextView::class.java)
