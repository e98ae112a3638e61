/*
 * Lets the user pick a country or region from an indexed list loaded from the server, with an
 * optional hot-country header section, and returns the chosen FlagJson to the caller. initView
 * binds the views, wires the list adapter, looks up and hides the search fragment, then calls
 * startConfig to request the data. On success setData builds the hot header and fills the list
 * adapter, and hands the same list to the search fragment only after the adapter reports
 * completion. Back presses hide a visible search fragment before leaving the screen. Callers
 * launch the screen through open and read the result in onActivityResult.
 */
package com.cyvarel.live.app.biz.user.picker

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.picker.indexablerv.SimpleHeaderAdapter
import com.cyvarel.live.app.databinding.ActivitySelectCountryBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.other.FlagDataJson
import com.cyvarel.live.roomsdk.bean.other.FlagJson

class SelectCountryActivity : BaseActivity() {

    private var mBinding: ActivitySelectCountryBinding? = null
    lateinit var adapter: CountryAdapter
    lateinit var mSearchFragment: SearchCountryFragment
    lateinit var hotAdapter: SimpleHeaderAdapter<FlagJson>

    override fun initView() {
        mBinding = ActivitySelectCountryBinding.bind(findViewById(R.id.root))
        mBinding?.indexLayout?.setLayoutManager(LinearLayoutManager(this))
        mBinding?.indexLayout?.setCompareMode(2)
        adapter = CountryAdapter(this)
        mBinding?.indexLayout?.setAdapter(adapter)
        mBinding?.indexLayout?.setOverlayStyle_Center()
        // A pick is returned only for entities whose region_code is above zero; a tap on any other
        // item is ignored and the screen stays open.
        adapter.setOnItemContentClickListener { v, originalPosition, currentPosition, entity ->
            if (entity != null && entity.region_code > 0) {
                val intent = Intent()
                intent.putExtra("kRegionCode", entity)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // The fragment is declared in the layout and starts hidden. It must be assigned here
        // before the request runs, because setData's completion callback dereferences this
        // lateinit field.
        mSearchFragment = supportFragmentManager.findFragmentById(R.id.country_search_fragment) as SearchCountryFragment
        supportFragmentManager.beginTransaction()
            .hide(mSearchFragment).commitAllowingStateLoss()

        mBinding?.titleView?.setLeftClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        startConfig()

        // Retrying from the empty or error view sends the same request again.
        emptyView?.setOnRefreshClick {
            startConfig()
        }
    }

    private fun startConfig() {
        emptyView?.showLoading()
        ApiServiceUtil.gAccountApi.getFlagList()
            .mainThread()
            .progressSubscribe(
                {
                    // The empty state is shown only when both lists are null or empty. For
                    // example, an empty list with three hot entries still goes to setData, where
                    // only the header has rows.
                    if ((it == null || it.list == null || it.list!!.isEmpty())
                        &&
                        (it == null || it.hot_list == null || it.hot_list!!.isEmpty())) {
                        emptyView?.showEmpty()
                    } else {
                        emptyView?.hideEmpty()
                        setData(it)
                    }
                }
            ) {
                // Any request failure switches to the error state, which offers the retry wired in
                // initView.
                emptyView?.showError()
            }
    }

    override fun isNeedLec(): View? {
        return mBinding?.indexLayout
    }

    override fun isBackInterceptionEnabled(): Boolean {
        // The isInitialized check keeps this call from failing if it runs before initView assigns
        // the fragment. Back is intercepted only while the search fragment is visible.
        return ::mSearchFragment.isInitialized && !mSearchFragment.isHidden
    }

    override fun handleBackNavigation() {
        if (!mSearchFragment.isHidden) {
            supportFragmentManager.beginTransaction().hide(mSearchFragment).commitAllowingStateLoss()
        } else {
            super.handleBackNavigation()
        }
    }

    private fun setData(flagDataJson: FlagDataJson) {

        // With a null or empty hot_list, the index tag and title are passed as null and an empty
        // list is used, so the header adapter is still added but has no rows.
        hotAdapter = SimpleHeaderAdapter(
            adapter,
            if (flagDataJson.hot_list != null && !flagDataJson.hot_list!!.isEmpty()) "#" else null
            ,
            if (flagDataJson.hot_list != null && !flagDataJson.hot_list!!.isEmpty()) getString(R.string.xx_hot_country) else null
            , flagDataJson.hot_list ?: ArrayList()
        )
        mBinding?.indexLayout?.addHeaderAdapter(hotAdapter)
        // Header taps follow the same positive region_code rule as list taps.
        hotAdapter.setOnItemHeaderClickListener { v, originalPosition, entity ->
            if (entity != null && entity.region_code > 0) {
                val intent = Intent()
                intent.putExtra("kRegionCode", entity)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // The search fragment is bound only from the adapter's completion callback, so both views
        // show the same list.
        adapter.setData(flagDataJson.list) {
            mSearchFragment.bindData(flagDataJson.list)
        }
    }

    companion object {

        /**
         * Callers receive the chosen entity under the "kRegionCode" extra with RESULT_OK, or
         * RESULT_CANCELED when the user leaves through the title bar's left button.
         */
        @JvmStatic
        fun open(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, SelectCountryActivity::class.java),
                requestCode
            )
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_select_country
    }

}
