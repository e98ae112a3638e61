/*
 * Shows each banner entry as either a business-hall card or an entertainment-order card, and keeps
 * their animations in step with whether the host is active and which page is current. Every page
 * holds both card views stacked in one FrameLayout, and binding only toggles which one is visible.
 * Live holders are tracked in boundHolders so that setHostActive and setActivePosition can resync
 * every page. onViewRecycled drops a holder, while release pauses every tracked holder, clears its
 * click listener and empties the set.
 */
package com.cyvarel.live.app.biz.post.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.post.view.BusinessHallCardView
import com.cyvarel.live.app.biz.post.view.EntertainmentOrderEntryCardView
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class PlayTogetherLeadingEntryBannerAdapter(
    data: List<PlayTogetherLeadingEntryItem>,
    private val clickCallback: (PlayTogetherLeadingEntryItem) -> Unit
) : BannerAdapter<PlayTogetherLeadingEntryItem, PlayTogetherLeadingEntryBannerAdapter.VH>(data) {

    /**
     * Holders attached to this adapter, kept in insertion order; adding a holder again on rebind
     * changes nothing.
     */
    private val boundHolders = linkedSetOf<VH>()

    private var hostActive: Boolean = false
    /**
     * Page whose entertainment-order animation may run; it is compared with each holder's
     * boundPosition.
     */
    private var activePosition: Int = 0

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        val rootView = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val businessHallView = BusinessHallCardView(parent.context)
        val entertainmentOrderView = EntertainmentOrderEntryCardView(parent.context)
        rootView.addView(
            businessHallView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        rootView.addView(
            entertainmentOrderView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Holders are registered at creation, before any bind, while boundItem is still null, so
        // syncHolder skips them until they are bound.
        return VH(rootView, businessHallView, entertainmentOrderView).also { holder ->
            boundHolders.add(holder)
        }
    }

    override fun onBindView(holder: VH, data: PlayTogetherLeadingEntryItem, position: Int, size: Int) {
        boundHolders.add(holder)
        holder.boundItem = data
        holder.boundPosition = position
        // Both cards are stopped before the content switches, so a holder reused for another item
        // never keeps the old card animating. syncHolder at the end restarts whichever card the
        // current state allows.
        holder.businessHallView.onHostPause()
        holder.entertainmentOrderView.setHostAnimationEnabled(false)

        when (data) {
            is PlayTogetherLeadingEntryItem.BusinessHall -> {
                holder.businessHallView.isVisible = true
                holder.entertainmentOrderView.isVisible = false
                holder.businessHallView.setTitle(data.data.title.orEmpty())
                holder.businessHallView.setDescription(data.data.sub_title.orEmpty())
                holder.businessHallView.setBackgroundUrl(data.data.tpl_bg)
                holder.businessHallView.setAvatars(data.data.avatar_list.orEmpty())
            }

            is PlayTogetherLeadingEntryItem.EntertainmentOrder -> {
                holder.businessHallView.isVisible = false
                holder.entertainmentOrderView.isVisible = true
                holder.entertainmentOrderView.bind(data.data)
            }
        }
        // The listener is rebound on every bind so the callback receives the item now shown.
        holder.itemView.setOnSingleClickListener {
            clickCallback(data)
        }

        syncHolder(holder)
    }

    override fun onViewRecycled(holder: VH) {
        holder.businessHallView.onHostPause()
        holder.entertainmentOrderView.setHostAnimationEnabled(false)
        // Clearing the item makes any sync that still reaches this holder a no-op.
        holder.boundItem = null
        boundHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    fun setHostActive(active: Boolean) {
        hostActive = active
        syncHolders()
    }

    fun setActivePosition(position: Int) {
        activePosition = position
        syncHolders()
    }

    /**
     * After this, boundHolders is empty, so setHostActive or setActivePosition calls reach no
     * holder until pages are bound again.
     */
    fun release() {
        hostActive = false
        boundHolders.forEach { holder ->
            holder.businessHallView.onHostPause()
            holder.entertainmentOrderView.setHostAnimationEnabled(false)
            holder.itemView.setOnClickListener(null)
        }
        boundHolders.clear()
    }

    private fun syncHolders() {
        boundHolders.forEach { holder ->
            syncHolder(holder)
        }
    }

    private fun syncHolder(holder: VH) {
        // Business-hall cards follow hostActive alone, while entertainment-order cards must also
        // be on the active page. With hostActive true and activePosition 2, an order card bound at
        // 1 stays still and one bound at 2 animates, yet a hall card at either position resumes.
        val isActive = hostActive && holder.boundPosition == activePosition
        when (holder.boundItem) {
            is PlayTogetherLeadingEntryItem.BusinessHall -> {
                if (hostActive) {
                    holder.businessHallView.onHostResume()
                } else {
                    holder.businessHallView.onHostPause()
                }
            }

            is PlayTogetherLeadingEntryItem.EntertainmentOrder -> {
                holder.entertainmentOrderView.setHostAnimationEnabled(isActive)
            }

            // A holder that is not yet bound, or was already recycled, has no item and is left
            // untouched.
            null -> Unit
        }
    }

    class VH(
        itemView: View,
        val businessHallView: BusinessHallCardView,
        val entertainmentOrderView: EntertainmentOrderEntryCardView
    ) : RecyclerView.ViewHolder(itemView) {
        var boundItem: PlayTogetherLeadingEntryItem? = null
        /**
         * Holds NO_POSITION until the first bind sets a real page index.
         */
        var boundPosition: Int = RecyclerView.NO_POSITION
    }
}
