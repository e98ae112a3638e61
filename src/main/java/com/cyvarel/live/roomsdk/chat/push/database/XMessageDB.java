/*
 * Reads and writes the current account's sessions, rooms and messages in the message database.
 * Table names include the logged-in user id, so each call works on whichever account is current.
 * Session access goes through sessionTable, which creates the model's table on first use. A
 * session read back also loads its chat room from the room table when x_room_id is positive.
 * Messages live in one table per session, made on the first write, and each loaded message gets
 * its layout from MsgSyncManager.generateChatLayoutType. Hiding keeps a session row but sets
 * status 3 and zeroes unread; the list, count and unread-sum queries skip such rows.
 */
package com.cyvarel.live.roomsdk.chat.push.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.chat.push.MsgSyncManager;
import com.cyvarel.live.roomsdk.chat.push.data.Chat;
import com.cyvarel.live.roomsdk.chat.push.data.ChatRoom;
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser;
import com.cyvarel.live.roomsdk.chat.push.data.XMessage;
import com.cyvarel.live.roomsdk.chat.push.data.XSession;
import com.cyvarel.live.roomsdk.chat.push.database.table.MsgRoom;
import com.cyvarel.live.util.log.HyLog;
import com.google.gson.Gson;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The local chat store, in the message database (MessageDBHelper). Each account has its own
 * tables: a session table per model (model 1 holds the chat list), a room table, and one message
 * table per session. Sessions are keyed by (session_type, x_sid); a hidden session has status 3.
 * Entrance sessions (types 4, 16, 64) gather the sub sessions of types 2, 8 and 32 (see
 * SessionAffairHelper): they show the latest sub-session message and the sum of their unread.
 */
public class XMessageDB {
    private static final String TAG = "XMessageDB";
    /**
     * Room text fields and message content are stored as UTF-8 byte blobs, and text() decodes them
     * with the same charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Turns the user and message objects of sessions and rooms into JSON text columns; fromJson
     * reads them back.
     */
    private static final Gson GSON = new Gson();
    private static final int STATUS_HIDDEN = 3;

    /** Local message ids count up from the time of first use, in milliseconds. */
    private static final AtomicLong LOCAL_ID = new AtomicLong(System.currentTimeMillis());

    /**
     * Appended after a table name in CREATE TABLE. The composite key (session_type, x_sid) makes
     * an insert with CONFLICT_REPLACE overwrite the earlier row of the same session instead of
     * adding a second one. x_other, x_mask and x_msg hold Gson JSON.
     */
    private static final String SESSION_TABLE_BODY = " (session_id integer(64),"
            + "session_type integer,session_local_id integer(64),x_sid integer(64),"
            + "x_other text,x_mask text,x_msg text,x_last_msg_id integer(64),x_room_id integer(64),"
            + "unread integer DEFAULT 0,time integer(64),weight integer DEFAULT 0,"
            + "status integer DEFAULT 0,chat_status integer DEFAULT 0,icon_url text,"
            + "PRIMARY KEY (session_type, x_sid));";

    /**
     * msgid is the key, so writing a message again under the same id replaces its row rather than
     * duplicating it.
     */
    private static final String CHAT_TABLE_BODY = " (msgid integer(64),fromuser integer(64),"
            + "touser integer(64),mtype integer,time integer(64),unsup text,content blob,"
            + "status integer DEFAULT 0,PRIMARY KEY (msgid));";

    public static SQLiteDatabase getDatabase() {
        return MessageDBHelper.getDatabase();
    }

    /**
     * Read on every call, so table names follow the account logged in at the time of the call.
     */
    private static long owner() {
        return AccountManager.getInstance().getCurrentUserId();
    }

    /**
     * The atomic increment gives distinct ids across threads: seeded at T, the first call returns
     * T+1 and the next T+2.
     */
    public static long generateLocalId() {
        return LOCAL_ID.incrementAndGet();
    }

    /**
     * For model 1 and user 42 this gives x_session_1_42.
     */
    public static String getSessionTable(int model) {
        return "x_session_" + model + "_" + owner();
    }

    private static String getRoomTable() {
        return "x_room_" + owner();
    }

    /**
     * User 42, session type 2 and sid 7 give x_chat_42_2_7, so every session has a message table
     * of its own.
     */
    public static String generateChatTableName(XSession session) {
        return "x_chat_" + owner() + "_" + session.session_type + "_" + session.x_sid;
    }

    public static boolean tableExist(SQLiteDatabase db, String tableName) {
        // The table name is passed as a bound argument; the finally block closes the cursor even
        // when reading throws.
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    public static void createXChatTable(SQLiteDatabase db, String tableName) {
        // SQL can't bind a table name, so it is spliced into the statement. IF NOT EXISTS turns a
        // repeat call into a no-op.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + CHAT_TABLE_BODY);
    }

    private static String sessionTable(SQLiteDatabase db, int model) {
        String table = getSessionTable(model);
        // Runs on every session access, so callers never need to check that the model's table
        // exists first.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + SESSION_TABLE_BODY);
        return table;
    }

    // ---- sessions ----

    private static ContentValues toValues(XSession session) {
        // Nested objects go in as Gson JSON or null. Only x_room_id is stored, not x_room; room
        // rows are written by saveChatRoom.
        ContentValues cv = new ContentValues();
        cv.put("session_id", session.session_id);
        cv.put("session_type", session.session_type);
        cv.put("session_local_id", session.session_local_id);
        cv.put("x_sid", session.x_sid);
        cv.put("x_other", session.x_other == null ? null : GSON.toJson(session.x_other));
        cv.put("x_mask", session.x_mask == null ? null : GSON.toJson(session.x_mask));
        cv.put("x_msg", session.x_msg == null ? null : GSON.toJson(session.x_msg));
        cv.put("x_last_msg_id", session.x_last_msg_id);
        cv.put("x_room_id", session.x_room_id);
        cv.put("unread", session.unread);
        cv.put("time", session.time);
        cv.put("weight", session.weight);
        cv.put("status", session.status);
        cv.put("chat_status", session.chat_status);
        cv.put("icon_url", session.icon_url);
        return cv;
    }

    private static XSession readSession(SQLiteDatabase db, Cursor c) {
        XSession session = new XSession();
        // Columns are looked up by name, so their order in the table doesn't matter;
        // getColumnIndexOrThrow throws if a column is missing.
        session.session_id = c.getLong(c.getColumnIndexOrThrow("session_id"));
        session.session_type = c.getInt(c.getColumnIndexOrThrow("session_type"));
        session.session_local_id = c.getLong(c.getColumnIndexOrThrow("session_local_id"));
        session.x_sid = c.getLong(c.getColumnIndexOrThrow("x_sid"));
        session.x_other = fromJson(c.getString(c.getColumnIndexOrThrow("x_other")), ChatUser.class);
        session.x_mask = fromJson(c.getString(c.getColumnIndexOrThrow("x_mask")), ChatUser.class);
        session.x_msg = fromJson(c.getString(c.getColumnIndexOrThrow("x_msg")), XMessage.class);
        session.x_last_msg_id = c.getLong(c.getColumnIndexOrThrow("x_last_msg_id"));
        session.x_room_id = c.getLong(c.getColumnIndexOrThrow("x_room_id"));
        session.unread = c.getInt(c.getColumnIndexOrThrow("unread"));
        session.time = c.getLong(c.getColumnIndexOrThrow("time"));
        session.weight = c.getInt(c.getColumnIndexOrThrow("weight"));
        session.status = c.getInt(c.getColumnIndexOrThrow("status"));
        session.chat_status = c.getInt(c.getColumnIndexOrThrow("chat_status"));
        session.icon_url = c.getString(c.getColumnIndexOrThrow("icon_url"));
        // An id of 0 or less means no room, so the room table is read only for room sessions.
        if (session.x_room_id > 0) {
            session.x_room = loadChatRoom(db, session.x_room_id);
        }
        return session;
    }

    private static <T> T fromJson(String json, Class<T> clazz) {
        // Null or empty text gives null. JSON that fails to parse is logged and also gives null,
        // so one bad column leaves only that field empty instead of failing the whole row.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            HyLog.e(TAG, e);
            return null;
        }
    }

    /**
     * Writes the session to the chat list (model 1), replacing the row of the same type and peer.
     */
    public static void updateLocalSession(XSession session) {
        if (session == null) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        // Always writes to model 1, whatever model the session came from. REPLACE removes the old
        // row of the same key first, so every column, unread and status included, takes this
        // session's value.
        String table = sessionTable(db, 1);
        db.insertWithOnConflict(table, null, toValues(session), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static XSession getSessionBySid(int type, long sid) {
        SQLiteDatabase db = getDatabase();
        // Reads model 1 and doesn't filter on status, so hidden sessions are returned too.
        String table = sessionTable(db, 1);
        Cursor c = db.query(table, null, "session_type=? AND x_sid=?",
                new String[]{String.valueOf(type), String.valueOf(sid)}, null, null, null);
        try {
            return c.moveToFirst() ? readSession(db, c) : null;
        } finally {
            c.close();
        }
    }

    /** The visible sessions of a model, by weight then newest first. */
    public static List<XSession> loadSessions(int model) {
        return querySessions(model, null);
    }

    /** One page (offset counts pages of limit rows) of the visible sessions of a model. */
    public static List<XSession> loadSessions(int model, int limit, int offset) {
        // offset counts pages: limit 20 and offset 2 give the clause "40,20", which is rows 41 to
        // 60. The long cast keeps offset*limit from overflowing int.
        return querySessions(model, ((long) offset * limit) + "," + limit);
    }

    private static List<XSession> querySessions(int model, String limit) {
        SQLiteDatabase db = getDatabase();
        String table = sessionTable(db, model);
        List<XSession> list = new ArrayList<>();
        // A null limit adds no LIMIT clause. Weight sorts first so heavier sessions stay on top,
        // and newer time breaks ties.
        Cursor c = db.query(table, null, "status!=?", new String[]{String.valueOf(STATUS_HIDDEN)},
                null, null, "weight DESC, time DESC", limit);
        try {
            while (c.moveToNext()) {
                list.add(readSession(db, c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Visible sessions of the given type. */
    public static int getSessionCount(int type) {
        SQLiteDatabase db = getDatabase();
        String table = sessionTable(db, 1);
        Cursor c = db.rawQuery("SELECT count(*) FROM " + table + " WHERE session_type=? AND status!=?",
                new String[]{String.valueOf(type), String.valueOf(STATUS_HIDDEN)});
        try {
            // count(*) yields one row; the 0 fallback only covers an empty cursor.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    private static void hide(String where, String[] args) {
        SQLiteDatabase db = getDatabase();
        String table = sessionTable(db, 1);
        ContentValues cv = new ContentValues();
        cv.put("status", STATUS_HIDDEN);
        cv.put("unread", 0);
        // Updates rather than deletes, so the session row and its message table remain, and unread
        // is zeroed. If no row matches, nothing changes.
        db.updateWithOnConflict(table, cv, where, args, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public static void hideSession(XSession session) {
        hide("session_type=? AND x_sid=?",
                new String[]{String.valueOf(session.session_type), String.valueOf(session.x_sid)});
    }

    public static void hideSessions(List<XSession> sessions) {
        SQLiteDatabase db = getDatabase();
        // The hides run between beginTransaction and endTransaction on the database getDatabase
        // returns. If one throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // batch back.
        db.beginTransaction();
        try {
            for (XSession session : sessions) {
                hideSession(session);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void hideEntranceSession(int entranceType) {
        // Hides every row of the type, whatever its x_sid.
        hide("session_type=?", new String[]{String.valueOf(entranceType)});
    }

    public static void hideAllSubSessionsBy(int subType) {
        // For example, sub type 32 hides all paper plane sessions.
        hide("session_type=?", new String[]{String.valueOf(subType)});
    }

    /**
     * Sets the entrance session of a sub type to the summed unread of its visible sub sessions.
     */
    public static void updateTogetherSessionUnReadCount(int subType) {
        int entranceType = SessionAffairHelper.getEntranceType(subType);
        // A negative result means the sub type belongs to no entrance, so nothing is written.
        if (entranceType < 0) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        String table = sessionTable(db, 1);
        int unread = 0;
        // Example: visible sub sessions with unread 2 and 5 and a hidden one with 9 sum to 7.
        Cursor c = db.rawQuery("SELECT sum(unread) FROM " + table + " WHERE session_type=? AND status!=?",
                new String[]{String.valueOf(subType), String.valueOf(STATUS_HIDDEN)});
        try {
            if (c.moveToFirst()) {
                unread = c.getInt(0);
            }
        } finally {
            c.close();
        }
        ContentValues cv = new ContentValues();
        cv.put("unread", unread);
        // Changes every row of the entrance type. If no entrance row exists yet, nothing is
        // written.
        db.updateWithOnConflict(table, cv, "session_type=?", new String[]{String.valueOf(entranceType)},
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Brings the entrance session of a sub session up to date: it takes the sub session's latest
     * message and time, is shown again, and carries the summed unread of its sub sessions.
     */
    public static void updateRealTogetherSession(XSession subSession) {
        int entranceType = SessionAffairHelper.getEntranceType(subSession.session_type);
        if (entranceType < 0) {
            return;
        }
        // Entrance sessions sit under x_sid 0. A new XSession has sid 0 by default, so the created
        // entrance lands on the same key.
        XSession entrance = getSessionBySid(entranceType, 0);
        if (entrance == null) {
            entrance = new XSession();
            entrance.session_type = entranceType;
        }
        entrance.x_mask = subSession.x_mask;
        entrance.x_other = subSession.x_other;
        entrance.x_msg = subSession.x_msg;
        entrance.x_last_msg_id = subSession.x_last_msg_id;
        entrance.time = subSession.time;
        // Status 0 shows the entrance again even after hideEntranceSession.
        entrance.status = 0;
        updateLocalSession(entrance);
        // Must run after the entrance row is written, because the unread update only changes rows
        // that already exist. The unread value written just above is the entrance's old one until
        // this call.
        updateTogetherSessionUnReadCount(subSession.session_type);
    }

    // ---- rooms ----

    public static void saveChatRoom(ChatRoom room) {
        if (room == null) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        String table = getRoomTable();
        // The room table is created on first save, the same way sessionTable creates session
        // tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + MsgRoom.TABLE_BODY);
        db.beginTransaction();
        try {
            // Delete then insert inside one transaction replaces the room's row by id, whatever
            // keys MsgRoom.TABLE_BODY declares.
            db.delete(table, MsgRoom.ROOM_ID + "=?", new String[]{String.valueOf(room.room_id)});
            ContentValues cv = new ContentValues();
            cv.put(MsgRoom.ROOM_ID, room.room_id);
            cv.put(MsgRoom.ROOM_TYPE, room.room_type);
            // Name, mask JSON and data JSON go in as UTF-8 bytes, and loadChatRoom decodes them
            // with text().
            cv.put(MsgRoom.ROOM_NAME, room.room_name == null ? null : room.room_name.getBytes(UTF8));
            cv.put(MsgRoom.ROOM_MASK, room.room_mask == null ? null : GSON.toJson(room.room_mask).getBytes(UTF8));
            cv.put(MsgRoom.ROOM_DATA, room.room_data == null ? null : room.room_data.toString().getBytes(UTF8));
            db.insert(table, null, cv);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static ChatRoom loadChatRoom(SQLiteDatabase db, long roomId) {
        String table = getRoomTable();
        // An account that never saved a room has no room table; the check returns null instead of
        // running a query on a missing table.
        if (!tableExist(db, table)) {
            return null;
        }
        Cursor c = db.query(table, null, MsgRoom.ROOM_ID + "=?", new String[]{String.valueOf(roomId)},
                null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            ChatRoom room = new ChatRoom();
            room.room_id = c.getLong(c.getColumnIndexOrThrow(MsgRoom.ROOM_ID));
            room.room_type = c.getInt(c.getColumnIndexOrThrow(MsgRoom.ROOM_TYPE));
            room.room_name = text(c.getBlob(c.getColumnIndexOrThrow(MsgRoom.ROOM_NAME)));
            room.room_mask = fromJson(text(c.getBlob(c.getColumnIndexOrThrow(MsgRoom.ROOM_MASK))), ChatUser.class);
            String data = text(c.getBlob(c.getColumnIndexOrThrow(MsgRoom.ROOM_DATA)));
            // Room data that fails to parse is logged and left null, and the rest of the room is
            // kept.
            if (!TextUtils.isEmpty(data)) {
                try {
                    room.room_data = new JSONObject(data);
                } catch (Exception e) {
                    HyLog.e(TAG, e);
                }
            }
            return room;
        } finally {
            c.close();
        }
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, UTF8);
    }

    // ---- messages ----

    /** Writes a message of the session under the given id, keeping the chat's status. */
    public static void updateLocalChat(XSession session, Chat chat, long msgId) {
        SQLiteDatabase db = getDatabase();
        String table = generateChatTableName(session);
        db.beginTransaction();
        try {
            // Table creation and the write share one transaction, so the first message of a
            // session creates its table.
            if (!tableExist(db, table)) {
                createXChatTable(db, table);
            }
            ContentValues cv = new ContentValues();
            cv.put("msgid", msgId);
            cv.put("fromuser", chat.from);
            cv.put("touser", chat.to);
            cv.put("mtype", chat.type);
            cv.put("time", chat.time);
            cv.put("unsup", chat.unsup);
            cv.put("content", chat.content == null ? null : chat.content.getBytes(UTF8));
            cv.put("status", chat.status);
            // MsgSyncManager writes a sent chat under its local id both when the server accepts it
            // and when it fails, so the row's status changes to 0 or 2 in place.
            db.insertWithOnConflict(table, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static Chat loadChat(XSession session, long msgId) {
        // The range [msgId, msgId+1) can hold at most one row, since msgid is the primary key.
        List<Chat> list = fetchChat(session, msgId, msgId + 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The session's messages with from <= msgid < to, oldest first. */
    public static List<Chat> fetchChat(XSession session, long from, long to) {
        SQLiteDatabase db = getDatabase();
        String table = generateChatTableName(session);
        List<Chat> list = new ArrayList<>();
        // A session with no messages yet has no table, and gets an empty list.
        if (!tableExist(db, table)) {
            return list;
        }
        long myId = owner();
        Cursor c = db.query(table, null, "msgid>=? AND msgid<?",
                new String[]{String.valueOf(from), String.valueOf(to)}, null, null, "msgid ASC");
        try {
            while (c.moveToNext()) {
                Chat chat = new Chat();
                chat.id = c.getLong(c.getColumnIndexOrThrow("msgid"));
                chat.from = c.getLong(c.getColumnIndexOrThrow("fromuser"));
                chat.to = c.getLong(c.getColumnIndexOrThrow("touser"));
                chat.type = c.getInt(c.getColumnIndexOrThrow("mtype"));
                chat.time = c.getLong(c.getColumnIndexOrThrow("time"));
                chat.unsup = c.getString(c.getColumnIndexOrThrow("unsup"));
                chat.content = text(c.getBlob(c.getColumnIndexOrThrow("content")));
                chat.status = c.getInt(c.getColumnIndexOrThrow("status"));
                // Messages sent from the current account get the own-side layout.
                chat.layoutType = MsgSyncManager.generateChatLayoutType(chat.from == myId, chat.type, chat.content);
                list.add(chat);
            }
        } finally {
            c.close();
        }
        return list;
    }

    /** Drops the session's messages and clears its preview and unread count. */
    public static void cleanAllMsg(XSession session) {
        SQLiteDatabase db = getDatabase();
        // Drops every message of the session at once; the next updateLocalChat creates the table
        // again. The passed session object is changed too, then written to model 1.
        db.execSQL("DROP TABLE IF EXISTS " + generateChatTableName(session));
        session.x_msg = null;
        session.unread = 0;
        updateLocalSession(session);
    }

    /** Drops the messages of every paper plane session (sub type 32). */
    public static void clearPaperPlaneSessionsMsg() {
        SQLiteDatabase db = getDatabase();
        String table = sessionTable(db, 1);
        List<XSession> planes = new ArrayList<>();
        // Reads every type-32 row, hidden ones included, into a list and closes the cursor before
        // cleanAllMsg starts writing to the same table.
        Cursor c = db.query(table, null, "session_type=?", new String[]{"32"}, null, null, null);
        try {
            while (c.moveToNext()) {
                planes.add(readSession(db, c));
            }
        } finally {
            c.close();
        }
        for (XSession session : planes) {
            // Each session keeps its status; only its preview and unread count are cleared.
            cleanAllMsg(session);
        }
    }
}
