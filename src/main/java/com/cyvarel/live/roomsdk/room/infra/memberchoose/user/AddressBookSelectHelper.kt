/*
 * Singleton state and dispatch for a member-picking screen, where mParams.activityType selects the
 * family (4), niudan (1) or ring CP (5) branch in getInviteStatus, invite and inviteStatus.
 * registerHelper must run first so mParams is set, and unRegisterHelper nulls the shared sets.
 * Family state lives in selectMids, ring CP state in ringInvitedMids, and niudan state in the
 * shared NiudanInviteManager.hasInvitedIdSet. A ring CP invite goes from validation to a confirm
 * dialog, then a request behind a loading view. On success it records the id, finishes the screen
 * and posts an EventBus event.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.user

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.ring.RingApiManager
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.niudan.NiudanApi
import com.cyvarel.live.roomsdk.room.biz.niudan.NiudanInviteManager
import com.cyvarel.live.roomsdk.room.biz.ring.event.RingCpInviteSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseParams
import com.cyvarel.live.roomsdk.room.infra.memberchoose.RingCpInviteParams
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.UnicodeTextEllipsizer
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Locale

object AddressBookSelectHelper {

    /**
     * Limit passed to UnicodeTextEllipsizer.ellipsize for the nickname shown in the ring CP
     * confirm dialog.
     */
    private const val RING_CP_INVITE_NICKNAME_MAX_WEIGHTED_LENGTH = 10

    /**
     * Created on first use and bound to the main looper, so the success event is posted on the
     * main thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * When this is null, no when-branch matches in getInviteStatus or invite, and inviteStatus
     * falls back to the niudan set.
     */
    var mParams: MemberChooseParams? = null

    /**
     * For type 4, this holds member ids treated as already invited. After unRegisterHelper it is
     * null, so add calls through ?. do nothing until a type-4 getInviteStatus recreates it.
     */
    var selectMids: HashSet<Long>? = HashSet()

    /**
     * Ids that got a successful ring CP invite while the helper was registered; nothing loads them
     * from the server.
     */
    private var ringInvitedMids: HashSet<Long>? = HashSet()

    /**
     * 注册
     */
    fun registerHelper(params: MemberChooseParams?) {
        this.mParams = params
        // Only ringInvitedMids is recreated here; selectMids stays null after an unregister until
        // the type-4 branch of getInviteStatus rebuilds it.
        if (ringInvitedMids == null) {
            ringInvitedMids = HashSet()
        }
    }

    /**
     * 反注册
     */
    fun unRegisterHelper() {
        // With both sets null, inviteStatus returns true for every id under types 4 and 5, because
        // contains on null is never true.
        mParams = null
        selectMids = null
        ringInvitedMids = null
    }

    fun getInviteStatus(context: Context, idList: List<Long>, callback: (() -> Unit)?) {
        // The callback runs only after a successful load; a failed request or any other
        // activityType never invokes it.
        when (mParams?.activityType) {
            // family invite
            4 -> {
                if (selectMids == null) selectMids = HashSet()
                // If no lifecycle scope can be found for the context, nothing is launched and the
                // callback is never called.
                getLifecycleCoroutineScope(context)?.launch {
                    val currentFid = AccountManager.getInstance().userInfo.family_info?.id
                    val mids = listOfNotNull(currentFid)
                    // Every member of the current user's family is added to selectMids, so
                    // existing members show as already invited.
                    IntimacyApi().batchGetMemberList(mids)
                        .getResult()
                        .onSuccess { data ->
                            data?.family_list?.get(currentFid.toString())?.members?.forEach { item ->
                                item?.mid?.let { mid -> selectMids?.add(mid) }
                            }
                            callback?.invoke()
                        }
                }
            }
            // niudan invite
            1 -> {
                getLifecycleCoroutineScope(context)?.launch {
                    // Mids returned by the server are stored in the shared NiudanInviteManager
                    // set, which inviteStatus reads for every type other than 4 and 5.
                    NiudanApi().getInviteStatus(idList)
                        .getResult()
                        .onSuccess { data ->
                            // 接口有数据，需要设置为已邀请
                            NiudanInviteManager.hasInvitedIdSet.addAll(data.mids.map { it.toLong() })
                            callback?.invoke()
                        }
                }
            }
            // ring cp invite
            5 -> {
                // Ring CP has no status request, so the callback fires at once.
                callback?.invoke()
            }
        }
    }


    /**
     * 邀请
     */
    fun invite(context: Context, memberJson: MemberJson?, callback: (() -> Unit)?) {
        // On success each branch records the invited id before calling the callback; errors only
        // show a toast.
        when (mParams?.activityType) {
            4 -> {
                val fId = AccountManager.getInstance().account.userInfo.family_info?.id
                getLifecycleCoroutineScope()?.launch {
                    IntimacyApi().inviteJoinFamily(fId, memberJson?.id)
                        .getResult()
                        .onSuccess {
                            // The id is recorded only on success, so an error leaves inviteStatus
                            // unchanged and skips the callback.
                            memberJson?.id?.let { selectMids?.add(it) }
                            callback?.invoke()
                        }.onError {
                            ToastUtil.showLong(it)
                        }
                }

            }
            1 -> {
                val localMids: MutableList<Long> = ArrayList()
                // A null member sends no request and never calls the callback.
                if (memberJson != null) {
                    localMids.add(memberJson.id)
                    val observable = NiudanApi().invite(RoomData.roomIdV3, localMids).mainThread()
                    // The callback and toast run on any successful response, but ids are added
                    // only when the response lists some.
                    observable.subscribe(
                        { data ->
                            // 接口有数据，需要设置为已邀请
                            if (data.mids.isNotEmpty()) {
                                NiudanInviteManager.hasInvitedIdSet.addAll(data.mids.map { it.toLong() })
                            }
                            callback?.invoke()
                            ToastUtil.showLong(data.toast)
                        },
                        { throwable ->
                            ToastUtil.showLong(throwable)
                        }
                    )
                }
            }
            5 -> {
                handleRingCpInvite(context, memberJson, callback)
            }
        }
    }

    private fun handleRingCpInvite(context: Context, memberJson: MemberJson?, callback: (() -> Unit)?) {
        // If sendPropsData is missing or of another type, ringId falls back to 0, so validation
        // fails with the "ring id error" toast.
        val params = mParams?.sendPropsData as? RingCpInviteParams
        val ringId = params?.ringId ?: 0L
        val flowId = params?.flowId.orEmpty()
        val ringName = params?.ringName.orEmpty()
        val targetMid = memberJson?.id ?: 0L

        if (!validateRingCpInviteParams(ringId, targetMid)) {
            return
        }

        showRingCpInviteConfirmDialog(context, memberJson, ringName, ringId, targetMid, flowId, callback)
    }

    private fun validateRingCpInviteParams(ringId: Long, targetMid: Long): Boolean {
        // The ring id is checked first, so at most one error toast shows and no dialog opens.
        if (ringId <= 0L) {
            ToastUtil.showLong("ring id error")
            return false
        }
        if (targetMid <= 0L) {
            ToastUtil.showLong("target mid error")
            return false
        }
        return true
    }

    private fun showRingCpInviteConfirmDialog(
        context: Context,
        memberJson: MemberJson?,
        ringName: String,
        ringId: Long,
        targetMid: Long,
        flowId: String,
        callback: (() -> Unit)?
    ) {
        // Before insertion, the name is shortened to the weighted limit and then HTML-encoded.
        val nickname = UnicodeTextEllipsizer.ellipsize(
            memberJson?.name,
            RING_CP_INVITE_NICKNAME_MAX_WEIGHTED_LENGTH
        )
        val color = context.getColor(R.color.xlvs_auxiliary_orange)
        // Masking with 0xFFFFFF drops the alpha byte, so a color int 0xFFFF8800 becomes "#FF8800".
        val hexColor = String.format(Locale.US, "#%06X", 0xFFFFFF and color)
        // Encoding keeps a name containing < or & from breaking the font markup; the ring name is
        // encoded for the same reason.
        val highlightNickname = "<font color=\"$hexColor\">${TextUtils.htmlEncode(nickname)}</font>"
        NormalAlertDialog.Builder(context)
            .setMessage(
                context.getString(
                    R.string.confirm_invite_cp,
                    TextUtils.htmlEncode(ringName),
                    highlightNickname
                )
            )
            .setConfirm(R.string.confirm) {
                // The request is sent only from the confirm button; dismissing the dialog sends
                // nothing.
                requestRingCpInvite(context, ringId, targetMid, flowId, callback)
            }
            .build()
            ?.show()
    }

    private fun requestRingCpInvite(
        context: Context,
        ringId: Long,
        targetMid: Long,
        flowId: String,
        callback: (() -> Unit)?
    ) {
        // The scope is null when the context does not resolve to a LifecycleOwner activity; it is
        // passed on unchanged.
        val scope = context.toRingRequestScope()
        Loading.showLoading(context)
        RingApiManager.requestInviteCp(
            ringId,
            targetMid,
            scope,
            { isSuccess, inviteMsg ->
                Loading.dismiss(context)
                val toastMessage = resolveRingCpInviteToastMessage(isSuccess, inviteMsg)
                // On failure, the loading view is dismissed and a toast shown, and the callback is
                // never run.
                if (!isSuccess) {
                    toastMessage?.let { ToastUtil.showLong(it) }
                    return@requestInviteCp
                }
                handleRingCpInviteSuccess(context, ringId, targetMid, flowId, toastMessage, callback)
            }
        )
    }

    internal fun resolveRingCpInviteToastMessage(
        isSuccess: Boolean,
        inviteMsg: String?
    ): String? {
        // A non-blank server message always wins. (true, "ok") gives "ok", (false, " ") gives the
        // generic failure string, and (true, null) gives null.
        return when {
            !inviteMsg.isNullOrBlank() -> inviteMsg
            !isSuccess -> R.string.xlvs_hy_Request_failed.toLocalString
            else -> null
        }
    }

    internal fun handleRingCpInviteSuccess(
        context: Context,
        ringId: Long,
        targetMid: Long,
        flowId: String,
        toastMessage: String?,
        callback: (() -> Unit)?
    ) {
        // The id is recorded before the callback so that inviteStatus already reports it as
        // invited inside the callback.
        ringInvitedMids?.add(targetMid)
        callback?.invoke()

        // The activity is null if the context cannot be converted or the activity is finishing or
        // destroyed.
        val activity = ActivityUtil.covertContext2Activity(context)
            ?.takeUnless { it.isFinishing || it.isDestroyed }
        // The event carries the message only when it was not toasted here. With a live activity
        // and "ok", the toast shows and the event gets null; with no activity, the event carries
        // "ok".
        val shouldCarryToastOnSuccess = activity != null && toastMessage != null
        if (toastMessage != null && activity != null) {
            // This toast variant is used because the activity is finished right after.
            ToastUtil.showShortAfterDestroy(activity, toastMessage)
        }
        finishAddressBookActivity(activity)

        // Without a flowId, the screen still closes but no event is posted.
        if (flowId.isBlank()) return
        // Posting through the handler delivers the event after the current main-thread work,
        // including the finish call above.
        mainHandler.post {
            EventBus.getDefault().post(
                RingCpInviteSuccessEvent(
                    flowId,
                    ringId,
                    if (shouldCarryToastOnSuccess) null else toastMessage
                )
            )
        }
    }

    private fun finishAddressBookActivity(activity: Activity?) {
        activity?.finish()
    }

    private fun Context.toRingRequestScope(): LifecycleCoroutineScope? {
        // The context is first converted to its activity, and only an activity that is a
        // LifecycleOwner yields a scope.
        return (ActivityUtil.covertContext2Activity(this) as? LifecycleOwner)?.lifecycleScope
    }

    /**
     * 邀请状态
     * 是否是未发出邀请，或者 null，为未发出邀请，否则皆是发出邀请
     */
    fun inviteStatus(id: Long?): Boolean {
        // True means not yet invited. A null id is never contained, so it counts as not invited;
        // type 1, other types and a null mParams all use the niudan set.
        when (mParams?.activityType) {
            4 -> {
                return selectMids?.contains(id) != true
            }
            5 -> {
                return ringInvitedMids?.contains(id) != true
            }
            else -> {
                return !NiudanInviteManager.hasInvitedIdSet.contains(id)
            }
        }
    }
}
