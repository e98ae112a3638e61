/*
 * Turns a type 105 or 106 push message into a Notify record and saves it through NotifyDatabase.
 * dispatchNotify first copies the top-level member's avatar_urls onto src.member and onto the
 * "new" object. It then picks a post or comment branch by type, and a like or reply handler by
 * subtype; each handler fills one shared Notify.Builder. Counters are applied last, and owner and
 * time are set just before the record is built and saved. A record is therefore stored even when
 * no branch matches.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder;

import android.text.TextUtils;

import com.cyvarel.live.roomsdk.chat.push.data.Notify;
import com.cyvarel.live.roomsdk.chat.push.database.NotifyDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmotionNotifyHandler
{
    public static void dispatchNotify(JSONObject message)
    {
        final JSONArray counters = message.optJSONArray("counters");
        final JSONObject minusOne = message.optJSONObject("new");
        final JSONObject src = message.optJSONObject("src");
        final long ct = message.optLong("ct");
        final long to_mid = message.optLong("to_mid");
        final int subtype = message.optInt("subtype");
        final int type = message.optInt("type");
        // The avatar_urls under src.member are replaced with those of the top-level member;
        // JSONObject.put with a null value removes the key, so if the top-level member lacks
        // avatar_urls the old value is simply dropped.
        if(src != null)
        {
            final JSONObject src_member = src.optJSONObject("member");
            if(src_member != null)
            {
                src_member.remove("avatar_urls");
                final JSONObject minusOneMember = message.optJSONObject("member");
                if(minusOneMember != null)
                    try
                    {
                        src_member.put("avatar_urls", minusOneMember.optJSONObject("avatar_urls"));
                        src.put("member", src_member);
                    }
                    catch(JSONException e)
                    {
                        e.printStackTrace();
                    }
            }
        }
        // The same replacement is done on the new object before the handlers run, so
        // dispatchPostReply reads the replaced avatar_urls.
        if(minusOne != null)
        {
            minusOne.remove("avatar_urls");
            final JSONObject minusOneMember = message.optJSONObject("member");
            if(minusOneMember != null)
                try
                {
                    minusOne.put("avatar_urls", minusOneMember.optJSONObject("avatar_urls"));
                }
                catch(JSONException e)
                {
                    e.printStackTrace();
                }
        }
        // Only subtype is set here; the branch handlers fill the content fields and set the type
        // after them.
        final Notify.Builder notify = new Notify.Builder().subType(subtype);
        // A type other than 105 or 106 leaves the builder with only subtype, counters, owner and
        // time; NotifyHandler routes only these two types here.
        switch(type)
        {
            case 105:
                dispatchPostOperation(src, minusOne, subtype, notify);
                break;
            case 106:
                dispatchCommentOperation(src, minusOne, subtype, notify);
        }
        dispatchCounterList(counters, notify);
        // ct is stored as received, with no unit conversion.
        NotifyDatabase.saveNotify(notify.owner(to_mid).time(ct).build());
    }

    /**
     * Subtype 10 fills like fields and 40 fills reply fields; any other subtype fills nothing, but
     * the type is still set to 105.
     */
    private static void dispatchPostOperation(JSONObject src, JSONObject minusOne, int subtype, Notify.Builder notify)
    {
        switch(subtype)
        {
            case 10:
                dispatchPostLike(src, notify);
                break;
            case 40:
                dispatchPostReply(src, minusOne, notify);
                break;
        }

        notify.type(105);
    }

    private static void dispatchPostLike(JSONObject src, Notify.Builder notify)
    {
        if(src == null)
            return;
        long id;
        long pid;
        JSONObject member;
        JSONArray imgs;
        String content;
        member = src.optJSONObject("member");
        id = src.optLong("id");
        // The stored id is the negated post id, e.g. post 42 gives id -42 and pid 42, so a like
        // entry's id differs from the id 42 that dispatchPostReply uses for a reply to the same
        // post.
        pid = NotifyHandler.convertFakeId(id);
        content = src.optString("content");
        imgs = null;
        // The thumbnail is the id of the first image, or 0 when imgs is absent or empty.
        final long thumbnail = (src.has("imgs") && (imgs = src.optJSONArray("imgs")).length() > 0) ? imgs
                .optJSONObject(0).optLong("id") : 0;
        notify.thumbnail(thumbnail).brief(content).id(pid).pid(id).member(member);
        return;
    }

    private static void dispatchPostReply(JSONObject src, JSONObject minusOne, Notify.Builder notify)
    {
        if(src == null || minusOne == null)
            return;
        // Post fields come from src, while the member and reply text come from the reply object;
        // here id and pid are both the raw post id.
        final long pid = src.optLong("id");
        final String brief = src.optString("content");
        final long thumbnailId = (src.has("imgs") && src.optJSONArray("imgs").length() > 0) ? src.optJSONArray(
                "imgs").optJSONObject(0).optLong("id") : 0;
        // The reply author is rebuilt from the flat mname, avatar and mid fields, plus the
        // avatar_urls that dispatchNotify copied in.
        JSONObject json_member = new JSONObject();
        final String mname = minusOne.optString("mname");
        final long avatar = minusOne.optLong("avatar");
        final long mid = minusOne.optLong("mid");
        final JSONObject avatar_urls = minusOne.optJSONObject("avatar_urls");
        try
        {
            json_member.put("avatar", avatar);
            json_member.put("name", mname);
            json_member.put("id", mid);
            json_member.put("avatar_urls", avatar_urls);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
        final long rid = minusOne.optLong("id");
        final String content = minusOne.optString("review");
        notify.id(pid).pid(pid).rid(rid).brief(brief).thumbnail(thumbnailId).member(json_member);
        // A bracketed tag is prefixed to the reply text, checked in the order audio, videos, imgs
        // so only the first present one is used; with none the text is the review alone.
        String typeText = "";
        if(minusOne.has("audio"))
        {
            typeText = "[语音]";
        }else if(minusOne.has("videos")){
            typeText = "[视频]";
        }else if(minusOne.has("imgs")){
            typeText = "[图片]";
        }
        notify.content(typeText+ content);
    }

    private static void dispatchCommentOperation(JSONObject src, JSONObject minusOne, int subtype, Notify.Builder notify)
    {
        switch(subtype)
        {
            case 10:
                dispatchCommentLike(src, notify);
                break;
            case 40:
                dispatchCommentReply(src, minusOne, notify);
                break;
        }
        notify.type(106);
    }

    private static void dispatchCommentLike(JSONObject src, Notify.Builder notify)
    {
        // For a comment like, src is the liked comment: id and rid are both its id, pid is its
        // post, and prid defaults to 0 when absent.
        final long pid;
        final long rid;
        if(src == null)
            return;
        rid = src.optLong("id");
        pid = src.optLong("pid");
        notify.id(rid).pid(pid).rid(rid);
        notify.prid(src.has("prid") ? src.optLong("prid") : 0);
        if(src.has("member"))
            notify.member(src.optJSONObject("member"));
        // A non-empty review becomes the brief; otherwise an audio comment is marked with
        // imageType 2 and no brief is set.
        String content = src.optString("review");
        if(!TextUtils.isEmpty(content))
            notify.brief(content);
        else if(src.has("audio"))
            notify.imageType(2);
        // The thumbnail is set only when the first imgs entry is an object; otherwise the builder
        // keeps its default.
        if(src.has("imgs"))
        {
            JSONArray array = src.optJSONArray("imgs");
            if(array != null && array.length() > 0)
            {
                JSONObject obj = array.optJSONObject(0);
                if(obj != null)
                    notify.thumbnail(obj.optLong("id"));
            }
        }
    }

    private static void dispatchCommentReply(JSONObject src, JSONObject minusOne, Notify.Builder notify)
    {
        if(src == null || minusOne == null)
            return;
        // src is the comment being replied to and gives id and pid; rid and prid come from the
        // reply in the new object.
        long id = src.optLong("id");
        long pid = src.optLong("pid");
        notify.id(id).pid(pid);

        String content = src.optString("review");
        if(!TextUtils.isEmpty(content))
            notify.brief(content);
        else if(src.has("audio"))
            notify.imageType(2);
        notify.rid(minusOne.optLong("id"));
        notify.prid(minusOne.optLong("prid"));

        // Same tag prefix rule as in dispatchPostReply.
        String typeText = "";
        if(minusOne.has("audio"))
        {
            typeText = "[语音]";
        }else if(minusOne.has("videos")){
            typeText = "[视频]";
        }else if(minusOne.has("imgs")){
            typeText = "[图片]";
        }
        notify.content(typeText+ minusOne.optString("review"));

        // This member holds id, name, gender and avatar but no avatar_urls, unlike the member
        // built for a post reply.
        JSONObject member = new JSONObject();
        try
        {
            member.put("id", minusOne.optLong("mid"));
            member.put("name", minusOne.optString("mname"));
            member.put("gender", minusOne.optInt("gender"));
            member.put("avatar", minusOne.optLong("avatar"));
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
        notify.member(member);
    }

    private static void dispatchCounterList(JSONArray counters, Notify.Builder notify)
    {
        if(counters == null)
            return;
        // Counter type 10 sets the like count and 40 the review count; other counter types are
        // ignored.
        for(int i = 0; i < counters.length(); i++)
        {
            JSONObject counter = counters.optJSONObject(i);
            int count = counter.optInt("count");
            int type = counter.optInt("type");
            switch(type)
            {
                case 10:
                    notify.like(count);
                    break;
                case 40:
                    notify.review(count);
                    break;
            }
        }
    }

    /**
     * NotifyHandler uses this to route only types 105 and 106 here.
     */
    public static boolean isSupportType(int type)
    {
        return (type == 105 || type == 106);
    }
}
