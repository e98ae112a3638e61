/*
 * Static access point for the IRoomInstance implementation. A direct instance is wrapped with
 * InitializedLazy.lazyOf, so both setImpl overloads feed one holder. getInstance returns whatever
 * the holder gives, with no default substituted.
 */
package com.cyvarel.live.api.bridging.liveroom.api;

import com.cyvarel.live.util.lazy.InitializedLazy;
import com.cyvarel.live.util.lazy.LazyInstance;

import kotlin.Lazy;

public abstract class RoomInstanceProxy implements IRoomInstance {

    static class InstanceHolder extends LazyInstance<IRoomInstance> {
        static InstanceHolder sImpl = new InstanceHolder();
    }

    public static void setImpl(IRoomInstance impl) {
        InstanceHolder.sImpl.set(InitializedLazy.lazyOf(impl));
    }

    public static void setImpl(Lazy<IRoomInstance> impl) {
        InstanceHolder.sImpl.set(impl);
    }

    public static IRoomInstance getInstance() {
        return InstanceHolder.sImpl.get();
    }
}
