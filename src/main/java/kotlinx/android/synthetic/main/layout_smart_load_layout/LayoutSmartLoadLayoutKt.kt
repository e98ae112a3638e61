/*
 * Binds the smart load layout's refresh container and its RecyclerView to Activity and Fragment.
 * Each goes through a private inline AndroidExtensionsBase getter that resolves a fixed resource
 * id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_smart_load_layout

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The property is typed as a plain FrameLayout, so callers reach only FrameLayout members of this
 * view.
 */
private inline val AndroidExtensionsBase.smartRefreshLayout: FrameLayout
    get() = findViewByIdCached(this, 2131365855, FrameLayout::class.java)

val Activity.smartRefreshLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).smartRefreshLayout

val Fragment.smartRefreshLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).smartRefreshLayout

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, 2131365585, RecyclerView::class.java)

val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
