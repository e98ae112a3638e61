package com.cyvarel.live.roomsdk.chat.push.hanlder;

import com.cyvarel.live.roomsdk.chat.push.NotifyType;
import com.cyvarel.live.roomsdk.chat.push.data.Notify;
import com.cyvarel.live.roomsdk.chat.push.database.NotifyDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns the anonymous-post pushes, 103 (on an anonymous post) and 104 (on a comment under one),
 * into one stored Notify record of that type. The payload has the shape of the mood pushes
 * (EmotionNotifyHandler): "src" is the post or comment, "new" the reply, "member" who acted, and
 * "counters" the like (10) and review (40) counts.
 */
public class AnmsNotifyHandler
{
    public static boolean isSupportType(int type)
    {
        return type == NotifyType.AnmsPost || type == NotifyType.AnmsComment;
    }

    public static void dispatchNotify(JSONObject message)
    {
        final int type = message.optInt("type");
        final JSONObject src = message.optJSONObject("src");
        final JSONObject reply = message.optJSONObject("new");
        final Notify.Builder notify = new Notify.Builder().type(type).subType(message.optInt("subtype"));
        if (src != null)
        {
            // A post push names the post itself; a comment push names the comment and its post.
            final long id = src.optLong("id");
            notify.id(id).pid(type == NotifyType.AnmsComment ? src.optLong("pid") : id);
            notify.brief(src.optString(type == NotifyType.AnmsComment ? "review" : "content"));
            final JSONArray imgs = src.optJSONArray("imgs");
            if (imgs != null && imgs.length() > 0 && imgs.optJSONObject(0) != null)
            {
                notify.thumbnail(imgs.optJSONObject(0).optLong("id"));
            }
        }
        final JSONObject member = message.optJSONObject("member");
        if (member != null)
        {
            notify.member(member);
        }
        if (reply != null)
        {
            notify.rid(reply.optLong("id")).content(reply.optString("review"));
        }
        final JSONArray counters = message.optJSONArray("counters");
        if (counters != null)
        {
            for (int i = 0; i < counters.length(); i++)
            {
                final JSONObject counter = counters.optJSONObject(i);
                if (counter == null) continue;
                if (counter.optInt("type") == 10) notify.like(counter.optInt("count"));
                else if (counter.optInt("type") == 40) notify.review(counter.optInt("count"));
            }
        }
        NotifyDatabase.saveNotify(notify.owner(message.optLong("to_mid")).time(message.optLong("ct")).build());
    }
}
