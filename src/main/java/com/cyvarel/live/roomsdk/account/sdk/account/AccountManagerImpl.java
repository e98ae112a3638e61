/*
 * Process-wide holder for the single IAccountManager: setImpl installs an instance or a Lazy
 * supplier into one shared LazyInstance, and getInstance reads it back.
 */
package com.cyvarel.live.roomsdk.account.sdk.account;

import com.cyvarel.live.roomsdk.account.base.IAccountManager;
import com.cyvarel.live.util.lazy.LazyInstance;

import kotlin.Lazy;

public class AccountManagerImpl {

    static class InstanceHolder extends LazyInstance<IAccountManager> {

        /**
         * Created when InstanceHolder is first used, so the holder exists before any get or set
         * call reaches it.
         */
        static InstanceHolder sImpl = new InstanceHolder();
    }

    public static IAccountManager getInstance() {

        return InstanceHolder.sImpl.get();
    }

    public static void setImpl(IAccountManager impl) {

        InstanceHolder.sImpl.set(impl);
    }

    public static void setImpl(Lazy<IAccountManager> impl) {

        InstanceHolder.sImpl.set(impl);
    }

}
