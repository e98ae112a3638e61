/*
 * Exposes a typed recyclerView on an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached with a literal id.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_chat_group

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The recyclerView in the friends_rec files uses this same literal id, so an id change must be
 * made in every copy.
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
