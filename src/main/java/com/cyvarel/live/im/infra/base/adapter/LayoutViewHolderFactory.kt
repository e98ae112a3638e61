/*
 * Maps a view type key to a layout resource and a view holder class, then creates holders by
 * inflating that layout and calling the class's single-View constructor through reflection. set
 * uses the layout id as its own key, while register uses the pair's first element, and a repeated
 * key replaces the earlier entry.
 */
package com.cyvarel.live.im.infra.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LayoutViewHolderFactory<VH : RecyclerView.ViewHolder> {
    val registry = mutableMapOf<Int, Pair<Int, Class<out VH>>>()

    fun put(key: Int, type: Pair<Int, Class<out VH>>) {
        registry[key] = type
    }

    fun set(layoutId: Int, clazz: Class<out VH>) {
        put(layoutId, layoutId to clazz)
    }

    fun register(type: Pair<Int, Class<out VH>>) {
        put(type.first, type)
    }

    fun get(layoutId: Int): Pair<Int, Class<out VH>>? {
        return registry[layoutId]
    }


    fun createViewHolder(parent: ViewGroup, viewType: Int): VH? {
        // An unregistered view type yields null instead of throwing.
        val (_layoutResId, _viewHolderClazz) = registry[viewType] ?: return null
        val view = LayoutInflater
            .from(parent.context)
            .inflate(_layoutResId, parent, false)
        // Any failure, such as a class without a public View constructor, also yields null, and
        // the inflated view is dropped.
        return try {
            _viewHolderClazz.getConstructor(View::class.java).newInstance(view)
        } catch (_: Throwable) {
            null
        }
    }
}
