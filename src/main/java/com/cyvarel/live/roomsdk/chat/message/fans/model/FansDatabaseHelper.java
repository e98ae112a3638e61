/*
 * Keeps fan notifications for each account in a table named msg_fans_<userId> inside the shared
 * SQLCipher message database. Each row is keyed by the fan's mid and holds a read flag, a status
 * of 1 while shown or -1 after removeFan, the Fans object as UTF-8 JSON, and an update time.
 * Writers create the table when needed, while readers fall back to 0, an empty list or an empty
 * string when it is missing. Every read query keeps status-1 rows only, and the list queries sort
 * newest time first.
 */
package com.cyvarel.live.roomsdk.chat.message.fans.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.chat.push.database.MessageDBHelper;
import com.cyvarel.live.roomsdk.chat.push.event.NotifyUpdateEvent;
import com.cyvarel.live.roomsdk.chat.ui.badge.BadgeManager;
import com.cyvarel.live.util.database.AbsSQLiteOpenHelper;
import com.cyvarel.live.util.json.JsonUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.greenrobot.eventbus.EventBus;

public final class FansDatabaseHelper {

	public static final Charset UTF_8 = Charset.forName("UTF-8");

	/**
	 * One static slot shared by all callers: setting a listener replaces the previous one, and
	 * null brings back the fallback path in addFans.
	 */
	private static OnFansChangeListener listener;

	public interface OnFansChangeListener {
		boolean onChange(Fans fans);
	}

	public interface MsgFans {
		/**
		 * Serves as both the page size of getOldFansByTime and the number of rows autoDelete
		 * keeps.
		 */
		int PageSize = 1000;
		String _ID = "mid";
		String IS_READ = "is_read";
		String STATUS = "status";
		String CONTENT = "content";
		String TIME = "update_time";
		/**
		 * The %s takes the per-user table name; IF NOT EXISTS makes a repeated create a no-op.
		 */
		String TABLE_TEMPLATE = "CREATE TABLE IF NOT EXISTS %s " +
				" (mid integer(64) PRIMARY KEY NOT NULL," +
				"is_read integer(32) default 0," +
				"status integer(32) default 1," +
				"content blob," +
				"update_time integer(64) default 0" +
				");";
	}

	static void setOnFansChangeListener(OnFansChangeListener listener) {
		FansDatabaseHelper.listener = listener;
	}

	private static SQLiteDatabase getDatabase() {
		return MessageDBHelper.getDatabase();
	}

	public static void addFans(long userId, Fans fans) {
		// Writes for any account are stored, but only a successful write for the current user
		// produces a notification.
		if (_addFan(userId, fans) && userId == AccountManager.getInstance().getCurrentUserId()) {
			// Copied to a local so that the null check and the call see the same listener even if
			// it is swapped in between.
			OnFansChangeListener listener = FansDatabaseHelper.listener;
			if (null != listener) {
				listener.onChange(fans);
			} else {
				BadgeManager.INSTANCE.reload();
				EventBus.getDefault().post(new NotifyUpdateEvent());
			}
		}
	}

	private static String getFansTable(long userId) {
		// User ids below 1 give null, which the writing methods reject; user 42 gives msg_fans_42.
		if (userId < 1) {
			return null;
		}
		return "msg_fans_" + userId;
	}

	private static boolean tableExist(SQLiteDatabase database, String table) {
		return AbsSQLiteOpenHelper.tableExist(database, table);
	}

	/**
	 * Counts unread, visible fans of the signed-in user; the single aggregate row holds the count
	 * in column 0.
	 */
	public static int getFansCount() {
		SQLiteDatabase database = getDatabase();
		long curId = AccountManager.getInstance().getCurrentUserId();
		String table = getFansTable(curId);
		if (tableExist(database, table)) {
			try (Cursor c = database.rawQuery("select count(" + MsgFans._ID + ") from " + table +
					" where " + MsgFans.IS_READ + "=0 and " + MsgFans.STATUS + "=1", null)) {
				if (null != c && c.moveToFirst()) {
					return c.getInt(0);
				}
			}
		}
		return 0;
	}

	/**
	 * Pages backwards in time: returns up to PageSize visible rows whose update time is strictly
	 * below the given time, newest first. Example: with rows at 900, 700 and 500 and time 800, the
	 * result is 700 then 500.
	 */
	static List<Fans> getOldFansByTime(long userId, long time) {
		List<Fans> result = new ArrayList<>(MsgFans.PageSize);
		String limit = String.valueOf(MsgFans.PageSize);
		SQLiteDatabase database = getDatabase();

		String table = getFansTable(userId);
		if (tableExist(database, table)) {
			String query = SupportSQLiteQueryBuilder.builder(table)
					.columns(new String[]{MsgFans._ID, MsgFans.IS_READ, MsgFans.CONTENT, MsgFans.TIME})
					.selection(MsgFans.TIME + "<" + time + " and " + MsgFans.STATUS + "=1 ", null)
					.orderBy(MsgFans.TIME + " desc")
					.limit(limit).create().getSql();
			try (Cursor c = database.rawQuery(query, null)) {
				int idxContent = c.getColumnIndex(MsgFans.CONTENT);
				int idxIsRead = c.getColumnIndex(MsgFans.IS_READ);
				int idxTime = c.getColumnIndex(MsgFans.TIME);
				while (c.moveToNext()) {
					byte[] content = c.getBlob(idxContent);
					// Rows with a null or empty content blob are skipped, so a page may hold fewer
					// than PageSize items.
					if (null != content) {
						String json = new String(content, UTF_8);
						if (!TextUtils.isEmpty(json)) {
							Fans fans = JsonUtil.parseObject(json, Fans.class);
							int isRead = c.getInt(idxIsRead);
							long time2 = c.getLong(idxTime);
							// The read flag and time come from the row's columns and override
							// whatever the stored JSON carried.
							fans.isRead = isRead;
							fans.time = time2;
							result.add(fans);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Returns the raw JSON of every unread, visible row for the current user, newest first, with
	 * no limit.
	 */
	public static List<String> getUnreadFansMessages(){
		List<String> result = new ArrayList<>();
		SQLiteDatabase database = getDatabase();
		long curId = AccountManager.getInstance().getCurrentUserId();
		String table = getFansTable(curId);
		if (tableExist(database, table)) {
			String rawSql = String.format(
					"select %s from %s  where %s=0 and %s=1 order by %s DESC",
					MsgFans.CONTENT,
					table,
					MsgFans.IS_READ,
					MsgFans.STATUS,
					MsgFans.TIME
			);
			try (Cursor cursor = database.rawQuery(rawSql, null)) {
				while (null != cursor && cursor.moveToNext()) {
					byte[] blob = cursor.getBlob(0);
					if (blob != null && blob.length > 0) {
						result.add(new String(blob,UTF_8));
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns the JSON of the 20 newest visible rows, read or unread.
	 */
	public static List<String> getAllFansMessages(){
		List<String> result = new ArrayList<>();
		SQLiteDatabase database = getDatabase();
		long curId = AccountManager.getInstance().getCurrentUserId();
		String table = getFansTable(curId);
		if (tableExist(database, table)) {
			String rawSql = String.format(
					"select %s from %s  where %s=1 order by %s DESC limit 20",
					MsgFans.CONTENT,
					table,
					MsgFans.STATUS,
					MsgFans.TIME
			);
			try (Cursor cursor = database.rawQuery(rawSql, null)) {
				while (null != cursor && cursor.moveToNext()) {
					byte[] blob = cursor.getBlob(0);
					if (blob != null && blob.length > 0) {
						result.add(new String(blob,UTF_8));
					}
				}
			}
		}
		return result;
	}

	/**
	 * Returns the JSON of the newest visible row, or an empty string when the table, the row or
	 * its content is missing.
	 */
	public static String getLastFansMessage(){
		SQLiteDatabase database = getDatabase();
		long curId = AccountManager.getInstance().getCurrentUserId();
		String table = getFansTable(curId);
		if (tableExist(database, table)) {
			String rawSql = String.format(
					"select %s from %s  where %s=1 order by %s DESC limit 1",
					MsgFans.CONTENT,
					table,
					MsgFans.STATUS,
					MsgFans.TIME
			);
			try (Cursor cursor = database.rawQuery(rawSql, null)) {
				if (null != cursor && cursor.moveToFirst()) {
					byte[] blob = cursor.getBlob(0);
					if (blob != null && blob.length > 0) {
						return new String(blob,UTF_8);
					}
				}
			}
		}
		return "";
	}
	/**
	 * Like getLastFansMessage, but only unread rows count.
	 */
	public static String getFansMessage(){
		SQLiteDatabase database = getDatabase();
		long curId = AccountManager.getInstance().getCurrentUserId();
		String table = getFansTable(curId);
		if (tableExist(database, table)) {
			String rawSql = String.format(
					"select %s from %s  where %s=0 and %s=1 order by %s DESC limit 1",
					MsgFans.CONTENT,
					table,
					MsgFans.IS_READ,
					MsgFans.STATUS,
					MsgFans.TIME
			);
			try (Cursor cursor = database.rawQuery(rawSql, null)) {
				if (null != cursor && cursor.moveToFirst()) {
					byte[] blob = cursor.getBlob(0);
					if (blob != null && blob.length > 0) {
						return new String(blob,UTF_8);
					}
				}
			}
		}
		return "";
	}

	/**
	 * Upsert that reports whether a row was inserted or updated; null fans, fan ids below 1 and
	 * user ids below 1 are rejected before any database access.
	 */
	private static boolean _addFan(long userId, Fans fans) {
		if (null == fans || fans.id < 1) {
			return false;
		}
		if (userId < 1) {
			return false;
		}
		SQLiteDatabase database = getDatabase();
		String table = getFansTable(userId);
		checkTable(database, table);

		ContentValues values = new ContentValues();
		values.put(MsgFans._ID, fans.id);
		// Re-adding an existing fan resets it to unread and visible, so a fan removed earlier
		// reappears.
		values.put(MsgFans.IS_READ, 0);
		values.put(MsgFans.TIME, fans.time);
		values.put(MsgFans.STATUS, 1);
		String json = JsonUtil.toJSONString(fans);
		// An empty serialization leaves content out of the values: a fresh insert then gets a null
		// blob, which readers skip, and an update keeps the old content.
		if (!TextUtils.isEmpty(json)) {
			values.put(MsgFans.CONTENT, json.getBytes(UTF_8));
		}
		// With CONFLICT_IGNORE the insert returns -1 when the mid already exists, and the same
		// values are then written over that row.
		long insert = database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
		if (insert < 0) {
			String where = MsgFans._ID + "=?";
			int update = database.updateWithOnConflict(table, values, where,
					new String[]{String.valueOf(fans.id)}, SQLiteDatabase.CONFLICT_IGNORE);
			return update > 0;
		}
		return true;
	}

	private static void checkTable(SQLiteDatabase database, String table) {
		if (!tableExist(database, table)) {
			database.execSQL(String.format(MsgFans.TABLE_TEMPLATE, table));
		}
	}

	/**
	 * Marks every row of the user's table read, removed rows included, because the update has no
	 * where clause.
	 */
	public static void makeReadStatus(long userId) {
		ContentValues values = new ContentValues();
		values.put(MsgFans.IS_READ, 1);

		SQLiteDatabase database = getDatabase();
		String table = getFansTable(userId);

		if (TextUtils.isEmpty(table)) {
			return;
		}

		if (!tableExist(database, table)) {
			database.execSQL(String.format(MsgFans.TABLE_TEMPLATE, table));
			return;
		}

		database.updateWithOnConflict(table, values, null, null,
				SQLiteDatabase.CONFLICT_IGNORE);
	}

	/**
	 * Soft delete: the row keeps its data but gets status -1, which hides it from all read
	 * queries, and is_read 1, which takes it out of unread counts. Returns false when no row has
	 * the fan's id.
	 */
	static boolean removeFan(long userId, Fans fans) {
		String table = getFansTable(userId);
		if (TextUtils.isEmpty(table)) {
			return false;
		}
		SQLiteDatabase database = getDatabase();
		if (!tableExist(database, table)) {
			database.execSQL(String.format(MsgFans.TABLE_TEMPLATE, table));
		}
		ContentValues values = new ContentValues();
		values.put(MsgFans.IS_READ, 1);
		values.put(MsgFans.STATUS, -1);
		String where = MsgFans._ID + "=?";
		long updated = database.updateWithOnConflict(table, values, where,
				new String[]{String.valueOf(fans.id)}, SQLiteDatabase.CONFLICT_IGNORE);
		return updated > 0;
	}

	/**
	 * update the fan read status and stored content
	 */
	public static boolean updateFanReadAndStatus(long userId, Fans fans) {
		// Never inserts and leaves status alone: an unknown id updates nothing and returns false,
		// and a removed fan stays removed.
		String table = getFansTable(userId);
		if (TextUtils.isEmpty(table)) {
			return false;
		}
		SQLiteDatabase database = getDatabase();
		if (!tableExist(database, table)) {
			database.execSQL(String.format(MsgFans.TABLE_TEMPLATE, table));
		}
		ContentValues values = new ContentValues();
		values.put(MsgFans.IS_READ, fans.isRead);

		String json = JsonUtil.toJSONString(fans);
		if (!TextUtils.isEmpty(json)) {
			values.put(MsgFans.CONTENT, json.getBytes(UTF_8));
		}
		String where = MsgFans._ID + "=?";
		long updated = database.updateWithOnConflict(table, values, where,
				new String[]{String.valueOf(fans.id)}, SQLiteDatabase.CONFLICT_IGNORE);
		return updated > 0;
	}

	/**
	 * Trims the table once it holds 2000 rows or more, keeping the PageSize rows with the highest
	 * rowid, removed rows included. Example: 2000 rows with rowids 1 to 2000 leave rowids 1001 to
	 * 2000, and at 1999 rows nothing is deleted.
	 */
	static void autoDelete(long userId) {
		SQLiteDatabase database = getDatabase();
		String table = getFansTable(userId);
		if (tableExist(database, table)) {
			try (Cursor cursor = database.rawQuery("select rowid,count(" + MsgFans._ID + ") from " + table, null)) {
				// the aggregate query yields a single row; the row count is in column 1
				if (cursor.moveToFirst() && cursor.getInt(1) >= 2000) {
					database.execSQL("delete from " + table + " where rowid not in (select rowid from " + table +
							" order by rowid desc," + MsgFans.TIME + " desc limit " + MsgFans.PageSize + ");");
				}
			}
		}
	}
}
