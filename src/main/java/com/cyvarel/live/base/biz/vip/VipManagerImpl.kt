package com.cyvarel.live.base.biz.vip

import android.content.Context

/**
 * VipManagerProxy looks up the roomsdk implementation by reflection and casts it to this type.
 */
interface VipManagerImpl {

    // 延迟判断是否显示vip签到
    fun prepareShowVipSignInByDelay(from: String)

    fun onDestroy(from: String)

    /**
     *  打点 vip 曝光事件
     *  @param from 事件来源
     */
    fun showVipEvent(context: Context, type: Int, from: String)


    /**
     *  打点 vip 点击事件
     *  @param from 事件来源
     */
    fun clickVipEvent(context: Context, type: Int, from: String)

}
