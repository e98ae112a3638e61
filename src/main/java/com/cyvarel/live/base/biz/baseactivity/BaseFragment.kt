/*
 * Base fragment that ties EventBus registration, an optional empty/error layer and an Rx lifecycle
 * binding to the fragment lifecycle. It registers in onViewCreated and unregisters in both
 * onDestroyView and onDestroy. An isRegistered check guards each step, so repeated view creation
 * never registers twice and never unregisters an absent subscriber. Subclasses opt into the empty
 * layer by returning a view from isNeedLec.
 */
package com.cyvarel.live.base.biz.baseactivity

import android.os.Bundle
import android.view.View
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.language.SettingsSpHelper
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.activity.components.RxFragment
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.FragmentEvent
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : RxFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    @JvmField
    var emptyView: EmptyView? = null

    /** The empty/error layer over isNeedLec's view; null when the screen has none. */
    fun getEmptyView(): EmptyView? = emptyView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Rebuilt on each view creation, and stays null when isNeedLec returns null.
        emptyView = isNeedLec()?.let {
            EmptyView.setView(it)
        }
        logLanguageRenderState()
    }

    open fun isNeedLec(): View? = null

    /** Whether a refresh can run now: the fragment is added and its view exists. */
    open fun isRefreshable(): Boolean = isAdded && view != null

    fun setChildFragment(id: Int) {
    }

    /**
     * Streams bound with this complete at DESTROY, not at view destruction, so they can outlive
     * the view.
     */
    open fun <T> bindUntilEvent(): LifecycleTransformer<T> {
        return bindUntilEvent(FragmentEvent.DESTROY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    open fun emptyEvent(event: EmptyEvent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ToastUtil.cancel()
    }

    private fun logLanguageRenderState() {
        // Returns quietly when detached. Otherwise it logs the saved language, the country
        // language and the first configured locale, tagged with the concrete fragment class.
        val ctx = context ?: return
        val sp = SettingsSpHelper.getInstance(ctx).languageFromSP
        val country = LanguageHelper.getInstance().getCountryLanguage(ctx)
        val locale = ctx.resources.configuration.locales.get(0)
        HyLog.d(
            "LanguageLog",
            "lang_render fragment=${javaClass.simpleName} sp=$sp country=$country locale=$locale",
            true
        )
    }

}
