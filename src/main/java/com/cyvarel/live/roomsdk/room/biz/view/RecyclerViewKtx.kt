package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView

/**
 * context
 */
val RecyclerView.ViewHolder.context: Context
  get() = itemView.context

/**
 * resources
 */
val RecyclerView.ViewHolder.resources: Resources
  get() = itemView.context.resources
