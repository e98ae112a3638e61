/*
 * Pairs a layout id with a view holder class for one item type, hands that fixed pair out through
 * Supplier, and builds items of the matching type by reflection.
 */
package com.cyvarel.live.im.infra.base.viewholder

import androidx.core.util.Supplier
import androidx.recyclerview.widget.RecyclerView

class ViewHolderLayoutSupplier<VH : RecyclerView.ViewHolder?, ITEM>(
    layoutId: Int,
    viewHolder: Class<VH>,
    val item : Class<ITEM>
) : Supplier<Pair<Int, Class<VH>>> {
    val layout: Pair<Int, Class<VH>> = layoutId to viewHolder

    override fun get(): Pair<Int, Class<VH>> {
        return layout
    }

    fun <T> wrap(data: T): ITEM {
        // ITEM needs a public (int, Object) constructor, which receives the layout id and the
        // data; reflection errors reach the caller.
        return item.getConstructor(Int::class.java,Object::class.java).newInstance(layout.first,data)
    }
}
