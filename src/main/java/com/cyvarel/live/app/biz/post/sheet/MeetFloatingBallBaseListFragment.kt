/*
 * Serves as a base for list tabs: a subclass gives the layout, its tab index and, if it wants, the
 * id of a RecyclerView in that layout. onCreateView inflates the layout. onViewCreated then gives
 * that list a vertical LinearLayoutManager and the adapter from createAdapter. Cached view lookups
 * all go through one helper object owned by each fragment instance.
 */
package com.cyvarel.live.app.biz.post.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensionsImpl

/**
 * 漂浮房tab 基类
 *
 */
abstract class MeetFloatingBallBaseListFragment : Fragment(), AndroidExtensions {
    abstract fun getTabIndex(): Int

    /**
     * There is one cache per fragment instance. The method below is final, so subclasses cannot
     * bypass it.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    /** Synthetic view lookups of the page layouts go through the shared cached lookup. */
    final override fun <T : View?> findViewByIdCached(
        extensionsBase: AndroidExtensionsBase,
        id: Int,
        viewType: java.lang.Class<T>
    ): T? {
        return androidExtensionsImpl.findViewByIdCached(extensionsBase, id, viewType)
    }

    protected abstract fun layoutResId(): Int

    /**
     * By default the list gets a room adapter with no items. Subclasses override this to supply
     * real data.
     */
    protected open fun createAdapter(): RecyclerView.Adapter<*> {
        return MeetFloatingBallRoomAdapter(emptyList())
    }

    /**
     * Returning null, the default, means no list setup is done.
     */
    @IdRes
    protected open fun listRecyclerViewId(): Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves adding the view to the fragment machinery.
        return inflater.inflate(layoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listRecyclerViewId()?.let {
            // If the id is not in the inflated layout, the lookup gives null and the setup is
            // skipped without error.
            view.findViewById<RecyclerView>(it)?.run {
                this.layoutManager = LinearLayoutManager(view.context)
                this.adapter = createAdapter()
            }
        }
    }



}
