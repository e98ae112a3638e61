/*
 * Static access point for the IAppProxy implementation, which setImpl accepts either eagerly or as
 * a Lazy. getInstance falls back to AppProxyDefaultImpl.INSTANCE whenever the holder's getOrEmpty
 * yields null.
 */
package com.cyvarel.live.api.bridging.dialog.api;

import com.cyvarel.live.util.lazy.LazyInstanceOrEmpty;

import kotlin.Lazy;

public abstract class AppProxy implements IAppProxy {

    static class InstanceHolder extends LazyInstanceOrEmpty<IAppProxy> {
        static InstanceHolder sImpl = new InstanceHolder();

        public InstanceHolder() {
            super(IAppProxy.class);
        }
    }

    public static void setImpl(IAppProxy impl) {
        InstanceHolder.sImpl.set(impl);
    }

    public static void setImpl(Lazy<IAppProxy> impl) {
        InstanceHolder.sImpl.set(impl);
    }

    public static IAppProxy getInstance() {
        final IAppProxy instance = InstanceHolder.sImpl.getOrEmpty();
        return instance == null ? AppProxyDefaultImpl.INSTANCE : instance;
    }
}
