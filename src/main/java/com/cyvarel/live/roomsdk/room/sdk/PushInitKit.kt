/*
 * Connects the room SDK to incoming chat pushes by registering handlers with NotifyHandler for
 * level upgrades, log reporting, transfers and gifts, outside-room activity, account events,
 * recommend popups, swipe cards, first-recharge rewards, newcomer tasks, weekly card packs, and
 * entertainment-order coupons and calls. It then plugs entertainment-order sources and purchase
 * handling into OrderCardStore and OrderCardRoutes, and starts WfMessageService only after all
 * handlers are in place.
 */
package com.cyvarel.live.roomsdk.room.sdk

import android.content.Context
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardRoutes
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.infra.internal.ContextInternal
import com.cyvarel.live.base.infra.internal.DefaultInitKit
import com.cyvarel.live.roomsdk.chat.popups.RecommendPopupsHandler
import com.cyvarel.live.roomsdk.chat.popups.swipe.SwipeCardPushNotifyHandler
import com.cyvarel.live.roomsdk.chat.push.hanlder.AccountNotifyHandler
import com.cyvarel.live.roomsdk.chat.push.hanlder.CommonOutsideRoomActivityPushHandler
import com.cyvarel.live.roomsdk.chat.push.hanlder.FirstRechargeRewardExpiredNotifyHandler
import com.cyvarel.live.roomsdk.chat.push.hanlder.LogReportHandler
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler
import com.cyvarel.live.roomsdk.chat.push.service.WfMessageService
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderCouponNotifyHandler
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderSource
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.OrderCardPurchaseHandler
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallNotifyHandler
import com.cyvarel.live.roomsdk.room.biz.newcomer.NewcomerTaskNotifyDialogNotifyHandler
import com.cyvarel.live.roomsdk.room.biz.newcomer.NewcomerTaskProgressNotifyHandler
import com.cyvarel.live.roomsdk.room.biz.recharge.frr.FirstRechargeRewardAwardsNotifyHandler
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardPackPopupNotifyHandler
import com.cyvarel.live.roomsdk.room.infra.level.LevelUpgradeHandler
import com.cyvarel.live.roomsdk.room.infra.level.TransferAndGiftHandler

/**
 * Fourteen handlers are registered, each as a shared instance taken from getInstance(), an
 * instance property, or the Kotlin object itself; the order-card factory builds a new
 * EntertainmentOrderSource on each call, capturing the application context.
 */
internal object PushInitKit : DefaultInitKit() {
    /**
     * Only the order-card source factory goes through the application context. When none can be
     * resolved, the factory is left as it was, while the handlers, the routes and the message
     * service are still set up, the last with the raw context passed in.
     */
    override fun init(context: Context) {
        // Set first, so the kit reports itself initialised even if a registration or
        // WfMessageService.init below throws.
        setInited(true)

        // 初始化 等级升级处理
        NotifyHandler.addChatNotifyHandler(LevelUpgradeHandler.getInstance())

        // 初始化 日志上报服务器
        NotifyHandler.addChatNotifyHandler(LogReportHandler.getInstance())

        // 初始化 转赠处理
        NotifyHandler.addChatNotifyHandler(TransferAndGiftHandler.getInstance())

        // 初始化 房间外推送或消息
        NotifyHandler.addChatNotifyHandler(CommonOutsideRoomActivityPushHandler.instance)

        // 初始化 账号通知事件处理
        NotifyHandler.addChatNotifyHandler(AccountNotifyHandler.instance)

        // 初始化 推荐弹窗推送管理
        NotifyHandler.addChatNotifyHandler(RecommendPopupsHandler.instance)

        // 初始化 左右刷卡
        NotifyHandler.addChatNotifyHandler(SwipeCardPushNotifyHandler.instance)

        // 初始化 首充奖励过期通知
        NotifyHandler.addChatNotifyHandler(FirstRechargeRewardExpiredNotifyHandler.getInstance())

        // 初始化 首充奖励通知
        NotifyHandler.addChatNotifyHandler(FirstRechargeRewardAwardsNotifyHandler.getInstance())

        // 初始化 新人任务弹窗通知
        NotifyHandler.addChatNotifyHandler(NewcomerTaskNotifyDialogNotifyHandler)

        // 初始化 新人任务进度通知
        NotifyHandler.addChatNotifyHandler(NewcomerTaskProgressNotifyHandler)

        // 初始化 周卡礼包消息处理
        NotifyHandler.addChatNotifyHandler(WeeklyCardPackPopupNotifyHandler.getInstance())

        // 初始化 娱乐订单优惠券消息管理
        NotifyHandler.addChatNotifyHandler(EntertainmentOrderCouponNotifyHandler)

        // 初始化 娱乐订单来电通知管理
        NotifyHandler.addChatNotifyHandler(OrderCallNotifyHandler)

        // 初始化 娱乐订单卡片源
        ContextInternal.getApplicationContext(context)?.let { appContext ->
            OrderCardStore.sourceFactory = {
                EntertainmentOrderSource(appContext, it)
            }
        }
        // 初始化 娱乐订单卡片事件处理
        OrderCardRoutes.handler = OrderCardPurchaseHandler

        // 初始化 IM 处理
        WfMessageService.init(context)
    }

}
