/*
 * Stores, merges and reads notification rows in the msg_notify_201903 table of the SQLCipher
 * database that MessageDBHelper supplies. saveNotify folds an incoming Notify into the owner's
 * unread row with the same notify_id and subType: it adds the counters and keeps a short JSON
 * member list, newest first, or it inserts a new row when none matches. getNotifyList and
 * getNotifyBy turn rows back into Notify objects, decoding the member, src and new blobs as UTF-8
 * JSON. The read-flag, delete and autoDelete methods act per owner, and subType 90 splits
 * @-mention rows from all other rows in every category filter.
 */
package com.cyvarel.live.roomsdk.chat.push.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.cyvarel.live.roomsdk.account.base.IAccountManager;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.chat.push.data.Notify;
import com.cyvarel.live.util.json.JsonUtil;
import com.cyvarel.live.util.log.HyLog;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyDatabase {
    /**
     * Log tag for the SQL that saveNotify and getNotifyBy print.
     */
    private static String tag = "NotifyDB";

    public static SQLiteDatabase getDatabase() {
        return MessageDBHelper.getDatabase();
    }

    public static boolean tableExist(SQLiteDatabase db, String table) {
        return MessageDBHelper.tableExist(db, table);
    }

    /**
     * Static synchronized, so saves run one at a time on the class lock, which getNotifyList also
     * takes; the select-then-update-or-insert sequence below cannot interleave with another save.
     */
    public synchronized static void saveNotify(Notify notify) {
        SQLiteDatabase database = getDatabase();

        // Matches only unread rows, so once a row has been marked read, the next save with the
        // same id, owner and subType starts a fresh row instead of merging into it.
        String fields = "notify_id=" + notify.id + " and owner=" + notify.owner + " and subType=" + notify.subtype + " and is_read = 0";
        // Only the member list and the five counters are selected, because every other column is
        // overwritten from the incoming notify.
        String sql = SupportSQLiteQueryBuilder
                .builder("msg_notify_201903")
                .selection(fields, null)
                .columns(new String[]{"member", "like", "vote", "review", "danmaku", "share"})
                .create()
                .getSql();

        HyLog.i(tag, sql);

        // When rawQuery returns null, nothing is written at all.
        Cursor c = database.rawQuery(sql, null);
        if (c != null) {
            try {
                ContentValues cv = new ContentValues();
                cv.put("notify_id", notify.id);
                cv.put("type", notify.type);
                cv.put("owner", notify.owner);
                // The thumbnail is put only when positive, so on the update path a zero thumbnail
                // leaves the stored value in place.
                if (notify.thumbnail > 0) {
                    cv.put("thumbnail", notify.thumbnail);
                }
                cv.put("image_type", notify.imageType);
                cv.put("brief", notify.brief);
                cv.put("pid", notify.pid);
                cv.put("vid", notify.vid);
                cv.put("tid", notify.tid);
                cv.put("p_r_id", notify.prid);
                cv.put("danmaku_id", notify.did);
                cv.put("is_read", 0);
                cv.put("update_time", notify.time);
                cv.put("subType", notify.subtype);
                // src and new are stored as UTF-8 bytes of their JSON text; when the object is
                // null the column is left out of the update or the insert.
                if (null != notify.srcObject) {
                    cv.put("src", JsonUtil.toJSONString(notify.srcObject).getBytes(Charset.forName("UTF-8")));
                }
                if (null != notify.newObject) {
                    cv.put("new", JsonUtil.toJSONString(notify.newObject).getBytes(Charset.forName("UTF-8")));
                }

                // A first row means an unread match exists, so its values are merged; otherwise
                // the else branch inserts.
                if (c.moveToFirst()) {
                    // The stored member list is decoded as a UTF-8 JSON array, and empty text
                    // counts as an empty list.
                    byte[] redD = c.getBlob(c.getColumnIndex("member"));
                    String member = new String(redD, Charset.forName("UTF-8"));
                    JSONArray oldMembers;
                    if (TextUtils.isEmpty(member)) {
                        oldMembers = new JSONArray();
                    } else {
                        oldMembers = JsonUtil.parseArray(member);
                    }

                    int like = c.getInt(c.getColumnIndex("like"));
                    int vote = c.getInt(c.getColumnIndex("vote"));
                    int review = c.getInt(c.getColumnIndex("review"));
                    int danmaku = c.getInt(c.getColumnIndex("danmaku"));
                    int share = c.getInt(c.getColumnIndex("share"));

                    // Counters accumulate: a stored like of 4 plus an incoming like of 1 writes 5.
                    cv.put("like", like + notify.like);
                    cv.put("vote", vote + notify.vote);
                    cv.put("review", review + notify.review);
                    cv.put("danmaku", danmaku + notify.danmaku);
                    cv.put("share", share + notify.share);


                    // rid follows each save while the stored review count is 0. Once a save has
                    // left review above 0, later merges keep that rid.
                    if (review == 0) {
                        cv.put("rid", notify.rid);

                    }

                    // Type 146 replaces the whole list with notify.members. Other types prepend
                    // the single notify.member.
                    if (notify.type == 146) {
                        if (notify.members != null) {
                            cv.put("member", JsonUtil.toJSONString(notify.members).getBytes(Charset.forName("UTF-8")));
                        }
                    } else {
                        if (notify.member != null) {
                            // 给一个去重
                            if (oldMembers.length() > 0) {
                                // Worked case: the stored list is [A,B,C,D] and the incoming
                                // member is B. The loop keeps A, skips B, keeps C and D, then
                                // stops at three entries; add then gives [B,A,C,D]. The list
                                // therefore stays at four entries at most. An id that is missing
                                // reads as 0.
                                long id = notify.member.optLong("id");
                                JSONArray newArr = new JSONArray();
                                // 取3个用户数据
                                for (int i = 0; i < oldMembers.length(); i++) {
                                    JSONObject jsonObject = oldMembers.optJSONObject(i);
                                    // Drops null entries and any entry whose id equals the
                                    // incoming member's id, so a repeat actor moves to the front
                                    // instead of appearing twice.
                                    if (jsonObject != null && jsonObject.optLong("id") != id) {
                                        newArr.put(jsonObject);
                                    }

                                    if (newArr.length() >= 3) {
                                        break;
                                    }
                                }
                                oldMembers = newArr;
                            }

                            // Index 0 puts the newest member first.
                            cv.put("member", JsonUtil.toJSONString(add(oldMembers, 0, notify.member)).getBytes(Charset.forName("UTF-8")));
                        }
                    }

                    cv.put("content", notify.content);

                    // Uses the same keys as the select, passed as bound arguments.
                    // CONFLICT_REPLACE lets a unique-constraint clash replace the clashing row
                    // instead of failing.
                    int updateCount = database.updateWithOnConflict(
                            "msg_notify_201903",
                            cv,
                            "notify_id=? and owner=? and subType=? and is_read=?",
                            new String[]{String.valueOf(notify.id), String.valueOf(notify.owner), String.valueOf(notify.subtype), String.valueOf(0)},
                            SQLiteDatabase.CONFLICT_REPLACE
                    );

                    // When several unread rows matched, all of them received the same merged
                    // values. Deleting updateCount - 1 of them leaves one; for example, 3 updated
                    // rows leads to 2 deletions.
                    if (updateCount > 1) {
                        database.execSQL("delete from msg_notify_201903 where rowid in (select rowid from msg_notify_201903"
                                + " where " + fields + " limit " + (updateCount - 1) + ")");
                    }
                } else {
                    // Insert path: type 146 stores notify.members as given.
                    if (notify.type == 146) {
                        cv.put("member", JsonUtil.toJSONString(notify.members).getBytes(Charset.forName("UTF-8")));
                    } else {
                        // Other types store a one-element array, or an empty array when
                        // notify.member is null.
                        JSONArray members = new JSONArray();
                        if (notify.member != null) {
                            try {
                                members.put(0, notify.member);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        cv.put("member", JsonUtil.toJSONString(members).getBytes(Charset.forName("UTF-8")));
                    }
                    // A new row takes its counters and rid straight from the notify, and is_read
                    // was already set to 0 above.
                    cv.put("rid", notify.rid);
                    cv.put("like", notify.like);
                    cv.put("vote", notify.vote);
                    cv.put("review", notify.review);
                    cv.put("danmaku", notify.danmaku);
                    cv.put("share", notify.share);
                    cv.put("content", notify.content);
                    database.insertWithOnConflict(
                            "msg_notify_201903",
                            null,
                            cv, SQLiteDatabase.CONFLICT_REPLACE);
                }
            } finally {
                if (!c.isClosed()) {
                    c.close();
                }
            }
        }
        long owner = notify.owner;
        IAccountManager instance = AccountManager.getInstance();
        long uid = instance.getCurrentUserId();
    }

    /**
     * Columns that getNotifyCursor selects. getNotifyList looks up each of these by name, so a
     * column removed here must also be removed there.
     */
    private static final String[] projection = {
            "notify_id",
            "owner",
            "member",
            "type",
            "subType",
            "brief",
            "is_read",

            "pid",
            "rid",
            "tid",
            "vid",
            "p_r_id",
            "danmaku_id",

            "content",
            "like",
            "vote",
            "review",
            "danmaku",
            "share",

            "thumbnail",
            "update_time",

            "image_type",
            "src",
            "new"
    };

    /**
     * The At category selects only subType 90 rows; any other value selects everything else. When
     * isASC is false, only unread rows are returned. Rows come unread first (is_read>0 is false
     * for 0), then newest update_time first.
     */
    private static Cursor getNotifyCursor(long owner, int subType, boolean isASC) {
        SQLiteDatabase database = getDatabase();

        String part = "";
        if (subType == NotifyDataType.At) {
            part = "subType=90 and ";
        } else {
            part = "subType!=90 and ";
        }

        // Has no offset, so callers see at most the first 200 rows.
        int pageSize = 200;
        String fields = part + "owner=" + owner + (isASC ? "" : " and is_read= 0");

        String sql = SupportSQLiteQueryBuilder
                .builder("msg_notify_201903")
                .selection(fields, null)
                .columns(projection)
                .orderBy("is_read>0,update_time desc")
                .limit(String.valueOf(pageSize))
                .create()
                .getSql();

        return database.rawQuery(sql, null);
    }

    /**
     * Finds a row by notify_id (compared against the rid argument), update_time and owner. It
     * returns a Notify without counters, members, content, read flag or owner, or null when
     * nothing matches.
     */
    public static Notify getNotifyBy(long owner, long rid, long updateTime) {
        SQLiteDatabase database = getDatabase();
        String fields = "(notify_id=" + rid + " and update_time=" + updateTime + " and owner=" + owner + ")";
        String sql = SupportSQLiteQueryBuilder
                .builder("msg_notify_201903")
                .selection(fields, null)
                .columns(new String[]{
                        "notify_id",
                        "tid",
                        "type",
                        "thumbnail",
                        "subType",
                        "brief",
                        "pid",
                        "rid",
                        "p_r_id",
                        "vid",
                        "danmaku_id",
                        "image_type",
                        "new",
                        "src"
                })
                .limit(String.valueOf(1))
                .create()
                .getSql();
        HyLog.i(tag, sql);
        Cursor c = database.rawQuery(sql, null);
        try {
            // Returns on the first row; the query is already limited to one row.
            while (c.moveToNext()) {
                String brief = c.getString(c.getColumnIndex("brief"));
                long thumbnail = c.getLong(c.getColumnIndex("thumbnail"));
                int imageType = c.getInt(c.getColumnIndex("image_type"));
                int type = c.getInt(c.getColumnIndex("type"));
                int subType = c.getInt(c.getColumnIndex("subType"));
                long notifyId = c.getLong(c.getColumnIndex("notify_id"));
                long tid = c.getLong(c.getColumnIndex("tid"));
                long pid = c.getLong(c.getColumnIndex("pid"));
                long rid1 = c.getLong(c.getColumnIndex("rid"));
                long danmakuId = c.getLong(c.getColumnIndex("danmaku_id"));
                long prid = c.getLong(c.getColumnIndex("p_r_id"));
                long vid = c.getLong(c.getColumnIndex("vid"));

                JSONObject oldObject = null;
                byte[] srcBytes = c.getBlob(c.getColumnIndex("src"));
                // A missing or zero-length blob leaves srcObject null rather than an empty object.
                if (srcBytes != null && srcBytes.length > 0) {
                    String src = new String(srcBytes, Charset.forName("UTF-8"));
                    if (TextUtils.isEmpty(src)) {
                        oldObject = new JSONObject();
                    } else {
                        oldObject = JsonUtil.parseObject(src);
                    }
                }

                JSONObject newObject = null;
                byte[] newBytes = c.getBlob(c.getColumnIndex("new"));
                if (newBytes != null && newBytes.length > 0) {
                    String newStr = new String(newBytes, Charset.forName("UTF-8"));
                    if (TextUtils.isEmpty(newStr)) {
                        newObject = new JSONObject();
                    } else {
                        newObject = JsonUtil.parseObject(newStr);
                    }
                }

                Notify notify = new Notify.Builder()
                        .brief(brief)
                        .tid(tid)
                        .thumbnail(thumbnail)
                        .imageType(imageType)
                        .type(type)
                        .subType(subType)
                        .id(notifyId)
                        .pid(pid)
                        .rid(rid1)
                        .danmakuId(danmakuId)
                        .prid(prid)
                        .vid(vid)
                        .srcObject(oldObject)
                        .newObject(newObject)
                        .build();
                return notify;
            }
        } finally {
            if (!c.isClosed()) {
                c.close();
            }
        }

        return null;
    }

    /**
     * The query uses the current account's user id from AccountManager. The owner argument is only
     * copied into each Notify's owner field.
     */
    public synchronized static List<Notify> getNotifyList(long owner, int subType, boolean isASC) {
        long uid = AccountManager.getInstance().getCurrentUserId();
        Cursor c = getNotifyCursor(uid, subType, isASC);

        // Sized from the cursor count, which is at most 200 because of the query limit.
        List<Notify> notifyList = new ArrayList<>(c.getCount());
        try {
            while (c.moveToNext()) {
                long notifyId = c.getLong(c.getColumnIndex("notify_id"));
                int type = c.getInt(c.getColumnIndex("type"));
                int subType2 = c.getInt(c.getColumnIndex("subType"));
                byte[] redD = c.getBlob(c.getColumnIndex("member"));
                String member = new String(redD, Charset.forName("UTF-8"));
                JSONArray members;
                if (TextUtils.isEmpty(member)) {
                    members = new JSONArray();
                } else {
                    members = JsonUtil.parseArray(member);
                }
                String brief = c.getString(c.getColumnIndex("brief"));
                String content = c.getString(c.getColumnIndex("content"));
                // Only the value 1 reads as read; any other value counts as unread.
                boolean isRead = c.getInt(c.getColumnIndex("is_read")) == 1;
                int like = c.getInt(c.getColumnIndex("like"));
                int vote = c.getInt(c.getColumnIndex("vote"));
                int review = c.getInt(c.getColumnIndex("review"));
                int danmaku = c.getInt(c.getColumnIndex("danmaku"));
                int share = c.getInt(c.getColumnIndex("share"));
                long updateTime = c.getLong(c.getColumnIndex("update_time"));
                int imageType = c.getInt(c.getColumnIndex("image_type"));

                long thumbnail = c.getLong(c.getColumnIndex("thumbnail"));
                long pid = c.getLong(c.getColumnIndex("pid"));
                long rid = c.getLong(c.getColumnIndex("rid"));
                long tid = c.getLong(c.getColumnIndex("tid"));
                long vid = c.getLong(c.getColumnIndex("vid"));
                long prid = c.getLong(c.getColumnIndex("p_r_id"));
                long danmakuId = c.getLong(c.getColumnIndex("danmaku_id"));

                JSONObject oldObject = null;
                byte[] srcBytes = c.getBlob(c.getColumnIndex("src"));
                if (srcBytes != null && srcBytes.length > 0) {
                    String src = new String(srcBytes, Charset.forName("UTF-8"));
                    if (TextUtils.isEmpty(src)) {
                        oldObject = new JSONObject();
                    } else {
                        oldObject = JsonUtil.parseObject(src);
                    }
                }

                JSONObject newObject = null;
                byte[] newBytes = c.getBlob(c.getColumnIndex("new"));
                if (newBytes != null && newBytes.length > 0) {
                    String newStr = new String(newBytes, Charset.forName("UTF-8"));
                    if (TextUtils.isEmpty(newStr)) {
                        newObject = new JSONObject();
                    } else {
                        newObject = JsonUtil.parseObject(newStr);
                    }
                }

                // dataType records the requested category (At or NormalData), while subType keeps
                // the stored per-row value.
                Notify notify = new Notify.Builder()
                        .isRead(isRead)
                        .dataType(subType)
                        .type(type)
                        .subType(subType2)
                        .thumbnail(thumbnail)
                        .imageType(imageType)
                        .id(notifyId)
                        .owner(owner)
                        .pid(pid)
                        .rid(rid)
                        .tid(tid)
                        .vid(vid)
                        .danmakuId(danmakuId)
                        .prid(prid)
                        .like(like)
                        .vote(vote)
                        .brief(brief)
                        .content(content)
                        .review(review)
                        .danmaku(danmaku)
                        .share(share)
                        .time(updateTime)
                        .srcObject(oldObject)
                        .newObject(newObject)
                        .build();
                // members is assigned after build, holding the decoded JSON array or an empty
                // array.
                notify.members = members;
                notifyList.add(notify);
            }
        } finally {
            if (!c.isClosed()) {
                c.close();
            }
        }

        return notifyList;
    }

    /**
     * Marks every row of the owner as read in both categories. The result is true when any row
     * matched, including rows that were already read.
     */
    public static boolean makeAllRead(long owner) {
        String whereClause = "owner=" + owner;
        SQLiteDatabase db = getDatabase();
        ContentValues values = new ContentValues();
        values.put("is_read", 1);

        int updateCount = db.update("msg_notify_201903", values, whereClause, null);
        return updateCount > 0;
    }

    /**
     * Same as above, limited to one category: At selects subType 90, and any other value selects
     * every other subType.
     */
    public static boolean makeAllRead(long owner, int subType) {
        String part = "";
        if (subType == NotifyDataType.At) {
            part = "subType=90 and owner=" + owner;
        } else {
            part = "subType!=90 and owner=" + owner;
        }

        String whereClause = part;
        SQLiteDatabase db = getDatabase();
        ContentValues values = new ContentValues();
        values.put("is_read", 1);

        int updateCount = db.update("msg_notify_201903", values, whereClause, null);
        return updateCount > 0;
    }

    /**
     * Targets a single notification, identified by owner, notify_id and update_time, using bound
     * arguments.
     */
    public static boolean makeRead(long owner, long notifyId, long updateTime) {

        SQLiteDatabase db = getDatabase();
        String whereClause = "owner=? and notify_id =? and update_time =?";

        ContentValues values = new ContentValues();
        values.put("is_read", 1);

        int updateCount = db.update("msg_notify_201903", values, whereClause, new String[]{String.valueOf(owner), String.valueOf(notifyId), String.valueOf(updateTime)});
        return (updateCount > 0);
    }

    /**
     * Removes the rows that match owner, notify_id and update_time, and returns true when at least
     * one was deleted.
     */
    public static boolean delete(long owner, long notifyId, long updateTime) {
        String whereClause = "owner=? and notify_id=? and update_time=? ";

        SQLiteDatabase db = getDatabase();
        int updateCount = db.delete("msg_notify_201903", whereClause, new String[]{String.valueOf(owner), String.valueOf(notifyId), String.valueOf(updateTime)});
        return (updateCount > 0);
    }


    /**
     * Trims the owner's rows once their count reaches 200, keeping 200 rows.
     */
    public static void autoDelete(long owner) {
        SQLiteDatabase database = getDatabase();
        final int MAX_ITEM = 200;
        // Without the table, the count query would fail, so it logs and returns.
        if (!tableExist(database, "msg_notify_201903")) {
            HyLog.e(tag, "autoDelete table: msg_notify_201903 not exists");
            return;
        }
        String sql;
        Cursor c = database.rawQuery("select rowid,count(notify_id) from msg_notify_201903 where owner=" + owner, null);
        try {
            // the aggregate query yields a single row whose second column holds the count
            if (c.moveToFirst() && c.getInt(1) >= MAX_ITEM) {
                // Keeps the 200 rows ranked first, unread before read and then highest rowid,
                // which means most recently inserted, and deletes the owner's other rows.
                sql = "delete from msg_notify_201903 where owner=? and rowid not in (select rowid from msg_notify_201903"
                        + " where owner=? order by is_read asc,rowid desc,update_time desc limit " + MAX_ITEM + ");";
                // The owner is bound twice, once for the outer delete and once for the inner
                // select.
                database.execSQL(sql, new Object[]{owner, owner});
            }
        } finally {
            if (c != null && !c.isClosed()) {
                c.close();
            }
        }
    }

    /**
     * Copies the array into a list, inserts the value at the given index while shifting later
     * items right, then rebuilds a JSONArray. For example, [A,B] with index 0 and X gives [X,A,B].
     * The index must lie between 0 and length, or ArrayList throws IndexOutOfBoundsException.
     */
    public static JSONArray add(JSONArray arr, int index, Object value) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            Object _obj = arr.opt(i);
            list.add(_obj);
        }
        list.add(index, value);
        JSONArray jsonArr = new JSONArray();
        for (Object obj : list) {
            jsonArr.put(obj);
        }
        return jsonArr;
    }

    /**
     * Category passed as subType to getNotifyCursor, getNotifyList and makeAllRead. At (2) selects
     * subType 90 rows, and any other value selects the rest.
     */
    public @interface NotifyDataType {
        int At = 2;
        int NormalData = 1;
    }

    /**
     * Uses 90, the same value the SQL filters use for the At category.
     */
    public static boolean isAtMsg(int subType) {
        return subType == 90;
    }
}
