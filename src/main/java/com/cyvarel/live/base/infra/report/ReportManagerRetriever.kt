package com.cyvarel.live.base.infra.report

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.util.Util

/**
 * Hands out ReportManager instances scoped to an activity, a fragment or the application. Anything
 * off the main thread, or an Application context, gets the single application-wide manager.
 */
class ReportManagerRetriever(factory: ReportManagerFactory? = null) {
  @Volatile
  private var applicationManager: ReportManager? = null

  private val tempViewToSupportFragment = ArrayMap<View, Fragment>()
  private var factory: ReportManagerFactory? = factory ?: DEFAULT_FACTORY
  private var lifecycleReportManagerRetriever: LifecycleReportManagerRetriever? = null

  /**
   * Used internally to create [ReportManager] instances.
   */
  fun interface ReportManagerFactory {
    fun build(
        lifecycle: Lifecycle,
        requestManagerTreeNode: ReportManagerTreeNode,
        context: Context,
    ): ReportManager
  }

  private var frameWaiter: FrameWaiter? = null

  init {
    // The factory is never null here, because the constructor falls back to DEFAULT_FACTORY.
    lifecycleReportManagerRetriever = LifecycleReportManagerRetriever(this.factory!!)
    frameWaiter = buildFrameWaiter()
  }

  /**
   * Returns a [FirstFrameWaiter] when hardware bitmaps are supported but blocked until the GL context
   * may be initialized, otherwise a waiter that does nothing.
   */
  private fun buildFrameWaiter(): FrameWaiter {
    return if (HardwareConfigState.HARDWARE_BITMAPS_SUPPORTED &&
        HardwareConfigState.BLOCK_HARDWARE_BITMAPS_WHEN_GL_CONTEXT_MIGHT_NOT_BE_INITIALIZED
    ) {
      FirstFrameWaiter()
    } else {
      DoNothingFirstFrameWaiter()
    }
  }

  private fun getApplicationManager(context: Context): ReportManager {
    // Double-checked locking: the Volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one is built.
    if (applicationManager == null) {
      synchronized(this) {
        if (applicationManager == null) {
          applicationManager = factory?.build(
            ApplicationLifecycle(),
            EmptyRequestManagerTreeNode(),
            context.applicationContext,
          )
        }
      }
    }
    return applicationManager!!
  }

  operator fun get(context: Context): ReportManager? {
    // Smart casts route a FragmentActivity to its own overload. Other wrappers are unwrapped
    // recursively until an activity or a plain context is reached.
    return if (Util.isOnMainThread() && context !is Application) {
      if (context is FragmentActivity) {
        get(context)
      } else if (context is ContextWrapper) {
        // Only unwrap a ContextWrapper if the baseContext has a non-null application context.
        val baseContext = context.baseContext
        if (baseContext.applicationContext != null) {
          get(baseContext)
        } else {
          getApplicationManager(context)
        }
      } else {
        getApplicationManager(context)
      }
    } else {
      // Off the main thread or for an Application, use the application-wide manager.
      getApplicationManager(context)
    }
  }

  // Returns null if the activity is finishing or destroyed.
  operator fun get(activity: FragmentActivity): ReportManager? {
    // Background callers get the application-wide manager rather than one tied to the activity
    // lifecycle.
    return if (Util.isOnBackgroundThread()) {
      get(activity.applicationContext)
    } else if (!activity.isFinishing && !activity.isDestroyed) {
      frameWaiter?.registerSelf(activity)
      val activityVisible = isActivityVisible(activity)
      lifecycleReportManagerRetriever?.getOrCreate(
        activity,
        activity.lifecycle,
        activity.supportFragmentManager,
        activityVisible,
      )
    } else {
      null
    }
  }

  /**
   * Returns a manager bound to the fragment's lifecycle and child fragment manager. Off the main
   * thread the application context is used.
   */
  operator fun get(fragment: Fragment): ReportManager? {
    Preconditions.checkNotNull(
      fragment.context,
      "You cannot start a load on a fragment before it is attached or after it is destroyed",
    )
    return if (Util.isOnBackgroundThread()) {
      get(fragment.requireContext().applicationContext)
    } else {
      if (fragment.activity != null) {
        frameWaiter?.registerSelf(fragment.activity)
      }
      // The fragment's own lifecycle and child fragment manager scope the manager to this
      // fragment.
      val fragmentManager = fragment.childFragmentManager
      val context = fragment.context
      lifecycleReportManagerRetriever?.getOrCreate(
        context,
        fragment.lifecycle,
        fragmentManager,
        fragment.isVisible,
      )
    }
  }

  /**
   * This is identical to calling {@link #get(Context)} with the application context.
   * Use androidx Activities instead (ie {@link FragmentActivity}, or {@link
   *     androidx.appcompat.app.AppCompatActivity}).{@see #get(Context)}
   */
  @Deprecated(
    message = "This is identical to calling {@link #get(Context)} with the application context.\n        Use androidx Activities instead (ie {@link FragmentActivity}, or {@link\n   *     androidx.appcompat.app.AppCompatActivity}).",
  )
  fun get(activity: Activity): ReportManager? {
    return get(activity.applicationContext)
  }

  /**
   * Uses the fragment that owns the view if one is found in a [FragmentActivity], otherwise the
   * activity itself. If the view has no activity, or the activity is not a [FragmentActivity],
   * the application context is used.
   */
  @Suppress("ReturnCount")
  operator fun get(view: View): ReportManager? {
    if (Util.isOnBackgroundThread()) {
      return get(view.context.applicationContext)
    }
    Preconditions.checkNotNull(view)
    Preconditions.checkNotNull(view.context, "Unable to obtain a request manager for a view without a Context")
    // A view whose context wraps no activity, such as one built from the application context,
    // falls back to the application-wide manager.
    var activity = findActivity(view.context) ?: return get(view.context.applicationContext)

    // Support fragments.
    return if (activity is FragmentActivity) {
      val fragment = findSupportFragment(view, activity)
      // A view outside every fragment uses the activity's manager.
      if (fragment != null) get(fragment) else get(activity)
    } else {
      get(view.context.applicationContext)
    }
  }

  /**
   * Maps every fragment's root view to its fragment, recursing into child fragments so that nested
   * fragments are found too. A fragment without a view is skipped along with its children.
   */
  private fun findAllSupportFragmentsWithViews(
      topLevelFragments: Collection<Fragment?>?,
      result: MutableMap<View, Fragment>,
  ) {
    if (topLevelFragments == null) {
      return
    }
    for (fragment in topLevelFragments) {
      val fragmentView = fragment?.view ?: continue
      result[fragmentView] = fragment
      findAllSupportFragmentsWithViews(fragment.childFragmentManager.fragments, result)
    }
  }

  @Suppress("ReturnCount")
  private fun findSupportFragment(target: View, activity: FragmentActivity): Fragment? {
    // The shared map is cleared before and after each lookup, so it never keeps views between
    // calls. It is only used from get(View) after the background-thread check.
    tempViewToSupportFragment.clear()
    findAllSupportFragmentsWithViews(activity.supportFragmentManager.fragments, tempViewToSupportFragment)
    val activityRoot = activity.findViewById<View>(android.R.id.content)
    var current = target
    var result: Fragment? = null
    // Walk up from the target view until a fragment's view or the content root is reached.
    while (current != activityRoot) {
      result = tempViewToSupportFragment[current]
      // Stops at the nearest enclosing fragment view. It also stops when the parent is not a View,
      // which leaves the result null.
      if (result != null || current.parent !is View) {
        break
      }
      current = current.parent as View
    }
    tempViewToSupportFragment.clear()
    return result
  }

  @Suppress("ReturnCount")
  private fun findActivity(context: Context): Activity? {
    if (context is Activity) {
      return context
    }
    return if (context is ContextWrapper) {
      findActivity(context.baseContext)
    } else {
      null
    }
  }

  private fun isActivityVisible(context: Context): Boolean {
    // Without an activity the context is treated as visible.
    val activity = findActivity(context)
    return activity == null || !activity.isFinishing
  }

  companion object {
    val DEFAULT_FACTORY =
        ReportManagerFactory { lifecycle, requestManagerTreeNode, context ->
          ReportManager(lifecycle,requestManagerTreeNode,context)
        }
  }
}
