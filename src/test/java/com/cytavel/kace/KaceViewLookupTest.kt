/*
 * Checks the two lookup paths that synthetic accessors rely on:
 * AndroidExtensionsBase.findViewByIdCached for an Activity or Fragment owner, and
 * KaceViewUtils.findViewById for a View root. HostActivity and ItemFragment build their views in
 * code with fixed ids, so no layout resources are needed. The first test shows that an activity's
 * lookup is kept even after its view is replaced, and that a missing id gives null while a wrong
 * class throws. The second test shows that a fragment whose view is recreated gets the new view.
 */
package com.cytavel.kace

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Views are found through the accessor shapes of kotlinx.android.synthetic: an Activity and a
 * Fragment that are `AndroidExtensions by AndroidExtensionsImpl()`, and a plain View root.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KaceViewLookupTest {

    /**
     * Each instance delegates to its own new AndroidExtensionsImpl, so no two owners share
     * lookups.
     */
    class HostActivity : FragmentActivity(), AndroidExtensions by AndroidExtensionsImpl() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply {
                id = CONTAINER_ID
                addView(TextView(context).apply { id = LABEL_ID })
            })
        }
    }

    class ItemFragment : Fragment(), AndroidExtensions by AndroidExtensionsImpl() {
        /**
         * A new TextView is built on every call, which is why detach and attach in the fragment
         * test yield a different instance.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { addView(TextView(context).apply { id = TITLE_ID }) }
    }

    @Test
    fun activityFindsItsViewOnceAndChecksItsClass() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val first = activity.label

        assertSame(activity.requireViewById<View>(LABEL_ID), first)
        // Replacing the view does not change what the cache hands out for this owner.
        val container = activity.requireViewById<FrameLayout>(CONTAINER_ID)
        container.removeView(first)
        container.addView(TextView(activity).apply { id = LABEL_ID })
        // The first TextView is no longer attached, yet it still comes back: the activity does not
        // search its hierarchy again for an id it has already found.
        assertSame(first, activity.label)

        assertNull(activity.findViewByIdCached(activity, MISSING_ID, View::class.java))
        assertThrows(ClassCastException::class.java) {
            activity.findViewByIdCached(activity, LABEL_ID, ImageView::class.java)
        }
        // A View receiver is searched on every read, with the same class check.
        assertSame(container.getChildAt(0), KaceViewUtils.findViewById(container, LABEL_ID, TextView::class.java))
        // A null root gives null rather than throwing.
        assertNull(KaceViewUtils.findViewById(null, LABEL_ID, TextView::class.java))
    }

    @Test
    fun fragmentLooksUpAgainAfterItsViewIsRecreated() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ItemFragment()
        activity.supportFragmentManager.beginTransaction().add(CONTAINER_ID, fragment).commitNow()
        val before = fragment.title
        assertSame(fragment.requireView().findViewById<View>(TITLE_ID), before)

        // Detach destroys the fragment's view and attach runs onCreateView again; commitNow
        // applies each step at once, so the next read sees the new view.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        val after = fragment.title
        // This fails if the fragment keeps handing out the view from before detach.
        assertNotSame(before, after)
        assertSame(fragment.requireView().findViewById<View>(TITLE_ID), after)
    }

    private companion object {
        /**
         * The private accessors at the end repeat LABEL_ID's and TITLE_ID's values as literals, so
         * change them together.
         */
        const val CONTAINER_ID = 0x7f0a1001
        const val LABEL_ID = 0x7f0a1002
        const val TITLE_ID = 0x7f0a1003
        const val MISSING_ID = 0x7f0a1004
    }
}

// Accessors written as the generated synthetic files write them.
private val Activity.label: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 0x7f0a1002, TextView::class.java)

private val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 0x7f0a1003, TextView::class.java)
