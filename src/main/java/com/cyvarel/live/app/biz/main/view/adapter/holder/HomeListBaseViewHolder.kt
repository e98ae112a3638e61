/*
 * Binds a home list row by passing its item to the root view, but only when that view implements
 * IHomePageListView.
 */
package com.cyvarel.live.app.biz.main.view.adapter.holder

import android.view.View
import com.cyvarel.live.app.biz.main.api.IHomePageListView
import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder

class HomeListBaseViewHolder(var view: View) : BaseViewHolder<HomePageListViewData>(view) {

    override fun bind(item: HomePageListViewData?, position: Int) {
        // Copied into a local val because `view` is a var property, which the smart cast in the
        // check below cannot apply to.
        val view = this.view
        if (view is IHomePageListView) {
            view.setData(item)
        }
    }
}
