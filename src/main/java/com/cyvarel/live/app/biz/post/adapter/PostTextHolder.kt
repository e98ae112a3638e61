package com.cyvarel.live.app.biz.post.adapter

import android.view.ViewGroup

/**
 * A post with text only; PostBaseHolder binds the author, text and counters.
 */
internal class PostTextHolder(parent: ViewGroup, layout: Int) : PostBaseHolder(parent, layout)
