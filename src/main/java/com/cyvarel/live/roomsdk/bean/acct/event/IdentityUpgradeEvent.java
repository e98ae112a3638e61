/*
 * Event object pairing an IdentityUpgradeModel with a from string, both set by the constructor and
 * left publicly writable.
 */
package com.cyvarel.live.roomsdk.bean.acct.event;

import com.cyvarel.live.roomsdk.bean.other.IdentityUpgradeModel;

public class IdentityUpgradeEvent {
	public IdentityUpgradeModel mode;
	public String from;

	public IdentityUpgradeEvent(IdentityUpgradeModel mode, String from) {
		this.mode = mode;
		this.from = from;
	}
}
