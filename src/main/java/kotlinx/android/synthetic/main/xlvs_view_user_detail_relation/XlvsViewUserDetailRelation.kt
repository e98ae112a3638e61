/*
 * Follows the cars getters for Activity and Fragment. tvTitle uses the same literal id as there,
 * and rv_relation_list has its own id. Each public getter casts to AndroidExtensionsBase and hands
 * off to a private inline getter.
 */
package kotlinx.android.synthetic.main.xlvs_view_user_detail_relation

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Here inline is on the property rather than on the accessor, which still inlines the getter.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView get() = findViewByIdCached(this, 2131366615, TextView::class.java)

val Activity.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.rv_relation_list: RecyclerView get() = findViewByIdCached(this, 2131365752, RecyclerView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.rv_relation_list: RecyclerView get() = (this as AndroidExtensionsBase).rv_relation_list

val Fragment.rv_relation_list: RecyclerView get() = (this as AndroidExtensionsBase).rv_relation_list
