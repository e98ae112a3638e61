package com.cyvarel.live.roomsdk.common.biz.tagDecorator

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * 说明：用户头衔样式显示业务展示接口类
 * <p>
 */
interface UserTagDecorator {
    /**
     * 个性化用户标签设置。各类型Decorator实现逻辑
     *
     * @param memberJson 用户Json对象
     */
    fun setExtTag(memberJson: MemberJson?)
}
