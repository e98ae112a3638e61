/*
 * Supplies the fragment's leadingEntryBanner as the anchor view, read at each call rather than
 * captured at construction.
 */
package com.cyvarel.live.app.biz.post

import android.view.View

internal class GuideBubbleAnchorProvider(private val fragment: PlayTogetherFragment) : Function0<View?> {
    override fun invoke() = fragment.leadingEntryBanner as View?
}
