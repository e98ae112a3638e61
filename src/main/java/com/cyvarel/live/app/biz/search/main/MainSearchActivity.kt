/*
 * Hosts the main search screen: a search box on top and a navigation host below that switches
 * between a history page and a result page. Submitting a non-empty keyword records it in the
 * stored history and navigates to the result page, carrying the keyword and any search-source
 * extra passed in through open. Clearing the box or pressing cancel returns to the history page,
 * and pressing cancel on the history page closes the screen. The visible page is read from the
 * navigation host's first child fragment.
 */
package com.cyvarel.live.app.biz.search.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.main.view.HomePageSearchView
import com.cyvarel.live.app.biz.search.main.util.MainSearchSp
import com.cyvarel.live.app.databinding.ActivityMainSearchBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity

class MainSearchActivity : BaseActivity() {

    private var binding: ActivityMainSearchBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_main_search
    }

    override fun initView() {
        binding = ActivityMainSearchBinding.bind(findViewById<View>(2131365699))

        binding?.searchView?.showSoftInput(delay = 300)
        binding?.searchView?.setOnSearchListener(object : HomePageSearchView.OnSearchListener {
            override fun onSearch(keywords: String) {
                if (keywords != null && keywords.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("keywords", keywords)
                    saveHistoryRecordToSp(keywords)
                    gotoSearchResultPage(bundle = bundle)
                }
            }

            override fun onClear() {
                // The check is posted, so it runs on a later pass of the main message loop, after
                // the current input callback has returned.
                binding?.searchView?.post {
                    if (getForegroundFragment() !is MainSearchHistoryFragment) {
                        gotoSearchHistoryPage()
                    }
                }
            }
        })

        // Cancel works in two steps: from the result page it goes back to history, and only from
        // history does it finish the activity.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // 前台显示的是不是历史搜索记录页面
            if (getForegroundFragment() is MainSearchHistoryFragment) {
                finish()
            } else {
                gotoSearchHistoryPage()
            }
        }
    }

    fun updateSearchKeywords(keywords: String) {
        binding?.searchView?.updateSearchKeywords(keywords)
    }

    /**
     * 获取当前前台显示的 Fragment 页面
     */
    private fun getForegroundFragment(): Fragment? {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
        // The nav host fragment keeps its pages in its own child fragment manager, so the first of
        // those fragments is taken as the visible one.
        return currentFragment?.childFragmentManager?.fragments?.let { it[0] }
    }

    // 保存搜索记录
    fun saveHistoryRecordToSp(keywords: String) {
        // Each keyword maps to the time it was last searched, so searching an existing keyword
        // only refreshes its timestamp and never adds a second entry.
        val historyMap = MainSearchSp.getHistoryMap() ?: HashMap()
        historyMap[keywords] = System.currentTimeMillis()

        val targetMap =
            HashMap<String, Long>(MAX_HISTORY_RECORD_COUNT)
        // Keeps the newest 20 by timestamp: with 20 stored and a new keyword added, the 21 entries
        // are sorted newest first and the oldest is dropped before saving.
        historyMap.entries.sortedByDescending { it.value }
            .take(MAX_HISTORY_RECORD_COUNT).forEach {
                targetMap[it.key] = it.value
            }

        MainSearchSp.save(targetMap)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.fragmentContainerView?.removeAllViews()
        binding?.llSearch2?.removeAllViews()
        binding?.clContent?.removeAllViews()
    }

    fun gotoSearchResultPage(bundle: Bundle) {
        // 透传外部传入的搜索来源
        val fromValue = intent?.getStringExtra(EXTRA_SEARCH_FROM)
        if (!fromValue.isNullOrEmpty()) {
            bundle.putString(EXTRA_SEARCH_FROM, fromValue)
        }
        // Popping back to the history page, which stays on the stack, before pushing the result
        // page keeps the back stack at history plus one result, so each new search replaces the
        // previous result page.
        Navigation.findNavController(this, R.id.fragment_container_view)
            .navigate(
                R.id.searchResultFragment, bundle, NavOptions.Builder()
                    .setPopUpTo(
                        R.id.mainSearchHistoryFragment,
                        inclusive = false
                    ).build()
            )
    }

    private fun gotoSearchHistoryPage() {
        Navigation.findNavController(this, R.id.fragment_container_view)
            .popBackStack(R.id.mainSearchHistoryFragment, false)
    }

    companion object {
        private const val MAX_HISTORY_RECORD_COUNT = 20
        const val EXTRA_SEARCH_FROM = "extra_search_from"

        fun open(context: Context) {
            val intent = Intent(context, MainSearchActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a context that is not an Activity requires the
                // new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun open(context: Context, searchFrom: String) {
            val intent = Intent(context, MainSearchActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_SEARCH_FROM, searchFrom)
            context.startActivity(intent)
        }
    }
}
