/*
 * Response wrapper whose menu_tab_config field holds the BottomTab returned by the tabs request.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab.service

import com.cyvarel.live.roomsdk.bean.home.hometab.BottomTab

data class MenuTabConfigJson(
    var menu_tab_config: BottomTab
)
