/*
 * Gives the same four view lookups for any View receiver, without needing AndroidExtensionsBase.
 * Each getter is inline and has no backing field, so every read calls KaceViewUtils.findViewById
 * again with the receiver, an R_2 id and the view class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_visitor_privilege_open_view.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.clOpenPrivilege: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clOpenPrivilege, ConstraintLayout::class.java)

public inline val View.tvOpenPrivilegeHint: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvOpenPrivilegeHint, TextView::class.java)

public inline val View.tvOpenPrivilegeCost: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvOpenPrivilegeCost, TextView::class.java)

public inline val View.tvOpenPrivilege: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvOpenPrivilege, TextView::class.java)
