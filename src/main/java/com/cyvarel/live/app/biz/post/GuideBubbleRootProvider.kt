/*
 * Returns the root of the fragment's binding at each call, or null when the binding is null.
 */
package com.cyvarel.live.app.biz.post

import android.view.ViewGroup

internal class GuideBubbleRootProvider(private val fragment: PlayTogetherFragment) : Function0<ViewGroup?> {
    override fun invoke() = fragment.binding?.root as ViewGroup?
}
