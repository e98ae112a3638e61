/*
 * Holds a replaceable Lazy in a volatile field. Plain values are wrapped as already initialized,
 * and get resolves the Lazy on each call.
 */
package com.cyvarel.live.util.lazy;

import kotlin.Lazy;

/**
 * 包装一个延迟加载的实例
 */
public class LazyInstance<INSTANCE> {


    private volatile Lazy<INSTANCE> mInstanceLazy;

    public final INSTANCE get() {
        return mInstanceLazy != null ? mInstanceLazy.getValue() : null;
    }

    public final void set(INSTANCE instance) {
        set(InitializedLazy.lazyOf(instance));
    }

    public final void set(Lazy<INSTANCE> instanceLazy) {
        mInstanceLazy = instanceLazy;
    }


}
