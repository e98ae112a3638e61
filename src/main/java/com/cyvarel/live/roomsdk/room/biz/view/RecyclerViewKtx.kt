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

/**
 * The holder's context, for callers that call it as getContext(); same value as [context].
 */
@JvmName("contextOf")
fun RecyclerView.ViewHolder.getContext(): Context = itemView.context

/**
 * The holder's resources, for callers that call it as getResources(); same value as [resources].
 */
@JvmName("resourcesOf")
fun RecyclerView.ViewHolder.getResources(): Resources = itemView.context.resources
