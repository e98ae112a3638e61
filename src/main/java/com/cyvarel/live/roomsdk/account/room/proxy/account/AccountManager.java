/*
 * Exposes AccountManagerImpl's static accessors under this package with no added behavior.
 */
package com.cyvarel.live.roomsdk.account.room.proxy.account;

import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl;

public class AccountManager extends AccountManagerImpl {
}
