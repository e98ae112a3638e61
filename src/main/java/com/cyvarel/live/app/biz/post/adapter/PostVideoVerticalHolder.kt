package com.cyvarel.live.app.biz.post.adapter

import android.view.ViewGroup

/**
 * A portrait video post; fans videos use it with their own layout.
 */
internal class PostVideoVerticalHolder(parent: ViewGroup, layout: Int) : BasePostVideoHolder(parent, layout)
