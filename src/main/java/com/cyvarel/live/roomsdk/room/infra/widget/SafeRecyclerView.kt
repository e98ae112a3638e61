/*
 * Keeps a StaggeredGridLayoutManager's saved layout state across the view being detached and
 * reattached. On detach the manager's state is captured into a field, and on attach it is handed
 * back to the manager before the superclass attach runs. Other layout manager types are skipped in
 * both directions.
 */
package com.cyvarel.live.roomsdk.room.infra.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class SafeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    /**
     * Last captured state; null until the first detach with a staggered manager, then replaced on
     * each later detach.
     */
    private  var saveStates: Parcelable? = null

    override fun onDetachedFromWindow() {
        storeSaveStateIfPossible()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        // Restoring before super.onAttachedToWindow() gives the manager its old state before
        // attach processing continues.
        restoreSaveStateIfPossible()
        super.onAttachedToWindow()
    }

    /**
     * 保存布局信息
     */
    private fun storeSaveStateIfPossible() {
        if (layoutManager is StaggeredGridLayoutManager) {
            val layoutManager: StaggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager
            saveStates = layoutManager.onSaveInstanceState()
        }
    }

    /**
     * 恢复布局信息
     */
    private fun restoreSaveStateIfPossible() {
        if (saveStates != null && layoutManager is StaggeredGridLayoutManager) {
            val layoutManager: StaggeredGridLayoutManager = getLayoutManager() as StaggeredGridLayoutManager
            layoutManager.onRestoreInstanceState(saveStates)
        }
    }
}
