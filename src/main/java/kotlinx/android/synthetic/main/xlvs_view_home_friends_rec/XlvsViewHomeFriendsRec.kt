/*
 * Exposes typed tvTitle and recyclerView properties on an Activity or Fragment. Each public getter
 * casts its receiver to AndroidExtensionsBase, so a receiver that does not implement it throws
 * ClassCastException. The getter then reads a private inline property that calls
 * findViewByIdCached with a literal id and the view class.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_friends_rec

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = findViewByIdCached(this, 2131366615, TextView::class.java)

val Activity.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * This has the same id and shape as recyclerView in the chat_group files, and only the package
 * separates the two for callers.
 */
private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView")
    get() = findViewByIdCached(this, 2131365585, RecyclerView::class.java)

val Activity.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView")
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView")
    get() = (this as AndroidExtensionsBase).recyclerView
