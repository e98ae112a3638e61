/*
 * Declares a chainable builder that opens the in-room member picker. Each setter returns the
 * builder, and build(context) launches the picker with the collected options. When a caller leaves
 * out a value, the setters' default arguments apply: a limit of one member, request code 0, search
 * and detail jump off, and type 0.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose

import android.content.Context
import android.os.Parcelable
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson

/**
 * 房间内成员选择接入, builder模式
 */
interface IMemberChooseBuilder {

    /**
     * 标题
     */
    fun setTitle(title: String? = null): IMemberChooseBuilder

    /**
     * 取消右侧icon icon
     */
    fun setCancelStyleIcon(): IMemberChooseBuilder

    /**
     * 取消右侧icon 文案
     */
    fun setCancelStyleText(): IMemberChooseBuilder

    /**
     * 最大选择人数
     */
    fun setMaxNum(maxNum: Int = 1, overHintMsg: String? = null): IMemberChooseBuilder

    /**
     * 人员数据
     */
    fun setChooseMemberList(chooseMemberList: ArrayList<MentionUserJson>? = null): IMemberChooseBuilder

    /**
     * activity跳转识别码
     */
    fun setRequestCode(requestCode: Int = 0): IMemberChooseBuilder

    /**
     * 跳转类
     */
    fun setFrom(from: String? = null): IMemberChooseBuilder

    /***
     * 是否支持全局搜索
     */
    fun setSupportGlobalSearch(isSupportGlobalSearch: Boolean = false): IMemberChooseBuilder

    /***
     * 是否支持点击详情头像进入用户详情
     */
    fun setSupportUserInfoClickJumpDetail(isSupport: Boolean = false): IMemberChooseBuilder

    /***
     * 类型，取值见 MemberChooseConstants
     */
    fun setActivityType(type: Int = 0): IMemberChooseBuilder

    /**
     * 赠送的道具
     */
    fun setSendPropsData(sendPropsData: Parcelable): IMemberChooseBuilder

    /**
     * 完成回调
     */
    fun setCallback(callback: ((ArrayList<MentionUserJson>) -> Unit)?): IMemberChooseBuilder

    /**
     * 弹出房间内通讯录后，默认令选项tab
     */
    fun setTabId(tabId: Int): IMemberChooseBuilder

    /**
     * Returns Unit, so the chain cannot continue after this call.
     */
    fun build(context: Context)
}
