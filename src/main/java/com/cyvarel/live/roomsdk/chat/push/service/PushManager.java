/*
 * Acts as the PushProcessor that the push library calls back into, as one shared instance from
 * getInstance. post logs each message, then routes it by source. Arrivals and clicks go to
 * MessageDispatch. Source 1 is checked against a short in-memory id queue and the msg_push_sift
 * table through MessageSiftManager, shown through PushNotification, and has its id saved. register
 * and unregister tie the push account to the current user id, and the static helpers expose table
 * counting and trimming to callers outside the package.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.infra.util.img.FrescoUtils;
import com.cyvarel.live.base.push.core.Push;
import com.cyvarel.live.base.push.core.PushHandlerThread;
import com.cyvarel.live.base.push.core.PushMessage;
import com.cyvarel.live.base.push.core.PushNotification;
import com.cyvarel.live.base.push.core.PushProcessor;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.chat.push.PushTraceManager;
import com.cyvarel.live.roomsdk.chat.push.hanlder.BaseZYMessageHandler;
import com.cyvarel.live.util.delegate.ProcessDelegate;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

import java.util.concurrent.ArrayBlockingQueue;

import org.json.JSONObject;

/**
 * describe 消息推送管理类
 */
public class PushManager implements PushProcessor {

    /**
     * Caps the in-memory id queue: when it holds more than 20 ids, the oldest is dropped before
     * adding. It therefore never exceeds 21 entries and stays below the queue capacity of 40.
     */
    private static final int MAX_MEM_SIFT_COUNT = 20;
    /**
     * Row limits for msg_push_sift and msg_sift; MessageSiftManager.autoDeletePushId trims each
     * table to half its limit once it is reached.
     */
    static final int MAX_PUSH_SIFT_COUNT = 1000;
    static final int MAX_SIFT_COUNT = 500;
    public static final String TAG = "PushManager";

    private Runnable register = PushTraceManager::registerToken;
    private static final PushManager instance = new PushManager();

    public static void autoDeletePushId(){
        MessageSiftManager.autoDeletePushId();
    }

    public static int afterTimeCount(long afterTime) {
        return MessageSiftManager.afterTimeCount(afterTime);
    }

    /**
     * 注册Push
     */
    public void register() {
        // The push account is the current user id as text, and unregister passes the id in the
        // same form.
        Push.getInstance().register(String.valueOf(AccountManager.getInstance().getCurrentUserId()));
    }

    /**
     * 解注册Push
     */
    public void unregister() {
        PushTraceManager.cleanCR();
        Push.getInstance().unregister(String.valueOf(AccountManager.getInstance().getCurrentUserId()));
    }

    /**
     * 上报Token
     */
    private void reportToken() {
        PushHandlerThread.getInstance().remove(register);
        PushHandlerThread.getInstance().postDelayed(register, 5000L);
    }

    public static PushManager getInstance() {
        return instance;
    }

    //region PushProcessor Callbacks
    @Override
    public Context getContext() {
        return BaseApplication.getAppContext();
    }

    /**
     * post消息回调
     *
     * @param type    消息来源
     * @param content 消息体
     * @param message 实体消息体
     */
    @Override
    public void post(int type, String content, PushMessage message) {
        recordLog(type, null, message);
        // Message type 999 is only traced as received, whatever its source, and is never displayed
        // or recorded.
        if (message.type == 999) {
            PushTraceManager.reportMsgReceive(message);
            return;
        }
        // Sources 2 and 3 go to MessageDispatch, source 1 is handled here, and other sources are
        // only logged above.
        switch (type) {
        case 2:
            MessageDispatch.dispatchArrivedMessage(message);
            break;
        case 3:
            MessageDispatch.dispatchClickedMessage(message);
            break;
        case 1:
            PushTraceManager.reportMsgReceive(message);
            // An id seen recently in memory, or already in the msg_push_sift table, marks the
            // message with display 2 and skips showing it. The id is still saved below.
            if(memSift.contains(message.id) || MessageSiftManager.containsSiftPushId(type, message.id)){
                message.display = 2;
            }else {
                message.display = 0;
                if (memSift.size() > MAX_MEM_SIFT_COUNT) {
                    memSift.poll();
                }
                memSift.add(message.id);
                try {
                    /**
                     * 防止消息轰炸
                     */
                    boolean isPrevent = false;
                    // For message type 4, the sender id is read from content.data.from.id and
                    // checked by BaseZYMessageHandler.isPrevent. A missing data or from object
                    // throws and is caught below.
                    if (4 == message.type) {
                        JSONObject data = message.content.optJSONObject("data");
                        JSONObject from = data.optJSONObject("from");
                        long userId = from.optLong("id");
                        isPrevent = BaseZYMessageHandler.isPrevent(userId);
                    }
                    // Returning here shows no notification and skips saving the id to the
                    // database, though the id stays in memSift.
                    if (isPrevent) {
                        return;
                    }
                } catch (Exception e) {
                   return;
                }
                // Without an image URL the notification shows at once. Otherwise it shows from the
                // download callback, with the bitmap or with none on error, so it may appear after
                // the id is saved.
                if (message.imageUrl == null || message.imageUrl.length() == 0) {
                    PushNotification.getInstance().show(message, null);
                } else {
                    FrescoUtils.downLoadImg(getContext(), message.imageUrl, new WebImageView.OnDownLoadImgListener() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            PushNotification.getInstance().show(message, bitmap);
                        }

                        @Override
                        public void onError(String error) {
                            PushNotification.getInstance().show(message, null);
                        }
                    });
                }
            }
            //筛选推送id保存
            if (!TextUtils.isEmpty(message.id)) {
                // Saving runs for both new and repeated ids, which feeds the database check above
                // for later deliveries.
                MessageSiftManager.saveSiftPushId(message.id, message.type);
            }
            break;
        }
    }

    /**
     * Holds recent source-1 message ids shared by every call to post, so a repeat is caught
     * without a database query.
     */
    private static ArrayBlockingQueue<String> memSift = new ArrayBlockingQueue<>(40);

    @Override
    public void trace(String tag, String detail, JSONObject custom) {
    }

    @Override
    public void token(String pushName, String token) {
    }

    @Override
    public int isInBackground() {
        // Returns 1 in the background and -1 otherwise.
        if (ProcessDelegate.getInstance().isAppInBackgroundInternal()) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public void livingLog(String url) {
    }
    //endregion

    //region 消息日志
    private void recordLog(int type, String extra, String content) {
        String prefix;
        switch (type) {
        case 1:
            prefix = "receive through:";
            break;
        case 2:
            prefix = "receive:";
            break;
        case 3:
            prefix = "click:";
            break;
        case 4:
            prefix = "delete:";
            break;
        default:
            prefix = null;
            break;
        }
        if (TextUtils.isEmpty(extra)) {
            extra = prefix;
        }
        HyLog.d(TAG, extra + " " + content);
    }

    /**
     * Logs the source type as a prefix unless extra is given; source 3 gives "click: msg:{...}
     * type:7". A null message logs empty content and type -1, and an unknown source logs the
     * prefix as null.
     */
    private void recordLog(int type, String extra, PushMessage message) {
        String prefix;
        switch (type) {
        case 1:
            prefix = "receive through:";
            break;
        case 2:
            prefix = "receive:";
            break;
        case 3:
            prefix = "click:";
            break;
        case 4:
            prefix = "delete:";
            break;
        default:
            prefix = null;
            break;
        }
        if (TextUtils.isEmpty(extra)) {
            extra = prefix;
        }
        String content = "";
        int msgType = -1;
        if (null != message) {
            if (null != message.content) {
                content = String.valueOf(message.content);
            }
            msgType = message.type;
        }
        HyLog.d(TAG, extra + " msg:" + content+ " type:" + msgType);
    }
    //endregion
}
