/*
 * Implemented by views that render one home page list entry.
 */
package com.cyvarel.live.app.biz.main.api

import com.cyvarel.live.app.biz.main.constants.HomePageListViewData

interface IHomePageListView {

    fun setData(item: HomePageListViewData?)
}
