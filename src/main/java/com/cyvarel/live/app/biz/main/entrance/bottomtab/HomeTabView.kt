/*
 * Builds a single bottom-tab view from a BottomTabItem. The init block inflates one of two
 * layouts, chosen by useOptimizedLayout. It then loads the item's icon into a Lottie view by URL
 * and sets the label text. resolveTabName picks the label from the item's name_i18n JSON map.
 * getView can be called right after construction because init has already run createView.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab

import com.cyvarel.live.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.parseJsonToMap
import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTabItem
import com.xl.basic.coreutils.application.XLApplicationBase

class HomeTabView(var tabItem: BottomTabItem, private val useOptimizedLayout: Boolean) {

    private var tabView : View? = null

    init {
        createView()
    }

    private fun createView() {
        val layoutId = if (useOptimizedLayout) {
            R.layout.home_activity_bottom_tab_view
        } else {
            R.layout.home_view_tab_entrance
        }
        // The view is inflated with no parent, so the root's XML layout params are dropped and
        // have to be set by hand below.
        val inflater = LayoutInflater.from(XLApplicationBase.getApplication() as Context)
        tabView = inflater.inflate(layoutId, null)
        // The optimized layout fills the width and the other layout wraps its content. Both are
        // 58dp tall.
        tabView?.layoutParams = ViewGroup.LayoutParams(if (useOptimizedLayout) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, 58.dp)

        tabView?.findViewById<SafeLottieAnimationView>(R.id.tabIcon)?.let {
            it.clearAnimation()
            it.setAnimationUrl(tabItem.icon, null)
        }

        tabView?.findViewById<TextView>(R.id.tabText)?.let {
            it.text = resolveTabName()
        }
    }

    private fun resolveTabName(): String {
        // A null name_i18n gives an empty map, so every lookup misses and the method falls through
        // to tabItem.name.
        val nameMap = (tabItem.name_i18n?.parseJsonToMap() ?: emptyMap())
        // A null language becomes an empty key, which normally misses and falls back to the
        // default language.
        val currentLanguage = LanguageHelper.getInstance().getCountryLanguage(XLApplicationBase.getApplication() as Context) ?: ""
        // Lookup order is the current language, then en-US, then the plain name, and blank entries
        // are skipped. Example: with {"en-US":"Home"} and language "fr-FR", the result is "Home".
        return when {
            !nameMap[currentLanguage].isNullOrBlank() -> nameMap[currentLanguage]!!
            !nameMap[DEFAULT_LANGUAGE].isNullOrBlank() -> nameMap[DEFAULT_LANGUAGE]!!
            else -> tabItem.name
        }
    }

    /** Inflated in init, so it is set from construction on. */
    fun getView(): View = tabView!!

    private companion object {
        const val DEFAULT_LANGUAGE = "en-US"
    }
}
