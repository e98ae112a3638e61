/*
 * Hosts one visible capsule view chosen from a priority-ordered list of providers. setup stores
 * the providers, and refreshCapsules suspends on each provider's refresh in turn.
 * renderBestProvider then shows the view of the first provider whose canShow passes and hides the
 * other child views. The container hides itself when no provider can show. The change callback and
 * onShown fire only when the shown business changes, and release runs on detach.
 */
package com.cyvarel.live.roomsdk.room.biz.capsule

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BusinessCapsuleContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var scene: String = BusinessCapsuleScene.GIFT_PANEL
    private var providers: List<BusinessCapsuleProvider> = emptyList()
    private var currentProvider: BusinessCapsuleProvider? = null
    private var refreshJob: Job? = null

    var onBusinessChanged: ((String?) -> Unit)? = null

    fun setup(scene: String, providers: List<BusinessCapsuleProvider>) {
        // release also sets onBusinessChanged to null, so the callback must be assigned after
        // setup.
        release()
        this.scene = scene
        // Highest priority comes first, so firstOrNull in renderBestProvider picks the best
        // provider. The sort is stable, so equal priorities keep the order they were passed in.
        this.providers = providers.sortedByDescending { it.priority }
        letGone()
    }

    fun refreshCapsules() {
        refreshJob?.cancel()

        val lifecycleScope = getLifecycleCoroutineScope(context)
        // Without a lifecycle scope, no provider refreshes. The render uses whatever state the
        // providers already hold.
        if (lifecycleScope == null) {
            renderBestProvider()
            return
        }

        refreshJob = lifecycleScope.launch {
            providers.forEach { provider ->
                provider.refresh(this@BusinessCapsuleContainer, scene)
                // Rendering after each refresh lets a capsule appear as soon as one provider is
                // ready, instead of waiting for all of them.
                renderBestProvider()
            }
            // This final render also covers an empty provider list, where forEach does nothing.
            renderBestProvider()
        }
    }

    fun renderBestProvider() {
        val provider = providers.firstOrNull { it.canShow(scene) }

        if (provider == null) {
            if (currentProvider != null) {
                currentProvider = null
                onBusinessChanged?.invoke(null)
            }
            hideAllChildren()
            letGone()
            return
        }

        // createView runs on every render. Its view is added only when it has no parent or belongs
        // to another parent, so a view already in this container is reused.
        val capsuleView = provider.createView(this)
        if (capsuleView.parent == null) {
            addCapsuleView(capsuleView)
        } else if (capsuleView.parent !== this) {
            (capsuleView.parent as? ViewGroup)?.removeView(capsuleView)
            addCapsuleView(capsuleView)
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child === capsuleView) {
                child.letVisible()
            } else {
                child.letGone()
            }
        }
        letVisible()

        // Because this compares businessId, re-rendering the same provider does not repeat the
        // callback or onShown.
        if (currentProvider?.businessId != provider.businessId) {
            currentProvider = provider
            onBusinessChanged?.invoke(provider.businessId)
            provider.onShown(scene)
        }
    }

    fun isShowingBusiness(businessId: String): Boolean {
        // Visibility must also be checked, because an earlier provider may still be the current
        // one while the container is hidden.
        return currentProvider?.businessId == businessId && visibility == VISIBLE
    }

    fun release() {
        refreshJob?.cancel()
        refreshJob = null
        providers.forEach { it.release() }
        currentProvider = null
        onBusinessChanged = null
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    private fun hideAllChildren() {
        for (i in 0 until childCount) {
            getChildAt(i).letGone()
        }
    }

    private fun addCapsuleView(view: View) {
        // Uses the view's own FrameLayout params when it has them. Otherwise it uses wrap-content
        // aligned to the end.
        addView(view, (view.layoutParams as? LayoutParams) ?: createCapsuleLayoutParams())
    }

    private fun createCapsuleLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END
        }
    }
}
