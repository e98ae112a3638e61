/*
 * Shows a confirmation dialog and then sends an item, relation card or relation action to another
 * member through the live API. Each public entry point first logs a "show_popup" analytics event
 * and then builds a dialog that cannot be cancelled. The network request runs only from that
 * dialog's confirm callback. Each request is bound to the activity's lifecycle and delivered on
 * the main thread. The server's status or code then picks the outcome: open a chat with the
 * member, send the user to recharge, open a sign-in page, or show a toast.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.app.Activity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SendPrivilegeJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.bean.relation.RelationCardsJson
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * Stateless singleton. Every method needs a live Activity, which is used for the dialog, the
 * string resources, lifecycle binding, navigation and the optional finish().
 */
object EquipSendUtils {

    /**
     * Sends a dress privilege (vehicle effect, chat bubble or frame). The dialog only asks for
     * confirmation. The real request is made by privilegeEquipSend with the privilege's own
     * buy_currency.
     */
    fun equipSend(
        activity: Activity,
        memberJson: MemberJson,
        privilegeJson: PrivilegeJson,
        from: String?,
        isFinish: Boolean = false
    ) {

        val params = HashMap<String, String>().apply {
            // The order of checks decides the analytics type. Any vfx id other than zero means
            // "car", even if a bubble is also set. For example, vfx.id=12 with dmk_bubble.id=5
            // gives "car".
            val dressId = privilegeJson.vfx?.id ?: 0
            if (dressId != 0L) {
                put("type", "car")
            } else {
                // Only reached when vfx is null or has id 0. The bubble id must be strictly
                // positive to count, so null, 0 or a negative id falls through to "frame".
                val bubbleId = privilegeJson.dmk_bubble?.id ?: 0
                if (bubbleId > 0) {
                    put("type", "bubble")
                } else {
                    put("type", "frame")
                }
            }
            put("way", "send")
        }
        // Logged as soon as the dialog is built, so the event records that the popup was shown,
        // not that the send happened.
        activity.liveEvent("show_popup", "dress", params)

        NormalAlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(
                activity.getString(
                    R.string.xlvs_hy_Do_you_want_to_sent_it_to,
                    memberJson.name
                )
            )
            .setConfirm(R.string.xlvs_hy_Confirm) {
                // buy_currency is passed as currency_type, so this path lets the item decide which
                // currency the server charges.
                privilegeEquipSend(
                    activity,
                    memberJson,
                    privilegeJson,
                    from,
                    isFinish,
                    privilegeJson.buy_currency
                )
            }
            .build()?.show()
    }

    /**
     * Performs the send request and handles its result. It can be called directly without a
     * dialog. currency_type defaults to null when the caller has no currency to force.
     */
    fun privilegeEquipSend(
        activity: Activity,
        memberJson: MemberJson,
        privilegeJson: PrivilegeJson,
        from: String?,
        isFinish: Boolean = false,
        currency_type: Int? = null
    ) {
        val observable =
            ApiServiceUtil.gLiveApi.privilegeEquipSend(privilegeJson.privilege_id, memberJson.id, from, currency_type)
        // The lifecycle transformer is applied before mainThread(). The callback shows toasts and
        // starts activities, so it must run on the main thread. progressSubscribe is also given
        // the activity.
        observable.compose(RxLifecycleUtil.bindUntilEvent(activity))
            .mainThread()
            .progressSubscribe(
                {
                    // All comparisons use it?.status, so a null response matches none of 1, 2 or 3
                    // and ends in the generic send-fail toast.
                    if (it?.status == 1) {
                        val bubbleId = privilegeJson.dmk_bubble?.id ?: 0
                        // The bubble check here uses the same rule as the analytics step (id > 0).
                        // For a bubble, the response content and the value 1009 are forwarded to
                        // the chat screen. Other privileges open a plain chat.
                        if (bubbleId > 0) {
                            ChatProxy.open(
                                activity,
                                memberJson,
                                "we_address_book",
                                it.content,
                                1009
                            )
                        } else {
                            ChatProxy.open(
                                activity,
                                memberJson,
                                "we_address_book"
                            )
                        }
                        // Finishing comes after ChatProxy.open, so the chat is started from the
                        // activity before it closes. Finishing happens only on success.
                        if (isFinish) {
                            activity.finish()
                        }
                    } else if (it?.status == 2) {
                        ToastUtil.showLong(activity.getString(R.string.xlvs_hy_Insufficient_balance))
                        // Whatever the privilege type, the wallet or recharge page opens with the
                        // server-supplied recharge_num and the same "other" source.
                        val dressId = privilegeJson.vfx?.id ?: 0
                        if (dressId != 0L) {
                            OpenWalletUtils.openRechargeOrWallet(activity, "other", it.recharge_num)
                        } else {
                            val bubbleId = privilegeJson.dmk_bubble?.id ?: 0
                            if (bubbleId > 0) {
                                OpenWalletUtils.openRechargeOrWallet(activity, "other", it.recharge_num)
                            } else {
                                OpenWalletUtils.openRechargeOrWallet(activity, "other", it.recharge_num)
                            }
                        }
                    } else if (it?.status == 3) {
                        // Not enough beans: open the configured sign-in page, if any
                        ToastUtil.showShort(activity.getString(R.string.xlvs_hy_buy_fail_bean_not_enough))
                        ConfigManager.webUrlConfigContentJson
                            ?.let { it.signin_index?.let { it1 ->
                                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                                    activity,
                                    it1
                                )
                            } }
                    } else {
                        // Any status other than 1 to 3 ends here, and so does a null response.
                        ToastUtil.showShort(activity.getString(R.string.xlvs_hy_send_fail))
                    }
                },
                activity
            )
    }

    /**
     * Overload that sends a relation card to a member. Unlike the privilege overload, the request
     * is built inside the confirm callback, not in a separate method.
     */
    fun equipSend(
        activity: Activity,
        memberJson: MemberJson,
        relationCardsJson: RelationCardsJson,
        isFinish: Boolean = false
    ) {

        // Relation-card popups log way "buy", not "send", although this one sends the card to
        // someone.
        val params = HashMap<String, String>().apply {
            put("type", "relation_card")
            put("way", "buy")
        }
        activity.liveEvent("show_popup", "dress", params)

        // The message is formatted with two arguments: the member's name first, then the card's
        // name.
        NormalAlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(
                activity.getString(
                    R.string.xlvs_hy_Coins_will_be_returned_to_the_account,
                    memberJson.name,
                    relationCardsJson.name
                )
            )
            .setConfirm(R.string.xlvs_hy_Confirm) {
                // Only the card id and the member id go to the server. Price and currency are not
                // sent from here.
                val observable = ApiServiceUtil.gLiveApi.relationSendRelation(relationCardsJson.id, memberJson.id)
                observable.compose(RxLifecycleUtil.bindUntilEvent(activity))
                    .mainThread()
                    .progressSubscribe(
                        {
                            // This when has no else branch. A null response or any status other
                            // than 1 to 3 gives no feedback at all.
                            when (it?.status) {
                                1 -> {
                                    ChatProxy.open(
                                        activity,
                                        memberJson,
                                        "we_address_book"
                                    )
                                    if (isFinish) {
                                        activity.finish()
                                    }
                                }
                                2 -> {
                                    ToastUtil.showLong(activity.getString(R.string.xlvs_hy_Insufficient_balance))
                                    OpenWalletUtils.openRechargeOrWallet(activity, "other", it.recharge_num)
                                }
                                3 -> {
                                    // Status 3 shows the server's err_msg exactly as sent, not a
                                    // local string.
                                    ToastUtil.showLong(it.err_msg)
                                }
                            }
                        },
                        activity
                    )
            }
            .build()?.show()
    }

    /**
     * Buys a higher limit on the number of relations. The confirmation message has no format
     * arguments, and the request sends no parameters.
     */
    fun incRelationCntLimit(
        activity: Activity,
        relationCardsJson: RelationCardsJson?
    ) {
        val params = HashMap<String, String>().apply {
            put("type", "relation_card")
            put("way", "buy")
        }
        activity.liveEvent("show_popup", "dress", params)

        NormalAlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(
                activity.getString(
                    R.string.xlvs_hy_are_you_sure_buy
                )
            )
            .setConfirm(R.string.xlvs_hy_Confirm) {
                // The whole purchase is decided by the server. On success this path opens no chat
                // and never finishes the activity.
                val observable = ApiServiceUtil.gLiveApi.incRelationCntLimit()
                observable.compose(RxLifecycleUtil.bindUntilEvent(activity))
                    .mainThread()
                    .progressSubscribe(
                        {
                            when (it?.status) {
                                1 -> {
                                    ToastUtil.showLong(R.string.xlvs_hy_Successful_purchase)
                                    // The event carries the current user's id, so subscribers to
                                    // RefreshMemberEvent can reload that user's relation data
                                    // after the limit changes.
                                    EventBus.getDefault().post(
                                        RefreshMemberEvent(
                                            AccountManager.getInstance().currentUserId
                                        )
                                    )
                                }
                                // The same balance handling as the other relation calls: a long
                                // toast, then the wallet with the server's recharge_num.
                                2 -> {
                                    ToastUtil.showLong(activity.getString(R.string.xlvs_hy_Insufficient_balance))
                                    OpenWalletUtils.openRechargeOrWallet(activity, "other", it.recharge_num)
                                }
                                3 -> {
                                    ToastUtil.showLong(it.err_msg)
                                }
                            }
                        },
                        activity
                    )
            }
            .build()?.show()
    }

    /**
     * Asks the server to end the special relationship with the given member. Only the member id is
     * sent.
     */
    fun breakupRelation(
        activity: Activity,
        memberJson: MemberJson,
        relationCardsJson: RelationCardsJson?,
        isFinish: Boolean = false
    ) {
        val params = HashMap<String, String>().apply {
            put("type", "relation_card")
            put("way", "buy")
        }
        activity.liveEvent("show_popup", "dress", params)

        NormalAlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(
                activity.getString(
                    R.string.xlvs_hy_Are_you_sure_to_release_the_special_relationship_with,
                    memberJson.name
                )
            )
            .setConfirm(R.string.xlvs_hy_Confirm) {
                // The request needs only the other member's id, so it works even when
                // relationCardsJson is null.
                val observable = ApiServiceUtil.gLiveApi.breakupRelation(memberJson.id)
                observable.compose(RxLifecycleUtil.bindUntilEvent(activity))
                    .mainThread()
                    .progressSubscribe(
                        {
                            when (it?.status) {
                                1 -> {
                                    // On success the chat opens with the response content and the
                                    // value 1008. The rebuild and bubble-send paths use 1007 and
                                    // 1009.
                                    ChatProxy.open(
                                        activity,
                                        memberJson,
                                        "we_address_book",
                                        it.content,
                                        1008
                                    )
                                    if (isFinish) {
                                        activity.finish()
                                    }
                                }
                                2 -> {
                                    ToastUtil.showLong(activity.getString(R.string.xlvs_hy_Insufficient_balance))
                                    OpenWalletUtils.openRechargeOrWallet(activity, "other", it.recharge_num)
                                }
                                3 -> {
                                    ToastUtil.showLong(it.err_msg)
                                }
                            }
                        },
                        activity
                    )
            }
            .build()?.show()
    }

    /**
     * Mirror of breakupRelation: it restores the relationship with the member. It also sends only
     * the member id and does not check for null or unknown statuses.
     */
    fun rebuildRelation(
        activity: Activity,
        memberJson: MemberJson,
        relationCardsJson: RelationCardsJson?,
        isFinish: Boolean = false
    ) {
        val params = HashMap<String, String>().apply {
            put("type", "relation_card")
            put("way", "buy")
        }
        activity.liveEvent("show_popup", "dress", params)

        NormalAlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(
                activity.getString(
                    R.string.xlvs_hy_Are_you_sure_to_restore_the_special_relationship_with,
                    memberJson.name
                )
            )
            .setConfirm(R.string.xlvs_hy_Confirm) {
                val observable = ApiServiceUtil.gLiveApi.rebuildRelation(memberJson.id)
                observable.compose(RxLifecycleUtil.bindUntilEvent(activity))
                    .mainThread()
                    .progressSubscribe(
                        {
                            when (it?.status) {
                                1 -> {
                                    // The success path passes the response content with the value
                                    // 1007 to the chat screen, then finishes the activity if
                                    // asked.
                                    ChatProxy.open(
                                        activity,
                                        memberJson,
                                        "we_address_book",
                                        it.content,
                                        1007
                                    )
                                    if (isFinish) {
                                        activity.finish()
                                    }
                                }
                                2 -> {
                                    ToastUtil.showLong(activity.getString(R.string.xlvs_hy_Insufficient_balance))
                                    OpenWalletUtils.openRechargeOrWallet(activity, "other", it.recharge_num)
                                }
                                3 -> {
                                    ToastUtil.showLong(it.err_msg)
                                }
                            }
                        },
                        activity
                    )
            }
            .build()?.show()
    }

    /**
     * Overload for SendPrivilegeJson goods. The analytics params hold only way "send" and no type.
     * The request goes through privilegeEquipSendNew.
     */
    fun equipSend(
        activity: Activity,
        memberJson: MemberJson,
        sendPrivilegeJson: SendPrivilegeJson,
        from: String?,
        isFinish: Boolean = false
    ) {

        val params = HashMap<String, String>().apply {
            put("way", "send")
        }
        activity.liveEvent("show_popup", "dress", params)
        // The message depends on quantity. For example, quantity=7 gives the "_new" string with 7,
        // the quantifier, the goods name and the member name. A null, 0 or negative quantity uses
        // the "no_days" string with only the goods name and the member name.
        val message = if ((sendPrivilegeJson.quantity ?: 0) > 0) {
            activity.getString(
                R.string.xlvs_hy_Do_you_want_to_sent_it_to_new,
                sendPrivilegeJson.quantity,
                sendPrivilegeJson.quantifier,
                sendPrivilegeJson.goods_name,
                memberJson.name
            )
        } else {
            R.string.xlvs_hy_Do_you_want_to_sent_it_to_no_days
                .toLocalString(sendPrivilegeJson.goods_name, memberJson.name)
        }

        // The !! means a null message throws here, before any dialog appears. This dialog is the
        // only one in this object that sets an explicit cancel button.
        NormalAlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(message!!)
            .setCancel(R.string.xlvs_hy_cancel)
            .setConfirm(R.string.xlvs_hy_Confirm) {
                privilegeEquipSendNew(activity, memberJson, sendPrivilegeJson, from, isFinish)
            }
            .build()?.show()
    }

    /**
     * Sends SendPrivilegeJson goods and sends them to one of two endpoints based on from. Both
     * branches read the response's code field, not status.
     */
    private fun privilegeEquipSendNew(
        activity: Activity,
        memberJson: MemberJson,
        privilegeJson: SendPrivilegeJson,
        from: String?,
        isFinish: Boolean = false
    ) {
        // Only the exact values "niudanji" and "wish" use the activity wish-card endpoint, and
        // from itself is passed on to it. A null or any other value goes to the regular endpoint.
        if (from == "niudanji" || from == "wish") {
            val observable = ApiServiceUtil.gLiveApi.sendActivityWishCard(
                from,
                privilegeJson.goods_id,
                privilegeJson.count,
                memberJson.id
            )
            observable.compose(RxLifecycleUtil.bindUntilEvent(activity))
                .mainThread()
                .progressSubscribe(
                    {
                        // The else branch catches code 3, any other code and a null response, and
                        // shows the send-fail toast. Unlike the regular branch, there is no
                        // sign-in redirect here.
                        when (it?.code) {
                            1 -> {
                                ChatProxy.open(
                                    activity,
                                    memberJson,
                                    "we_address_book"
                                )
                                if (isFinish) {
                                    activity.finish()
                                }
                            }
                            2 -> {
                                ToastUtil.showLong(activity.getString(R.string.xlvs_hy_Insufficient_balance))
                                // The recharge call passes an extra true argument, which the
                                // privilege and relation paths above do not.
                                OpenWalletUtils.openRechargeOrWallet(
                                    activity, "other", it.recharge_num,
                                    true
                                )
                            }
                            else -> {
                                ToastUtil.showShort(activity.getString(R.string.xlvs_hy_send_fail))
                            }
                        }
                    },
                    activity
                )
        } else {
            // The regular endpoint also receives the discount id and the is_ring flag from the
            // goods object, along with the goods id, the count and the member id.
            val observable = ApiServiceUtil.gLiveApi.privilegeEquipSendNew(
                privilegeJson.goods_id,
                privilegeJson.dis_count_id,
                privilegeJson.count,
                memberJson.id,
                privilegeJson.is_ring
            )
            observable.compose(RxLifecycleUtil.bindUntilEvent(activity))
                .mainThread()
                .progressSubscribe(
                    {
                        when (it?.code) {
                            1 -> {
                                ChatProxy.open(
                                    activity, memberJson, "we_address_book"
                                )
                                if (isFinish) {
                                    activity.finish()
                                }
                            }
                            2 -> {
                                ToastUtil.showLong(activity.getString(R.string.xlvs_hy_Insufficient_balance))
                                OpenWalletUtils.openRechargeOrWallet(
                                    activity, "other", it.recharge_num,
                                    true
                                )
                            }
                            // Only this branch handles code 3. If the config or its signin_index
                            // is null, the user sees just the toast.
                            3 -> {
                                // Not enough beans: open the configured sign-in page, if any
                                ToastUtil.showShort(activity.getString(R.string.xlvs_hy_buy_fail_bean_not_enough))
                                ConfigManager.webUrlConfigContentJson
                                    ?.let { configJson ->
                                        configJson.signin_index?.let { url ->
                                            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                                                activity,
                                                url
                                            )
                                        }
                                    }
                            }
                            else -> {
                                // Reached for a null response or any code other than 1, 2 or 3.
                                ToastUtil.showShort(activity.getString(R.string.xlvs_hy_send_fail))
                            }
                        }
                    },
                    activity
                )
        }
    }
}
