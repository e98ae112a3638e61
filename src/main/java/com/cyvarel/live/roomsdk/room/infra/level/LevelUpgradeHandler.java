/*
 * Reacts to level-upgrade messages of types 1098, 1099 and 1100 and shows feedback only when the
 * message names the logged-in user. Messages arrive either through the connection interceptor,
 * which reads the "data" envelope, or through the chat notify path, which reads "src". Types 1098
 * and 1099 go through the noble path, which parses the old and new identities and either queues a
 * room animation or queues a noble dialog through the pending popup queue. Type 1100 queues a
 * wealth dialog. Each entry point then refreshes the account profile, and a single shared instance
 * is held by a lazy holder class.
 */
package com.cyvarel.live.roomsdk.room.infra.level;

import android.app.Activity;

import com.cyvarel.live.base.biz.utils.SdkPopupsActionPendingQueue;
import com.cyvarel.live.base.infra.connection.ConnectionMessageInterrupter;
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils;
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.base.infra.util.ui.UiHandler;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.cyvarel.live.roomsdk.bean.other.IdentityModel;
import com.cyvarel.live.roomsdk.bean.other.IdentityUpgradeModel;
import com.cyvarel.live.roomsdk.bean.room.AnimUniversalActivityMsgJson;
import com.cyvarel.live.roomsdk.chat.push.hanlder.NotifyHandler;
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch;
import com.cyvarel.live.roomsdk.room.biz.noble.NobleUpgradeDialogNew;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LevelUpgradeHandler
        implements ConnectionMessageInterrupter, NotifyHandler.ChatNotifyHandler {
    private final static String TAG = "UpgradeHandler";

    /**
     * The holder class is initialized on the first call here, so the instance is created lazily,
     * and class initialization makes that creation thread-safe.
     */
    public static LevelUpgradeHandler getInstance() {
        return LevelUpgradeHandler.InstanceHolder.sInstance;
    }

    /**
     * 监听直播信息，若成功回包时候可以  取到 noble 状态
     *
     * @param mBody 信息体
     */
    public static void dispatchNobleMessageLive(JSONObject mBody) {
        try {
            JSONObject data = mBody.optJSONObject("data");
            JSONObject jsonObject = null;
            if (data != null) {
                jsonObject = data.optJSONObject("member");
            }
            JSONObject identityUpgrade = null;
            if (data != null) {
                // Unlike "member", "identityUpgrade" is required once "data" exists. If it is
                // missing, the JSONException is logged and nothing is dispatched. If "data" itself
                // is missing, both values stay null and the noble path logs and returns.
                identityUpgrade = data.getJSONObject("identityUpgrade");
            }
            dispatchNobleMessageReally(identityUpgrade, jsonObject);
        } catch (JSONException e) {
            HyLog.d(TAG, e);
        }
    }

    private static void updateAccountInfo() {
        // Only a logged-in account is refreshed. The profile is fetched on the io scheduler and
        // saved on the main thread, and a failure is shown as a toast.
        if (AccountManager.getInstance().isLogin()) {

            ApiServiceUtil.INSTANCE.getGAccountApi().accountProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        if (res != null) {
                            AccountManager.getInstance().saveToPreference(res);
                        }
                    }, throwable -> {
                        if (throwable != null) {
                            ToastUtil.showLong(throwable);
                        }
                    });

        }
    }

    @Override
    public void dispatchNotify(int msgType, JSONObject mBody) {
        try {
            JSONObject src = mBody.optJSONObject("src");
            JSONObject member = null;
            if (src != null) {
                // "member" is required. A missing member throws before the switch, so nothing is
                // dispatched and the profile is not refreshed. A missing "identityUpgrade" leaves
                // it null, and the noble path drops it.
                member = src.getJSONObject("member");
            }
            JSONObject identityUpgrade = null;
            if (src != null) {
                identityUpgrade = src.optJSONObject("identityUpgrade");
            }
            // A type outside these cases dispatches nothing but still reaches the profile refresh
            // below.
            switch (msgType) {
                case 1098:
                case 1099:
                    dispatchNobleMessageReally(identityUpgrade, member);
                    break;
                case 1100:
                    dispatchWealthMessageReally(member);
                    break;
            }
            updateAccountInfo();
        } catch (Exception e) {
            HyLog.d(TAG, e);
        }
    }

    public static void dispatchNobleMessageReally(JSONObject identityUpgrade, JSONObject jsonObject) {
        try {
            if (identityUpgrade == null || jsonObject == null) {
                HyLog.d(TAG, "identityUpgrade or member is null");
                return;
            }
            MemberJson memberJson = JsonUtil.parseObject(jsonObject.toString(), MemberJson.class);
            // Upgrades of other members are ignored without logging.
            if (AccountManager.getInstance().isSelf(memberJson.getId())) {
                // "oldIdentity", "currentIdentity" and "is_renew" are all required; if any is
                // missing the exception is caught at the end of this method and nothing is shown.
                IdentityModel oldIdentity = JsonUtil.parseObject(identityUpgrade.getJSONObject("oldIdentity").toString(), IdentityModel.class);
                IdentityModel currentIdentity = JsonUtil.parseObject(identityUpgrade.getJSONObject("currentIdentity").toString(), IdentityModel.class);
                Boolean isRenew = identityUpgrade.getBoolean("is_renew");

                IdentityUpgradeModel model = new IdentityUpgradeModel(memberJson, isRenew, oldIdentity, currentIdentity);
                String room_noble_mp4_url = currentIdentity.getRoom_noble_mp4_url();
                // A non-empty mp4 url sends an animation instead of the dialog, so the user gets
                // one or the other and never both.
                if (room_noble_mp4_url != null && room_noble_mp4_url.length() > 0) {

                    AnimUniversalActivityMsgJson m = new AnimUniversalActivityMsgJson();
                    m.setAnimation_url(room_noble_mp4_url);
                    RoomAnimDispatch.INSTANCE.enqueueMsg(114,m,null);

                } else {
                    // The model is passed as the queued payload and comes back as objects.get(0);
                    // the type check guards against a different payload before the dialog is
                    // shown.
                    SdkPopupsActionPendingQueue.INSTANCE.enqueueOrPopup(ActivityInstanceUtils.getCurrentActivity(),
                            (context, objects) -> {
                                if (objects != null && objects.size() != 0) {
                                    if (objects.get(0) instanceof IdentityUpgradeModel) {
                                        try {
                                            showNobleDialog((IdentityUpgradeModel) objects.get(0));
                                        } catch (Exception e) {
                                            HyLog.d(TAG, e);
                                        }
                                    }
                                }

                                return null;
                            }, model);
                }
            }
        } catch (Exception e) {
            HyLog.d(TAG, e);
        }
    }

    /**
     * 解析成员信息，若为当前用户则弹出财富等级升级弹窗
     *
     * @param jsonObject 信息体
     */
    public static void dispatchWealthMessageReally(JSONObject jsonObject) {
        try {
            // A null member, which the interceptor path passes when "data" or "member" is missing,
            // throws here and is only logged.
            MemberJson memberJson = JsonUtil.parseObject(jsonObject.toString(), MemberJson.class);
            if (AccountManager.getInstance().isSelf(memberJson.getId())) {
                SdkPopupsActionPendingQueue.INSTANCE.enqueueOrPopup(ActivityInstanceUtils.getCurrentActivity(), (context, objects) -> {

                    if (objects != null && objects.size() > 0) {
                        if (objects.get(0) instanceof MemberJson) {
                            try {
                                showWealthLevelDialog((MemberJson) objects.get(0));
                            } catch (Exception e) {
                                HyLog.d(TAG, e);
                            }
                        }
                    }

                    return null;
                }, memberJson);
            }
        } catch (Exception e) {
            HyLog.d(TAG, e);
        }
    }

    private static void showWealthLevelDialog(MemberJson memberJson) {
        // A member without a wealth level produces no dialog, because the dialog is filled from
        // that level object.
        if (memberJson == null || memberJson.getWealth_level() == null) {
            HyLog.d(TAG, "model is null");
            return;
        }
        // The activity is looked up again when the queued action runs, because it can differ from
        // the activity that was current when the action was queued.
        Activity activity = ActivityInstanceUtils.getCurrentActivity();
        if (activity == null) {
            HyLog.d(TAG, "activityWeakReference is null");
            return;
        }

        // The dialog is built and shown through UiHandler with a zero delay instead of inline
        // inside the queue callback.
        UiHandler.postActionDelay(0, () -> new WealthUpgradeDialog(activity).setDataAndShow(memberJson.getWealth_level()));
    }

    private static void showNobleDialog(IdentityUpgradeModel model) {
        if (model == null) {
            HyLog.d(TAG, "model is null");
            return;
        }
        Activity activity = ActivityInstanceUtils.getCurrentActivity();
        if (activity == null) {
            HyLog.d(TAG, "activityWeakReference is null");
            return;
        }

        UiHandler.postActionDelay(0,
                () -> new NobleUpgradeDialogNew(activity).setDataAndShow(model));
    }


    @Override
    public boolean onInterruptReceivedMessage(int msgType, JSONObject rawMessage) {
        // 1100 goes through the wealth path here; 1098 and 1099 go through the noble path.
        if (isSupportType(msgType)) {
            if (msgType == 1100) {
                JSONObject data = rawMessage.optJSONObject("data");
                dispatchWealthMessageReally(data != null ? data.optJSONObject("member") : null);
            } else {
                dispatchNobleMessageLive(rawMessage);
            }
            updateAccountInfo();
            // All three types are handled and refresh the profile, but the return value differs:
            // true for 1098 and 1100, false for 1099.
            return msgType != 1099;
        }
        return false;
    }

    @Override
    public boolean isSupportType(int msgType) {
        return 1100 == msgType
                || 1098 == msgType
                || 1099 == msgType;
    }

    /**
     * Holder class for the lazy singleton returned by getInstance.
     */
    static class InstanceHolder {
        final static LevelUpgradeHandler sInstance = new LevelUpgradeHandler();
    }
}
