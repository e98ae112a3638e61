/*
 * Entry point for chat push notifications: dispatchNotify parses the message and routes it by its
 * type field to one destination. The fixed handlers for order status, AnmsNotifyHandler, emotion
 * and fans types are tried first, then the registered ChatNotifyHandler instances in registration
 * order. Next come built-in type cases that post EventBus events, save topic notifications or call
 * other handlers. Last, a fallback hands one push-list entry to PushManager. The method is
 * synchronized on the class, so dispatches run one at a time.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvarel.live.base.biz.account.event.BreakUserRequestEvent;
import com.cyvarel.live.base.biz.favorability.NicknameManager;
import com.cyvarel.live.base.biz.gift.event.GiftNewUserMainActivitySheetEvent;
import com.cyvarel.live.base.biz.home.RoomRecommendDialogEvent;
import com.cyvarel.live.base.biz.push.PushPermissionEvent;
import com.cyvarel.live.base.push.core.PushMessage;
import com.cyvarel.live.base.push.core.notification.Aps;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.chat.push.data.Notify;
import com.cyvarel.live.roomsdk.chat.push.database.NotifyDatabase;
import com.cyvarel.live.roomsdk.chat.push.event.RingInviteSuccessRefreshChatDetailEvent;
import com.cyvarel.live.roomsdk.chat.push.service.PushManager;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.log.ImPhaseLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyHandler
{
    public static final String TAG = "MsgHdlr.Notify";

    /**
     * A pluggable handler; dispatchNotify is called only after isSupportType returned true for the
     * same type.
     */
    public interface ChatNotifyHandler
    {
        public boolean isSupportType(int type);

        public void dispatchNotify(int type, JSONObject json);
    }

    /**
     * Registered handlers are consulted in insertion order; the first one that accepts a type
     * handles it and ends the dispatch.
     */
    private static ArrayList<ChatNotifyHandler> mHandlerList = new ArrayList<>();

    public static void addChatNotifyHandler(ChatNotifyHandler chatNotifyHandler)
    {
        // Null handlers and handlers already registered (by equals) are ignored, so each handler
        // appears once.
        if(chatNotifyHandler != null && !mHandlerList.contains(chatNotifyHandler))
            mHandlerList.add(chatNotifyHandler);
    }

    public static void removeChatNotifyHandler(ChatNotifyHandler chatNotifyHandler)
    {
        mHandlerList.remove(chatNotifyHandler);
    }

    public synchronized static void dispatchNotify(String message)
    {
        JSONObject json = JsonUtil.parseObject(message);
        int type = json.optInt("type");
        long uid = json.optLong("to_mid");
        ImPhaseLog.i(TAG, "DISPATCH_START", "extra", "ct=" + json.optLong("ct"));

        // Order matters: a type claimed by an earlier check never reaches the later handlers, the
        // registered ones included.
        if(OrderStatusNotifyHandler.INSTANCE.isSupportType(type))
        {
            OrderStatusNotifyHandler.INSTANCE.dispatchNotify(type, json);
        }
        else if(AnmsNotifyHandler.isSupportType(type))
        {
            AnmsNotifyHandler.dispatchNotify(json);
        }
        else if(EmotionNotifyHandler.isSupportType(type))
        {
            EmotionNotifyHandler.dispatchNotify(json);
        }
        else if (FansHandler.isSupportType(type)) {
            FansHandler.dispatchMessage(json);
        }
        else
        {
            // Registered handlers see only types that none of the four fixed handlers accept, and
            // they take precedence over every built-in case below.
            for(ChatNotifyHandler handler : mHandlerList)
            {
                if(handler != null && handler.isSupportType(type))
                {
                    handler.dispatchNotify(type, json);
                    return;
                }
            }
            if(type == 3300)
            {
                ChangeContentRegionHandler.dispatchMessage(type, json);
            }
            else if (type == 3200) {
                BreakWhiteHandler.dispatchMessage(type, json);
            }
            else if (type == 3100 || type == 3101)
            {
                IntimacyHandler.INSTANCE.dispatchMessage(type, json);
            }
            else if (type == 2202)
            {
                VipHandler.INSTANCE.dispatchMessage(type, json);
            }
            else if (type == 2203)
            {
                FamilyTaskHandler.INSTANCE.dispatchMessage(type, json);
            }
            else if (type == 10087)
            {
                NicknameManager.INSTANCE.getNicknameList();
            }
            else if (type == 146)
            {
                dispatchTopicAddFans(json.optLong("ct"),json.optLong("to_mid"),json);
            }
            else if(type == 20000001){
                long toMid = json.optLong("to_mid");
                String ct = json.optString("src");
                EventBus.getDefault().post(new RoomRecommendDialogEvent(toMid,ct));
            }
            else if(type == 20000002){
                // src must be an object; its title, content, image_url, name and type fields
                // become the fields of the permission event.
                final JSONObject src = json.optJSONObject("src");
                if (src == null){
                    return;
                }
                final String title = src.optString("title");
                final String pvtContent = src.optString("content");
                final String image_url = src.optString("image_url");
                final String name = src.optString("name");
                final String pushType = src.optString("type");
                EventBus.getDefault().post(new PushPermissionEvent(title,pvtContent,image_url,name,pushType));
            }
            else if (type == 6004) {
                final JSONObject src = json.optJSONObject("src");
                if (src == null){
                    return;
                }
                final long fromMid = src.optLong("from_mid");
                final long toMid = src.optLong("to_mid");
                final long currentId = AccountManager.getInstance().getCurrentUserId();
                // The refresh event is posted only when the current user sent the invite and the
                // target id is positive.
                if (fromMid == currentId && toMid > 0){
                    EventBus.getDefault().post(new RingInviteSuccessRefreshChatDetailEvent(toMid));
                }
                return;
            }
            else if (type == 1215) {
                // Both invite types log uid as 0->to_mid and post the same event, but only when
                // src is a non-empty string.
                ImPhaseLog.iToFile(TAG, "DISPATCH_DONE", "extra", "type=" + type + ";uid=" + 0 + "->" + uid + ";event=brokenWhiteInvite");
                String invian = json.optString("src");
                if (TextUtils.isEmpty(invian)){
                    return;
                }
                try {
                    EventBus.getDefault().post(new BreakUserRequestEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (type == 1214) {
                ImPhaseLog.iToFile(TAG, "DISPATCH_DONE", "extra", "type=" + type + ";uid=" + 0 + "->" + uid + ";event=brokenWhiteAnchorInvite");
                String anchorInvian = json.optString("src");
                if (TextUtils.isEmpty(anchorInvian)){
                    return;
                }
                try {
                    EventBus.getDefault().post(new BreakUserRequestEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (type == 1218) {

                // Here src is a JSON string, not an object: it is parsed, and its msg_obj string
                // is deserialized with Gson into the event; any failure is logged and nothing is
                // posted.
                String msgSrc = json.optString("src");
                if (TextUtils.isEmpty(msgSrc)) {
                    return;
                }

                try {
                    JSONObject srcJSONObject = JsonUtil.parseObject(msgSrc);
                    if (srcJSONObject == null) {
                        return;
                    }

                    String msgObj = srcJSONObject.optString("msg_obj");
                    if (TextUtils.isEmpty(msgObj)) {
                        return;
                    }

                    Gson gson = new Gson();
                    GiftNewUserMainActivitySheetEvent event = gson.fromJson(msgObj, GiftNewUserMainActivitySheetEvent.class);
                    EventBus.getDefault().post(event);
                } catch (Exception e) {
                    HyLog.e("GiftNewUserSheet", "Failed to parse msg_obj", e);
                }
                return;
            }
            else
            {
                // In the fallback case the message carries a list of push entries, and each entry
                // wraps its payload in data.
                JSONArray pushList = json.optJSONArray("list");
                if(pushList == null || pushList.length() == 0)
                {
                    ImPhaseLog.i(TAG, "UI_QUEUE_EMPTY", "extra", "emptyPushList");
                    return;
                }
                for(int i = 0; i < pushList.length(); i++)
                {
                    JSONObject json_push = pushList.optJSONObject(i).optJSONObject("data");
                    if(json_push == null)
                        continue;
                    JSONObject aps = json_push.optJSONObject("aps");
                    int push_type = json_push.optInt("type");
                    // Entries without aps, or with a push type other than 2, 4, 900 or 999, are
                    // skipped.
                    if(aps != null)
                        switch(push_type)
                        {
                            case 2:
                            case 4:
                            case 900:
                            case 999:
                                try
                                {
                                    // The push type is written into aps before aps is handed to
                                    // the parser.
                                    aps.put("type", push_type);
                                }
                                catch(JSONException e)
                                {
                                    e.printStackTrace();
                                }
                                // The body is read from an aps object nested inside aps; an empty
                                // body ends the whole dispatch, so later entries are not tried.
                                Aps push_aps = new Aps(aps.optJSONObject("aps"));
                                if(TextUtils.isEmpty(push_aps._body))
                                    return;
                                PushMessage push_message = PushMessage.commonParser(aps, "zy");
                                PushManager.getInstance().post(1, "zy", push_message);
                                // Only the first accepted entry is posted, because this return
                                // also ends the loop.
                                return;
                        }
                }
            }
        }
    }

    /**
     * Saves a type 146 notification, keyed by tid, with the count, the cover as thumbnail and a
     * short member list.
     */
    private static void dispatchTopicAddFans(long ct, long uid, JSONObject json) {
        final JSONObject src = json.optJSONObject("src");
        final JSONObject neww = json.optJSONObject("new");
        final long tid = src.optLong("tid");
        final int count = src.optInt("count");
        final long cover = src.optLong("cover");
        JSONArray array = new JSONArray();
        try
        {
            long avatar_id = src.optLong("avatar");
            String name = src.optString("name");
            JSONObject object = new JSONObject();
            object.put("avatar", avatar_id);
            object.put("name", name);
            JSONArray avatars = neww != null ? neww.optJSONArray("avatars") : null;
            JSONArray names = neww != null ? neww.optJSONArray("names") : null;
            // The member list holds up to three name/avatar pairs from new, bounded by the shorter
            // array, e.g. 5 names and 4 avatars give 3 entries; when new lacks either array, only
            // src's own avatar and name are listed.
            int minlen = (avatars != null && names != null) ? Math.min(names.length(), avatars.length()) : 0;
            if(minlen <= 0)
            {
                array.put(object);
            }
            for(int i = 0, len = Math.min(minlen, 3); i < len; i++)
            {
                String name2 = names.optString(i);
                // getLong throws if an entry is not a number; the catch keeps the entries already
                // added, and the notification is still saved.
                long avatar_id2 = avatars.getLong(i);
                JSONObject object2 = new JSONObject();
                object2.put("avatar", avatar_id2);
                object2.put("name", name2);
                array.put(object2);
            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
        NotifyDatabase.saveNotify(
                new Notify.Builder().owner(uid).type(146).id(tid).tid(tid).srcObject(src).review(count).members(array)
                        .thumbnail(cover).time(ct).build());
    }

    /**
     * Negation maps a real id to its fake form and back, e.g. 42 to -42 to 42; Long.MIN_VALUE maps
     * to itself.
     */
    static long convertFakeId(long real)
    {
        return -real;
    }

    public static long convertBackToRealId(long fake)
    {
        return -fake;
    }
}
