package com.cyvarel.live.base.infra.report

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * One ReportManager per androidx Lifecycle (activity or fragment), built by the factory on first
 * use and forgotten when that lifecycle is destroyed.
 */
internal class LifecycleReportManagerRetriever(private val factory: ReportManagerRetriever.ReportManagerFactory) {

    private val managers = HashMap<androidx.lifecycle.Lifecycle, ReportManager>()

    fun getOrCreate(
        context: Context?,
        lifecycle: androidx.lifecycle.Lifecycle,
        childFragmentManager: FragmentManager,
        isParentVisible: Boolean,
    ): ReportManager? {
        context ?: return null
        managers[lifecycle]?.let { return it }
        val reportLifecycle = LifecycleLifecycle(lifecycle)
        val manager = factory.build(reportLifecycle, ChildTreeNode(childFragmentManager), context)
        managers[lifecycle] = manager
        reportLifecycle.addListener(object : LifecycleListener {
            override fun onStart() {}
            override fun onResume() {}
            override fun onPause() {}
            override fun onStop() {}
            override fun onDestroy() {
                managers.remove(lifecycle)
            }
        })
        // androidx replays the events up to the current state to a new observer, so a manager made
        // for a page already showing hears onStart/onResume at once (isParentVisible is implied).
        return manager
    }

    /** Managers of the fragments below, found through the child fragment manager. */
    private inner class ChildTreeNode(private val fragmentManager: FragmentManager) : ReportManagerTreeNode {
        override fun getDescendants(): Set<ReportManager> {
            val result = HashSet<ReportManager>()
            fun collect(fm: FragmentManager) {
                for (fragment in fm.fragments) {
                    managers[fragment.lifecycle]?.let { result.add(it) }
                    collect(fragment.childFragmentManager)
                }
            }
            collect(fragmentManager)
            return result
        }
    }

    /** Our Lifecycle over an androidx one. */
    private class LifecycleLifecycle(private val lifecycle: androidx.lifecycle.Lifecycle) : Lifecycle {
        private val observers = HashMap<LifecycleListener, DefaultLifecycleObserver>()

        override fun addListener(listener: LifecycleListener) {
            val observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) = listener.onStart()
                override fun onResume(owner: LifecycleOwner) = listener.onResume()
                override fun onPause(owner: LifecycleOwner) = listener.onPause()
                override fun onStop(owner: LifecycleOwner) = listener.onStop()
                override fun onDestroy(owner: LifecycleOwner) = listener.onDestroy()
            }
            observers[listener] = observer
            lifecycle.addObserver(observer)
        }

        override fun removeListener(listener: LifecycleListener) {
            observers.remove(listener)?.let { lifecycle.removeObserver(it) }
        }
    }
}
