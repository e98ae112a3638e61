/*
 * Receives a deep-link URI, picks a host-app page by its path (user home page, recharge, or a
 * catch-all), hands it to the host app proxy, then closes itself. Closing is passed down as a
 * Runnable so the user-home-page branch can close the activity later, after an asynchronous
 * account lookup. A home page opens directly when the link carries a usable uid. Otherwise the mid
 * parameter is resolved through an in-memory cache or a network account-type check, and its host
 * mid is put in as the uid.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.dispatch;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyvarel.live.api.biz.PWHostAppProxy;
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.roomsdk.bean.acct.AccountType;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule;
import com.cyvarel.live.roomsdk.room.sdk.internal.scheme.AccountTypeMemCache;
import com.cyvarel.live.util.uri.UriUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 宿主app的sdk接口uri实现
 */
public class HostAppDispatchImplActivity extends DispatchTransparentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Uri uri = getIntent().getData();
		if (uri != null) {
			// The finish callback is passed instead of being called here because some branches
			// finish only when a network callback arrives.
			dispatchUri(uri, this::finish);
		} else {
			finish();
		}
	}

	private void dispatchUri(Uri uri, Runnable finish) {
		String path = uri.getPath();
		if (TextUtils.isEmpty(path) || path == null) {
			finish.run();
			return;
		}
		PWHostAppProxy hostAppProxy = WfLiveRoomModule.getInstance().getHostAppProxy();
		if (hostAppProxy == null) {
			finish.run();
			return;
		}
		Bundle extra = new Bundle();
		switch (path) {
			case "/hostapp/user_home_page": {
				// 个人页
				openUserHomePageImpl(uri, finish);
				break;
			}
			case "/hostapp/recharge": {
				// 充值
				hostAppProxy.openRechargePage(this, uri, extra);
				finish.run();
				return;
			}

			default: {
				hostAppProxy.openUnspecifiedPage(this, uri, extra);
				finish.run();
				return;
			}
		}
	}


	private boolean openUserHomePageImpl(Uri uri, Runnable finish) {
		PWHostAppProxy hostAppProxy = WfLiveRoomModule.getInstance().getHostAppProxy();
		if (hostAppProxy == null) {
			finish.run();
			return true;
		}
		// A missing or unparsable parameter falls back to 0.
		long uid = UriUtil.getLongQueryParameter(uri, "uid", 0);
		long mid = UriUtil.getLongQueryParameter(uri, "mid", 0);
		// A uid of 0 or -1 counts as absent; for example ?mid=42 with no uid goes on to resolve
		// mid 42.
		if (uid == 0 || uid == -1) {
			if (mid == 0) {
				finish.run();
				return true;
			}
			AccountType type = AccountTypeMemCache.INSTANCE.getCache(mid);
			// Only a cached "pp" type skips the network; any other cached type is looked up again.
			if (type != null && TextUtils.equals(type.getHostType(), "pp")) {
				Uri newUri = UriUtil.setQueryParameter(uri, "uid", type.getHostMid());
				hostAppProxy.openUserHomePage(this, newUri, new Bundle());
				finish.run();
				return true;
			}
			// The check runs on the io scheduler and delivers on the main thread, so the toast and
			// page start happen on the UI thread.
			ApiServiceUtil.INSTANCE.getGAccountApi()
					.checkAccountType(mid)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<AccountType>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							finish.run();
						}

						@Override
						public void onNext(AccountType accountType) {
							// The result is cached so a later link with the same mid and a "pp"
							// type opens without a request.
							AccountTypeMemCache.INSTANCE.addCache(mid, accountType);
							if (TextUtils.equals(accountType.getHostType(), "pp")) {
								Uri newUri = UriUtil.setQueryParameter(uri, "uid", accountType.getHostMid());
								hostAppProxy.openUserHomePage(HostAppDispatchImplActivity.this, newUri, new Bundle());
							} else {
								// A non-"pp" account shows a tip instead of opening a page.
								ToastUtil.showLong(RoomResources.string.xlvs_hy_open_user_home_page_tip_for_hiya);
							}
							finish.run();
						}
					});
			// Returns while the request is pending; the activity stays open until onNext or
			// onError runs finish.
			return true;
		} else {
			hostAppProxy.openUserHomePage(this, uri, new Bundle());
			finish.run();
			return true;
		}
	}

}
