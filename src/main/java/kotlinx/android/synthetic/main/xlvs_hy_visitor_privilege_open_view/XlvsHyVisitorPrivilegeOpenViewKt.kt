/*
 * Exposes the four views of the privilege-open layout as properties on Activity and Fragment
 * receivers. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That property calls findViewByIdCached with the same object, an R_2 id and the
 * expected view class. The Activity or Fragment must implement AndroidExtensionsBase, or any read
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_visitor_privilege_open_view

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this body is copied into the Activity and Fragment getters below, so
 * the lookup call is written once per view while only the receiver-specific getters are visible
 * outside this file.
 */
private inline val AndroidExtensionsBase.clOpenPrivilege: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clOpenPrivilege, ConstraintLayout::class.java)

public val Activity.clOpenPrivilege: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clOpenPrivilege

public val Fragment.clOpenPrivilege: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clOpenPrivilege

private inline val AndroidExtensionsBase.tvOpenPrivilegeHint: TextView
  get() = findViewByIdCached(this, R_2.id.tvOpenPrivilegeHint, TextView::class.java)

public val Activity.tvOpenPrivilegeHint: TextView
  get() = (this as AndroidExtensionsBase).tvOpenPrivilegeHint

public val Fragment.tvOpenPrivilegeHint: TextView
  get() = (this as AndroidExtensionsBase).tvOpenPrivilegeHint

private inline val AndroidExtensionsBase.tvOpenPrivilegeCost: TextView
  get() = findViewByIdCached(this, R_2.id.tvOpenPrivilegeCost, TextView::class.java)

public val Activity.tvOpenPrivilegeCost: TextView
  get() = (this as AndroidExtensionsBase).tvOpenPrivilegeCost

public val Fragment.tvOpenPrivilegeCost: TextView
  get() = (this as AndroidExtensionsBase).tvOpenPrivilegeCost

private inline val AndroidExtensionsBase.tvOpenPrivilege: TextView
  get() = findViewByIdCached(this, R_2.id.tvOpenPrivilege, TextView::class.java)

public val Activity.tvOpenPrivilege: TextView
  get() = (this as AndroidExtensionsBase).tvOpenPrivilege

public val Fragment.tvOpenPrivilege: TextView
  get() = (this as AndroidExtensionsBase).tvOpenPrivilege
