/*
 * LiveData that turns fan writes for one account into RELOAD events. While it is observed, its
 * listener is FansDatabaseHelper's shared one. Each write for the owner leads, through a
 * main-looper message, to a RELOAD event at position 0 with no payload.
 */
package com.cyvarel.live.roomsdk.chat.message.fans.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.chat.message.Operator;

public class FansObserver extends LiveData<FansEvent> {
	private static final int FansMessage = 1801;
	private final long owner;

	public FansObserver(long owner) {
		this.owner = owner;
	}

	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == FansMessage) {
				FansEvent event = new FansEvent(Operator.RELOAD, 0, null);
				postValue(event);
			}
		}
	};

	private FansDatabaseHelper.OnFansChangeListener listener = new FansDatabaseHelper.OnFansChangeListener() {
		@Override
		public boolean onChange(Fans fans) {
			final long curId = AccountManager.getInstance().getCurrentUserId();
			if (curId == owner) {
				// Coalesces bursts: writes at 0 s, 0.5 s and 1.5 s give one event at 2 s, and a
				// write after that fires schedules a new one.
				if (!handler.hasMessages(FansMessage)) {
					handler.sendEmptyMessageDelayed(FansMessage, 2 * 1000L);
				}
				return true;
			} else {
				return false;
			}
		}
	};

	@Override
	public void observe(LifecycleOwner owner, Observer<? super FansEvent> observer) {
		FansDatabaseHelper.setOnFansChangeListener(listener);
		super.observe(owner, observer);
	}

	@Override
	public void removeObserver(Observer<? super FansEvent> observer) {
		// Clears the shared listener, so addFans falls back to a badge reload and an EventBus
		// post, and drops any pending reload.
		FansDatabaseHelper.setOnFansChangeListener(null);
		handler.removeMessages(FansMessage);
		super.removeObserver(observer);
	}
}
