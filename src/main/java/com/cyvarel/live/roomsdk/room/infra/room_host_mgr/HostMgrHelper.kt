/*
 * Runs room host-management actions through HostMgrApi: adding a host or normal host, changing a
 * host's permission, and removing a host after confirmation. Each request uses RoomData.roomIdV3,
 * observes on the main thread and treats code 1 as success, showing the server message. After a
 * successful add or remove, HostMgrListRefreshEvent is posted so lists can reload; a permission
 * change instead updates the MemberJson in place. Non-1 codes and stream errors both go to
 * hostOperationFail.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr

import android.content.Context
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.room_host_mgr.api.HostMgrApi
import org.greenrobot.eventbus.EventBus

class HostMgrHelper {
    fun addHost(context: Context, mid: Long, type: Int) {
        // -1 means no member is given, so the dialog collects a mid. Otherwise the member is added
        // directly with permission 1. The type argument is passed on here, so this path uses the
        // same endpoint as the dialog path.
        if (mid != -1L) {
            addHostMgr(mid, 1, type)
        } else {
            HostMgrAddDialog(context, type, object : HostMgrAddDialog.OnConfirmListener {
                // The dialog passes the trimmed mid as text, which is converted to Long here; the
                // permission code it chose (1, 2 or 3) is forwarded unchanged.
                override fun onConfirm(mid: String, permission: Int) {
                    addHostMgr(mid.toLong(), permission, type)
                }
            }).show()
        }
    }

    fun showPermissionDialog(context: Context, member: MemberJson) {
        HostMgrUpdatePermissionDialog(context, object : HostMgrUpdatePermissionDialog.OnConfirmListener {
            override fun onConfirm(permission: Int) {
                // member.permission is written only after the server returns code 1, so the local
                // object keeps its old value when the request fails.
                HostMgrApi().updateHostPermission(RoomData.roomIdV3, member.id, permission)
                    .mainThread()
                    .subscribe(
                        { result ->
                            if (result.code == 1) {
                                ToastUtil.showLong(result.msg)
                                member.permission = permission
                            } else {
                                hostOperationFail(false, result.msg)
                            }
                        },
                        {
                            hostOperationFail(false, it.message)
                        }
                    )
            }
        }).show(member)
    }

    /**
     * Type 0 calls setHostV2 and any other type calls setNormalHost; the default of 0 applies only
     * when a caller omits type, and both shown callers pass it.
     */
    private fun addHostMgr(mid: Long, permission: Int, type: Int = 0) {
        (if (type == 0) HostMgrApi().setHostV2(RoomData.roomIdV3, mid, permission)
        else HostMgrApi().setNormalHost(RoomData.roomIdV3, mid, permission))
            .mainThread()
            .subscribe(
                { result ->
                    if (result.code == 1) {
                        ToastUtil.showLong(result.msg)
                        EventBus.getDefault().post(HostMgrListRefreshEvent())
                    } else {
                        hostOperationFail(true, result.msg)
                    }
                },
                {
                    hostOperationFail(true, it.message)
                }
            )
    }

    fun removeHost(context: Context, member: MemberJson, type: Int = 0) {
        // Type 0 selects the host wording and removeHost, and any other type selects the
        // normal-host wording and removeNormalHost; the request is sent only when the user
        // confirms.
        val message = if (type == 0) context.getString(RoomResources.string.xlvs_hy_remove_host_confirm, member.name)
        else context.getString(RoomResources.string.xlvs_hy_remove_normal_host_confirm, member.name)
        NormalAlertDialog.Builder(context)
            .setTitle(if (type == 0) RoomResources.string.xlvs_hy_remove_host_res_fail else RoomResources.string.xlvs_hy_remove_normal_host_res_fail)
            .setMessage_2(message)
            .setConfirmBgRes(RoomResources.drawable.wf_round_main_normal)
            .setConfirmTextColor(RoomResources.color.xlvs_font_grey_100)
            .setCancelBgRes(RoomResources.drawable.bg_cancellation_round_btn_disenable)
            .setCancelTextColor(RoomResources.color.xlvs_font_grey_60)
            .setConfirm(RoomResources.string.xlvs_hy_confirm) {
                deleteHostMgr(member, type)
            }
            .build()
            ?.show()
    }

    private fun deleteHostMgr(
        member: MemberJson,
        type: Int = 0,
    ) {
        (if (type == 0) HostMgrApi().removeHost(RoomData.roomIdV3, RoomData.selfMid, member.id)
        else HostMgrApi().removeNormalHost(RoomData.roomIdV3, RoomData.selfMid, member.id))
            .mainThread()
            .subscribe(
                { result ->
                    if (result.code == 1) {
                        ToastUtil.showLong(result.msg)
                        EventBus.getDefault().post(HostMgrListRefreshEvent())
                    } else {
                        hostOperationFail(false, result.msg)
                    }
                },
                {
                    hostOperationFail(false, it.message)
                }
            )
    }

    private fun hostOperationFail(add: Boolean, msg: String? = "default") {
        // Without a current activity there is no context for building the string, so the failure
        // toast is skipped.
        val currentActivity = ActivityInstanceUtils.getCurrentActivity() ?: return
        // Both branches fill the same template and differ only in the Add or Remove label.
        // Permission updates and removals pass false, so both get the Remove label. Every caller
        // passes msg, so "default" applies only when it is omitted.
        val errorMsg = if (add) {
            currentActivity.getString(
                RoomResources.string.xlvs_hy_add_host_res_fail,
                currentActivity.getString(RoomResources.string.xlvs_hy_Add), msg
            )
        } else {
            currentActivity.getString(
                RoomResources.string.xlvs_hy_add_host_res_fail,
                currentActivity.getString(RoomResources.string.xlvs_hy_Remove), msg
            )
        }
        ToastUtil.showLong(errorMsg)
    }
}
