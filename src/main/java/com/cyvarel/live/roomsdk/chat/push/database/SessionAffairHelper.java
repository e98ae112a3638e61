/*
 * Hides and clears chat sessions through XMessageDB, keeping grouped sub-type sessions consistent
 * with their entrance session. Sub types pair with entrance types as 2 with 4, 8 with 16, and 32
 * with 64. Hiding a sub-type session refreshes the group's unread count, or hides the entrance
 * when no sessions of that sub type remain. Hiding an entrance session hides all sessions of its
 * sub type.
 */
package com.cyvarel.live.roomsdk.chat.push.database;

import android.content.ContentValues;

import com.cyvarel.live.roomsdk.chat.push.data.XSession;

import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class SessionAffairHelper {

    /**
     * Hiding the session and deleting its messages run in one transaction, so they commit
     * together.
     */
    public static void cleanSession(XSession session) {
        SQLiteDatabase db = XMessageDB.getDatabase();
        db.beginTransaction();
        hideSession(session);
        XMessageDB.cleanAllMsg(session);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * The list must not be empty. Only the first session's type decides the path: if it is a sub
     * type, onHideSubSession runs once and no session is cascaded; otherwise each entrance session
     * cascades to its sub sessions.
     */
    public static void hideSessions(List<XSession> sessions) {
        XMessageDB.hideSessions(sessions);
        XSession session = sessions.get(0);
        if (!onHideSubSession(session.session_type)) {
            for (XSession session1 : sessions) {
                hideAllSubSessions(session1.session_type);
            }
        }
    }

    public static void hideSession(XSession session) {
        XMessageDB.hideSession(session);
        if (!onHideSubSession(session.session_type)) {
            hideAllSubSessions(session.session_type);
        }
    }

    /**
     * Returns true when the type was a sub type and has been handled, which tells callers to skip
     * the entrance cascade.
     */
    private static boolean onHideSubSession(int subType) {
        if (!isSubType(subType)) {
            return false;
        }

        int count = XMessageDB.getSessionCount(subType);
        if (count > 0) {
            XMessageDB.updateTogetherSessionUnReadCount(subType);
        } else {
            int entranceType = getEntranceType(subType);
            if (entranceType >= 0) {
                XMessageDB.hideEntranceSession(entranceType);
            }
        }
        return true;
    }

    /**
     * Entrance 64 maps to sub type 32, which also triggers clearPaperPlaneSessionsMsg. The check
     * subType > 0 holds for all three entrance types.
     */
    private static void hideAllSubSessions(int type) {
        if (isEntranceType(type)) {
            int subType = getSubType(type);
            if (subType == 32) {
                XMessageDB.clearPaperPlaneSessionsMsg();
            }

            if (subType > 0) {
                XMessageDB.hideAllSubSessionsBy(subType);
                XMessageDB.updateTogetherSessionUnReadCount(subType);
            }
        }
    }

    /**
     * Sets status 3 and unread 0 on the entrance row in the session table from getSessionTable(1).
     * It returns true only when the table exists and a row changed.
     */
    public static boolean hideEntranceSession(int type) {
        if (type == 4 ||
                type == 16 ||
                type == 64
        ) {
            String tableName = XMessageDB.getSessionTable(1);
            SQLiteDatabase db = XMessageDB.getDatabase();
            if (XMessageDB.tableExist(db, tableName)) {
                ContentValues cv = new ContentValues();
                cv.put("status", 3);
                cv.put("unread", 0);
                int count = db.updateWithOnConflict(
                        tableName,
                        cv,
                        "session_type=?",
                        new String[]{String.valueOf(type)},
                        SQLiteDatabase.CONFLICT_IGNORE
                );
                if (count > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inverse of getSubType; returns -1 for any value that is not a sub type.
     */
    public static int getEntranceType(int subType) {
        if (subType == 2) {
            return 4;
        }
        if (subType == 32) {
            return 64;
        }

        if (subType == 8) {
            return 16;
        }
        return -1;
    }

    public static int getSubType(int entranceType) {
        if (entranceType == 4) {
            return 2;
        }
        if (entranceType == 16) {
            return 8;
        }

        if (entranceType == 64) {
            return 32;
        }
        return -1;
    }

    public static boolean isEntranceType(int type) {
        if (type == 4 || type == 16 || type == 64) {
            return true;
        }
        return false;
    }

    public static boolean isSubType(int subType) {
        if (subType == 2 || subType == 8 || subType == 32) {
            return true;
        }
        return false;
    }
}
