/*
 * Adds tvTitle and rvPrivilegeList to Activity and Fragment. Each public getter casts its receiver
 * to AndroidExtensionsBase and passes to a private inline getter. That getter calls
 * findViewByIdCached with a literal numeric id, not an R_2 constant.
 */
package kotlinx.android.synthetic.main.xlvs_view_user_detail_cars

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvTitle: TextView inline get() = findViewByIdCached(this, 2131366615, TextView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.rvPrivilegeList: RecyclerView inline get() = findViewByIdCached(this, 2131365725, RecyclerView::class.java)

val Activity.rvPrivilegeList: RecyclerView get() = (this as AndroidExtensionsBase).rvPrivilegeList

val Fragment.rvPrivilegeList: RecyclerView get() = (this as AndroidExtensionsBase).rvPrivilegeList
