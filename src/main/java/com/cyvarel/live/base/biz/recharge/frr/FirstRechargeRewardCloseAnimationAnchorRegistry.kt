/*
 * Holds, per scene string, a weakly referenced provider of an anchor view; all access locks on the
 * object, and lookups drop entries whose provider was collected.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.view.View
import java.lang.ref.WeakReference

object FirstRechargeRewardCloseAnimationAnchorRegistry {
    /**
     * Weak references let a provider be collected without unregistering; registering again for a
     * scene replaces its earlier provider.
     */
    private val providers = linkedMapOf<String, WeakReference<AnchorProvider>>()

    @Synchronized
    fun register(scene: String, provider: AnchorProvider) {
        providers[scene] = WeakReference(provider)
    }

    // Removes the entry only if it still belongs to this provider or has already been collected.
    @Synchronized
    fun unregister(scene: String, provider: AnchorProvider) {
        val oldProvider = providers[scene]?.get()
        if (oldProvider === provider || oldProvider == null) {
            providers.remove(scene)
        }
    }

    @Synchronized
    fun getAnchorView(scene: String?): View? {
        val sceneKey = scene ?: return null
        val provider = providers[sceneKey] ?: return null
        val view = provider.get()
        if (view == null) {
            // The reference was cleared, so the stale entry is removed and later lookups miss
            // directly.
            providers.remove(sceneKey)
            return null
        }
        return view.getAnchorView()
    }

    fun interface AnchorProvider {
        fun getAnchorView(): View?
    }
}
