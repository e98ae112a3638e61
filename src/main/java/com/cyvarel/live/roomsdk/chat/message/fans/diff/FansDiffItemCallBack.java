/*
 * Tells RecyclerView's DiffUtil that two Fans are the same entry when their ids match, and that
 * the row is unchanged when time, follow status and read flag match. A null on either side counts
 * as different.
 */
package com.cyvarel.live.roomsdk.chat.message.fans.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.cyvarel.live.roomsdk.chat.message.fans.model.Fans;

public class FansDiffItemCallBack extends DiffUtil.ItemCallback<Fans> {
	@Override
	public boolean areItemsTheSame(Fans oldItem, Fans newItem) {
		return oldItem != null && newItem != null && oldItem.id == newItem.id;
	}

	@Override
	public boolean areContentsTheSame(Fans oldItem, Fans newItem) {
		return oldItem != null && newItem != null &&
				oldItem.time == newItem.time
				&& oldItem.followStatus == newItem.followStatus
				&& oldItem.isRead == newItem.isRead;
	}
}
