/*
 * Base RecyclerView adapter that tags each section's adapter with the section key it renders.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.recyclerview.widget.RecyclerView

abstract class RelationshipSectionAdapter(
    val sectionKey: RelationshipSectionKey
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
