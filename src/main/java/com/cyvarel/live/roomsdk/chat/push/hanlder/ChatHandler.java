package com.cyvarel.live.roomsdk.chat.push.hanlder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.cyvarel.live.base.infra.common.BaseConstants;
import com.cyvarel.live.base.infra.log.LiveLogUtils;
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl;
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.cyvarel.live.roomsdk.bean.gift.GiftRewardJson;
import com.cyvarel.live.roomsdk.bean.other.URLStruct;
import com.cyvarel.live.roomsdk.bean.other.UserStatus;
import com.cyvarel.live.roomsdk.chat.lib.ChatMessageClient;
import com.cyvarel.live.roomsdk.chat.message.CrumbManagerImpl;
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager;
import com.cyvarel.live.roomsdk.chat.push.OnPushReceiver;
import com.cyvarel.live.roomsdk.chat.push.data.Chat;
import com.cyvarel.live.roomsdk.chat.push.data.ChatRoom;
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser;
import com.cyvarel.live.roomsdk.chat.push.data.XMessage;
import com.cyvarel.live.roomsdk.chat.push.data.XSession;
import com.cyvarel.live.roomsdk.chat.push.database.XMessageDB;
import com.cyvarel.live.roomsdk.chat.push.event.ChatInsertEvent;
import com.cyvarel.live.roomsdk.chat.push.event.ChatRefreshEvent;
import com.cyvarel.live.roomsdk.chat.push.event.ChatRevokeEvent;
import com.cyvarel.live.roomsdk.chat.push.event.ChatSpRefreshEvent;
import com.cyvarel.live.roomsdk.chat.push.event.SessionAutoStrikeUpReadStatusUpdateEvent;
import com.cyvarel.live.roomsdk.chat.push.event.SessionAutoStrikeUpUpdateEvent;
import com.cyvarel.live.roomsdk.chat.push.event.SessionUpdateEvent;
import com.cyvarel.live.roomsdk.chat.ui.chat.ChatProxy;
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.GiftRewardExt;
import com.cyvarel.live.roomsdk.chat.ui.chat.reward.gift.event.GiftWallRewardSuccessShowAnimEvent;
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper;
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatSp;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;
import com.tencent.wcdb.database.SQLiteFullException;
import com.xl.basic.coreutils.concurrent.XLThreadPool;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns pushed chat JSON into a stored session, a stored message row and EventBus events. Revokes,
 * guild invitations and a few message types get special handling.
 */
public class ChatHandler {
    static final String TAG = "ZY_MSG";
    private static OnPushReceiver mReceiver;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final int REVOKE_UNREAD_VAR = -1;
    /**
     * Window after a message's send time during which it may still be revoked.
     */
    private static final long OVER_TIME = TimeUnit.MINUTES.toMillis(3);

    public static void initReceiver(OnPushReceiver receiver) {
        mReceiver = receiver;
    }

    /**
     * Checks run in this order and any failure drops the push: missing sender, unsupported
     * session_type, missing "to" or "xroom" for types 2 and 8, then empty content.
     */
    static void dispatchChat(JSONObject data) {
        JSONObject fromObj = data.optJSONObject("from");
        if (fromObj == null) {
            HyLog.e(TAG, "it has a empty from");
            return;
        }
        int xType = data.optInt("session_type");
        HyLog.e(TAG, "dispatchChat(), xType: " + xType);
        // Only session types 1, 2, 8, 32, 1004 and 1005 are handled.
        if (xType != 1 && xType != 2
                && xType != 8 && xType != 32
                && xType != 1005
                && xType != 1004) {
            HyLog.e(TAG, "xType is error!");
            return;
        }

        JSONObject toObj = data.optJSONObject("to");
        // Types 2 and 8 take the recipient and room from the payload, so both objects must be
        // present.
        if ((xType == 8 || xType == 2) && toObj == null) {
            HyLog.e(TAG, "it has a empty to");
            return;
        }

        JSONObject xroomObj = data.optJSONObject("xroom");
        if ((xType == 2 || xType == 8) && xroomObj == null) {
            HyLog.e(TAG, "it has a empty xroom");
            return;
        }
        String content = data.optString("content");
        String iconUrl = data.optString("icon_url");
        if (TextUtils.isEmpty(content)) {
            HyLog.e(TAG, "it has a empty content");
            return;
        }

        long xSid = data.optLong("session_id");
        int parsedXType = data.optInt("session_type");
        // Type 1005 only signals a read-status change for the session. Nothing is parsed further
        // or stored.
        if (parsedXType == 1005) {
            SessionAutoStrikeUpReadStatusUpdateEvent event = new SessionAutoStrikeUpReadStatusUpdateEvent(xSid);
            EventBus.getDefault().post(event);
            return;
        }
        ChatUser xFrom = new ChatUser();
        xFrom.id = fromObj.optLong("id");
        xFrom.avatar = fromObj.optString("avatar");
        xFrom.name = fromObj.optString("name");
        xFrom.gender = fromObj.optInt("gender");
        xFrom.remark_name = fromObj.optString("remark_name");
        JSONObject jsonUrlsObj = fromObj.optJSONObject("avatar_urls");
        if (jsonUrlsObj != null) {
            xFrom.avatar_urls = JsonUtil.toJavaObject(jsonUrlsObj, URLStruct.class);
        }

        ChatUser xTo = new ChatUser();

        // For room types the recipient comes from the payload. Otherwise it is the current
        // account, and without a logged-in user the push is dropped.
        if (xType == 8 || xType == 2) {
            xTo.id = toObj.optLong("id");
            xTo.name = toObj.optString("name");
            xTo.gender = toObj.optInt("gender");
            xTo.avatar = toObj.optString("avatar");
            JSONObject jsonObject = toObj.optJSONObject("avatar_urls");
            if (jsonObject != null) {
                xTo.avatar_urls = JsonUtil.toJavaObject(jsonObject, URLStruct.class);
            }
        } else {
            MemberJson json = AccountManager.getInstance().getAccount().getUserInfo();
            // 未登录返回
            if (json == null) {
                return;
            }

            xTo.id = json.getId();
            xTo.avatar = json.getAvatar();
            xTo.avatar_urls = json.getAvatar_urls();
            xTo.gender = json.getGender();
            xTo.name = json.getName();
        }

        // Messages from a blocked sender are still stored, but they never add to the unread count.
        boolean inBlackList = BaseZYMessageHandler.isPrevent(xFrom.id);

        ChatRoom xRoom = null;
        if ((xType == 8 || xType == 2) && xroomObj != null) {
            xRoom = new ChatRoom();
            xRoom.room_id = xroomObj.optLong("xroom_id");
            xRoom.room_name = xroomObj.optString("subject");
            xRoom.room_type = parsedXType;
            xRoom.room_data = xroomObj;
            xRoom.room_mask = xTo;
        }

        long msgId = data.optLong("msgid");
        int msgType = data.optInt("mtype");
        long time = data.optLong("time");
        String unsup = data.optString("unsup");
        // Type 1 text is rewrapped as JSON with "content", "newContent" set to 1 and, when
        // non-empty, "note". For example, content "hi" with no note becomes an object holding
        // content "hi" and newContent 1. The raw text is kept if wrapping fails.
        if (msgType == 1) {
            String note = data.optString("note");
            content = convertTextMessage(content, note);
        }

        XMessage xMsg = new XMessage();
        xMsg.msg_id = msgId;
        xMsg.msg_type = msgType;
        xMsg.content = content;
        xMsg.time = time;
        xMsg.unsup = unsup;
        xMsg.msg_uid = xFrom.id;

        // The existing session is found by session type and sender id, not by the pushed
        // session_id.
        XSession xSession = XMessageDB.getSessionBySid(xType, xFrom.id);
        if (xSession == null) {
            xSession = new XSession();
            xSession.session_id = xSid;
            xSession.session_type = xType;
            xSession.status = 0;
            xSession.x_mask = xTo;
            // A new session starts with 1 unread, or 0 if the first push is a revoke (type 99) or
            // the sender is blocked.
            xSession.unread = inBlackList ? 0 : (msgType == 99 ? 0 : 1);
        } else {
            // Only a positive msgid newer than the last seen one changes unread. A revoke
            // subtracts 1 and anything else adds 1, so unread 3 plus a newer revoke gives 2.
            // Replayed or older ids leave the count as is.
            if (xSession.x_last_msg_id < msgId && msgId > 0) {
                xSession.unread = Math.max(0, xSession.unread + (msgType == 99 ? -1 : 1));
                xSession.x_last_msg_id = msgId;
                xSession.status = 0;
            }
            xSession.unread = inBlackList ? 0 : xSession.unread;
            // This tests the type stored before it is overwritten below. The event fires, one
            // second later on the UI thread, when the existing session was type 1004.
            if (xSession.session_type == 1004) {
                XLThreadPool.executeOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SessionAutoStrikeUpUpdateEvent event = new SessionAutoStrikeUpUpdateEvent();
                        EventBus.getDefault().post(event);
                    }
                }, 1000);
            }
            xSession.session_type = xType;
        }

        xSession.x_other = xFrom;
        xSession.x_sid = xFrom.id;
        xSession.time = time;
        xSession.weight = 0;
        // This keeps the newer of the stored id and this message's id.
        xSession.x_last_msg_id = Math.max(xSession.x_last_msg_id, xMsg.msg_id);

        // A revoke replaces the session preview only when it targets the message currently shown
        // there. A content that fails to parse leaves the preview unchanged.
        if (msgType == 99) {
            if (!TextUtils.isEmpty(xMsg.content)) {
                    /*撤回，-1事务，判断消息类型 & msgId*/
                try {
                    JSONObject param = JsonUtil.toJSON(xMsg.content).optJSONObject("param");
                    if (param != null && xSession.x_msg != null) {
                        long revokeMid = param.optLong("message_id", -1);
                        if (xSession.x_msg.msg_id == revokeMid) {
                            xSession.x_msg = xMsg;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            xSession.x_msg = xMsg;
        }

        // Room sessions also persist their room record and link its id into the session.
        if (xType == 8 || xType == 2) {
            xSession.x_room = xRoom;
            xSession.x_room_id = xRoom.room_id;
            XMessageDB.saveChatRoom(xRoom);
        }

        HyLog.d(TAG, "updateLocalSession before(), " + xSession.x_other.name + ", " + xSession.session_id + ", " + xSession.session_type);
        XMessageDB.updateLocalSession(xSession);
        // Types 32, 8 and 2 additionally refresh the "together" session record.
        if (xType == 32 || xType == 8 || xType == 2) {
            XMessageDB.updateRealTogetherSession(xSession);
        }
        Chat chat = new Chat();
        chat.id = msgId;
        chat.from = xFrom.id;
        chat.to = xTo.id;
        chat.time = time;
        chat.type = msgType;
        chat.content = content;
        chat.avatar = xFrom.avatar;
        chat.avatar_urls = xFrom.avatar_urls;
        chat.gender = xFrom.gender;
        chat.name = xFrom.name;
        chat.unsup = unsup;
        chat.icon_url = iconUrl;
        chat.layoutType = MsgSyncManager.generateChatLayoutType(false, msgType, content);

        // This returns true only when the push was handled as a revoke or as an update to an
        // existing guild invitation. An ordinary insert returns false, and so does a full
        // database. Only the false case runs the notification block below.
        boolean ret = saveChat(data, msgType, xSession, chat);

        if (!ret) {
            ArrayList<Long> fromId = new ArrayList<>();
            fromId.add(xFrom.id);

            Activity activity = ActivityInstanceUtils.getCurrentActivity();
            boolean isConsistentLogoutMsg = false;
            if (activity != null) {
                isConsistentLogoutMsg = BaseConstants.isConsistentLogoutMsg(activity, content);
            }
            // The banned-status fetch, and with it the badge reload, is skipped when the content
            // is the consistent-logout message.
            if (!isConsistentLogoutMsg) {
                ChatHelper.fetchBatchUserStatus(fromId, userStatusJson -> {
                    ArrayList<Pair<String, Boolean>> bannedUserList = new ArrayList<>();
                    for (Map.Entry<String, UserStatus> entry : userStatusJson.getMap().entrySet()) {
                        UserStatus status = entry.getValue();
                        if (status != null && status.is_banned()) {
                            bannedUserList.add(new Pair<>(entry.getKey(), true));
                        } else {
                            bannedUserList.add(new Pair<>(entry.getKey(), false));
                        }
                    }
                    ChatSp.saveBannedList(bannedUserList);
                    ChatMessageClient.INSTANCE.reloadBadge();
                    return null;
                }, error -> {
                    /**
                     * 即使获取不到最后也需要刷新badge
                     */
                    ChatMessageClient.INSTANCE.reloadBadge();
                    HyLog.d(TAG, "dispatchChat " + error);
                    return null;
                });
            }

            int mtype2 = data.optInt("mtype2");
            HyLog.d(TAG, "mtype2 [" + mtype2 + "]");
            // mtype2 103 means the account info must be refetched.
            if (mtype2 == 103) {
                AccountManager.getInstance().refreshAccountInfo();
            }
            HyLog.d(TAG, "post EventBus event: [ChatInsertEvent, SessionUpdateEvent]");
            EventBus.getDefault().post(new ChatInsertEvent(chat));
            EventBus.getDefault().post(new SessionUpdateEvent());
            showSdkNotification(xSession, chat);

            // Type 1008 content carries update_id and status. The status is written into the
            // stored content of the message with that id, if one exists. Any failure here is
            // logged and does not stop dispatch.
            if (msgType == 1008) {
                try {
                    JSONObject jsonObject = new JSONObject(data.optString("content"));
                    long updateId = jsonObject.optLong("update_id");
                    int status = jsonObject.optInt("status");

                    Chat orgChat = XMessageDB.loadChat(xSession, updateId);
                    if (orgChat != null) {
                        JSONObject parseJson = new JSONObject(orgChat.content);
                        parseJson.put("status", status);
                        updateChatData(xSession, updateId, parseJson.toString());
                    }
                    Chat newChat = new Chat();
                    newChat.from = xFrom.id;
                    newChat.to = xTo.id;

                    AccountManager.getInstance().refreshAccountInfo();
                    EventBus.getDefault().post(new ChatSpRefreshEvent(newChat));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msgType == 2024) {
                try {
                    JSONObject jsonObject = new JSONObject(data.optString("content"));
                    GiftRewardJson giftRewardJson = GiftRewardExt.INSTANCE.parseToGiftRewardJson(jsonObject);
                    EventBus.getDefault().post(new GiftWallRewardSuccessShowAnimEvent(giftRewardJson, "收到来自\"" + giftRewardJson.getSenderName() + "\"的礼物", jsonObject));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            // Raw pushes are logged only when both the debug switch and chat-log saving are on.
            if (WfEnvApiImpl.getInstance().isSwitchDebug() && WfEnvApiImpl.getInstance().isChatLogSave()) {
                LiveLogUtils.chatlog(data.toString(), chat.from, 1, chat.type);
            }
        }
    }

    /**
     * An in-app notification is sent only when a receiver is registered, the account is known with
     * app_inside_push equal to 0, and the message is not from the current user.
     */
    private static void showSdkNotification(XSession xSession, Chat chat) {
        MemberJson json = AccountManager.getInstance().getUserInfo();
        if (mReceiver != null && xSession != null && chat != null
                && json != null && json.getApp_inside_push() != null) {
            if (json.getApp_inside_push() == 0 && !AccountManager.getInstance().isSelf(chat.from)) {
                mReceiver.onReceiverChatMessage(xSession, chat);
            }
        }
    }

    public static void onChatClickNotification(Context context, HYNotification notification) {
        XSession xSession = notification.getXSession();
        if (xSession == null) {
            HyLog.d(TAG, "onChatClickNotification session is null --> return ");
            return;
        }

        ChatProxy.INSTANCE.open(context, xSession, "chat-handler", "", 0, "", false, xSession.x_other.id);
    }

    /**
     * Replaces a stored message's content by msgid, creating the session's table if needed. If no
     * row has that id, a row is inserted with only msgid, content and status 0.
     */
    public static void updateChatData(XSession xSession, long msgId, String content) {
        final SQLiteDatabase database = XMessageDB.getDatabase();
        String tableName = XMessageDB.generateChatTableName(xSession);
        database.beginTransaction();
        try {
            if (!XMessageDB.tableExist(database, tableName)) {
                XMessageDB.createXChatTable(database, tableName);
            }
            ContentValues cv = new ContentValues();
            cv.put("msgid", msgId);
            cv.put("content", content.getBytes(Charset.forName("UTF-8")));
            if (cv.size() > 0) {
                // The update returns the number of rows changed. A result of 0 means the id isn't
                // stored yet, so an insert follows.
                long ret = database.updateWithOnConflict(tableName, cv, "msgid=?", new String[]{String.valueOf(msgId)}, SQLiteDatabase.CONFLICT_IGNORE);
                if (ret < 1) {
                    cv.put("status", 0);
                    database.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a full message row in one transaction. An existing row keeps its status, and a new
     * row gets status 0.
     */
    public static void saveChatData(XSession xSession, Chat chat) {
        final SQLiteDatabase database = XMessageDB.getDatabase();
        String tableName = XMessageDB.generateChatTableName(xSession);
        database.beginTransaction();
        try {
            if (!XMessageDB.tableExist(database, tableName)) {
                XMessageDB.createXChatTable(database, tableName);
            }
            ContentValues cv = new ContentValues();
            cv.put("msgid", chat.id);
            cv.put("fromuser", chat.from);
            cv.put("touser", chat.to);
            cv.put("mtype", chat.type);
            cv.put("time", chat.time);
            cv.put("unsup", chat.unsup);
            cv.put("content", chat.content.getBytes(Charset.forName("UTF-8")));
            if (cv.size() > 0) {
                long ret = database.updateWithOnConflict(tableName, cv, "msgid=?", new String[]{String.valueOf(chat.id)}, SQLiteDatabase.CONFLICT_IGNORE);
                if (ret < 1) {
                    cv.put("status", 0);
                    database.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Table creation, revoke or invitation handling, and the message upsert all share one
     * transaction on the session's table.
     */
    private static boolean saveChat(JSONObject data, int msgType, XSession xSession, Chat chat) {
        try {
            final SQLiteDatabase database = XMessageDB.getDatabase();
            String tableName = XMessageDB.generateChatTableName(xSession);
            database.beginTransaction();
            try {
                if (!XMessageDB.tableExist(database, tableName)) {
                    XMessageDB.createXChatTable(database, tableName);
                }
                if (msgType == 99) {
                    removeRevokeImage(xSession, data);
                    dispatchRevoke(data, database, tableName, true);
                    EventBus.getDefault().post(new SessionUpdateEvent());
                    CrumbManagerImpl.getInstance().reload();
                    return true;
                } else if (msgType == 4001) {
                    if (updateGuildInvitationChat(database, tableName, data)) {
                        EventBus.getDefault().post(new ChatRefreshEvent(chat));
                        return true;
                    }
                }
                ContentValues cv = new ContentValues();
                cv.put("msgid", chat.id);
                cv.put("fromuser", chat.from);
                cv.put("touser", chat.to);
                cv.put("mtype", chat.type);
                cv.put("time", chat.time);
                cv.put("unsup", chat.unsup);
                cv.put("content", chat.content.getBytes(Charset.forName("UTF-8")));
                if (cv.size() > 0) {
                    long ret = database.updateWithOnConflict(tableName, cv, "msgid=?", new String[]{String.valueOf(chat.id)}, SQLiteDatabase.CONFLICT_IGNORE);
                    if (ret < 1) {
                        cv.put("status", 0);
                        database.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } catch (SQLiteFullException se) {
            HyLog.d(TAG, "catch SQLiteFullException " + se.getMessage());
        }

        return false;
    }

    /**
     * Finds the stored type 4001 message with the same invite_id and replaces its content with the
     * new payload. Only the first match is updated.
     */
    public static boolean updateGuildInvitationChat(SQLiteDatabase database, String tableName, JSONObject data) {
        // A missing invite_id reads as 0, not -1, so such payloads match stored invitations that
        // also lack it.
        int invitationId = getGuildInvitationId(data.optString("content"));
        if (invitationId == -1) { //异常
            return false;
        }
        String sql = String.format("select * from %s where mtype=%s", tableName, 4001);
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            int indexContent = cursor.getColumnIndex("content");
            int indexMid = cursor.getColumnIndex("msgid");
            if (indexContent >= 0 && indexMid >= 0) {
                byte[] content = cursor.getBlob(indexContent);
                int tempId = getGuildInvitationId(new String(content));
                if (tempId != -1 && tempId == invitationId) {
                    long msgId = cursor.getLong(indexMid);
                    updateGuildInvitationContent(database, tableName, data.optString("content"), msgId);
                    cursor.close();
                    return true;
                }
            }
        }
        cursor.close();
        return false;
    }

    private static void updateGuildInvitationContent(SQLiteDatabase database, String tableName, String content, long msgId) {
        ContentValues values = new ContentValues();
        values.put("content", content.getBytes(UTF_8));
        database.update(tableName, values, "msgid=" + msgId, null);
    }

    /**
     * Returns -1 only when the content is not valid JSON.
     */
    private static int getGuildInvitationId(String content) {
        try {
            JSONObject json = new JSONObject(content);
            return json.optInt("invite_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static String convertTextMessage(String content, String note) {
        JSONObject object = new JSONObject();
        try {
            object.put("content", content);
            object.put("newContent", 1);
            if (!TextUtils.isEmpty(note)) {
                object.put("note", note);
            }
            return JsonUtil.toJSONString(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Marks the revoked message (param.message_id, or -1 if absent) with status 4 and optionally
     * empties its content. If that message isn't stored yet, a row is inserted with status 0 and
     * the emptied content.
     */
    public static boolean dispatchRevoke(JSONObject data, SQLiteDatabase database, String tableName, boolean clearContent) {
        long xSid = data.optLong("session_id");
        String content = data.optString("content");
        if (!TextUtils.isEmpty(content)) {
            JSONObject json = JsonUtil.toJSON(content);
            JSONObject paramJson = json.optJSONObject("param");
            long declinedMessageId = paramJson.optLong("message_id", -1);
            ContentValues cv = new ContentValues();
            cv.put("msgid", declinedMessageId);
            cv.put("status", 4);
            if (clearContent) {
                cv.put("content", "".getBytes(Charset.forName("UTF-8")));
            }
            if (cv.size() > 0) {
                long ret = database.updateWithOnConflict(tableName, cv, "msgid=?", new String[]{String.valueOf(declinedMessageId)}, SQLiteDatabase.CONFLICT_IGNORE);
                if (ret < 1) {
                    cv.put("status", 0);
                    database.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            // The revoke event is posted whether the row was updated or inserted. False is
            // returned only for empty content.
            EventBus.getDefault().post(new ChatRevokeEvent(xSid, declinedMessageId));
            return true;
        }
        return false;
    }

    /**
     * Looks up the revoked message by asking for ids from it to one past it, then keeps exact id
     * matches. Any error is logged and swallowed so the revoke itself still proceeds.
     */
    public static void removeRevokeImage(XSession xSession, JSONObject data) {
        try {
            String content = data.optString("content");
            if (!TextUtils.isEmpty(content)) {
                JSONObject json = JsonUtil.toJSON(content);
                JSONObject paramJson = json.optJSONObject("param");
                long declinedMessageId = paramJson.optLong("message_id", -1);
                List<Chat> chatList = XMessageDB.fetchChat(xSession, declinedMessageId, declinedMessageId + 1);
                if (chatList != null && !chatList.isEmpty()) {
                    for (Chat chat : chatList) {
                        if (chat.id == declinedMessageId) {
                            removeImage(chat);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            HyLog.e(TAG, e);
        }
    }

    private static void removeImage(Chat chat) {
    }

    private static boolean isOverTime(long time) {
        return getLeftOverTime(time) < 0;
    }

    /**
     * Here time is in seconds and the result is in milliseconds. A message sent 60 s ago has
     * 180000 + t*1000 - (t*1000 + 60000) = 120000 ms left. A negative result means the window has
     * closed.
     */
    public static long getLeftOverTime(long time) {
        return OVER_TIME + time * 1000 - System.currentTimeMillis();
    }

    /**
     * Only the author may revoke a message with status 0, within the window. A time below 1 is
     * treated as unknown and always allowed.
     */
    public static boolean isSupportRevoke(Chat chat, boolean isAuthor) {
        return chat != null && isAuthor && chat.status == 0 && (chat.time < 1 || !isOverTime(chat.time));
    }

    /**
     * Only status 0 rows may be deleted, so revoked rows (status 4) cannot be.
     */
    public static boolean isSupportDelete(Chat chat) {
        return chat != null && chat.status == 0;
    }

}
