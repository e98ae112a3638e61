package com.cyvarel.live.roomsdk.bean.acct.event;

public class LoginEvent {
	/**
	 * Stays false until setResult is called, so a fresh event reads as a failed login.
	 */
	private boolean result = false;

	// Getter form of loginResult, so Kotlin callers can use result as a property.
	public boolean getResult() {
		return result;
	}

	public boolean loginResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}
}
