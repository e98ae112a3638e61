/*
 * Forwards paging, mark-read, delete and trim requests to FansDatabaseHelper for the account given
 * to setOwner; until then the owner is 0.
 */
package com.cyvarel.live.roomsdk.chat.message.fans.model;

import androidx.lifecycle.ViewModel;

import java.util.List;

public class FansViewModel extends ViewModel {
	private long owner;

	public void setOwner(long owner) {
		this.owner = owner;
	}

	public List<Fans> load(long time) {
		List<Fans> fans = FansDatabaseHelper.getOldFansByTime(owner, time);
		return fans;
	}

	public void makeAlreadyRead() {
		FansDatabaseHelper.makeReadStatus(owner);
	}

	public void delete(Fans fans) {
		FansDatabaseHelper.removeFan(owner, fans);
	}

	/**
	 * Trims only when the caller's page size equals PageSize.
	 */
	public void autoDelete(int pageSize) {
		if (FansDatabaseHelper.MsgFans.PageSize == pageSize) {
			FansDatabaseHelper.autoDelete(owner);
		}
	}

}
