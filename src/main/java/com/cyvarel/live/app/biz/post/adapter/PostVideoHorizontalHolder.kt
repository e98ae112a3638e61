package com.cyvarel.live.app.biz.post.adapter

import android.view.ViewGroup

/**
 * A landscape video post.
 */
internal class PostVideoHorizontalHolder(parent: ViewGroup, layout: Int) : BasePostVideoHolder(parent, layout)
