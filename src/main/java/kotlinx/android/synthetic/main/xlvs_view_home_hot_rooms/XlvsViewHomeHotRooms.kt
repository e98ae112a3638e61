/*
 * Exposes the recyclerView and tvTitle views of an Activity or Fragment as typed properties. Each
 * public getter casts its receiver to AndroidExtensionsBase and runs a private lookup that passes
 * a fixed id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_hot_rooms

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, 2131365585, RecyclerView::class.java)

/**
 * The cast throws ClassCastException for any Activity that does not implement
 * AndroidExtensionsBase.
 */
val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, 2131366615, TextView::class.java)

val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle
