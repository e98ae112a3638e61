/*
 * Holds one round Counter for the current room, owner and game. bind returns the live Counter and
 * replaces it with a fresh one whenever any of the three values differs. reset clears the
 * Counter's contents only for a matching room and game, and clear drops both the Counter and the
 * binding. The Counter numbers successive distinct turn holders from zero and wipes itself when
 * the match boundary changes.
 */
package com.cyvarel.live.roomsdk.game.sud;

import java.util.Objects;

/**
 * 在用户进入严肃游戏道具房期间存储数据
 */
public final class GamePropsRoundStore {

    public static final class Counter {
        private Long round;
        private String turnUid;
        private String matchBoundary;

        /**
         * Returns true only when a different player takes the turn. For example, turns A, A, B, A
         * return true, false, true, true and set the round to 0, 0, 1, 2. Ids are trimmed first,
         * so " A" matches "A".
         */
        public synchronized boolean onTurn(String uid) {
            if (uid == null || uid.trim().isEmpty()) {
                return false;
            }
            uid = uid.trim();
            if (uid.equals(turnUid)) {
                return false;
            }

            // once the round has overflowed to null, later turns are ignored
            if (turnUid != null && round == null) {
                return false;
            }
            turnUid = uid;
            if (round == null) {
                round = 0L;
            } else {
                // Past Integer.MAX_VALUE the round becomes null while turnUid stays set, so the
                // check above rejects every later turn until clear.
                if (round >= Integer.MAX_VALUE) {
                    round = null;
                } else {
                    round++;
                }
            }
            return true;
        }

        public synchronized void onMatch(String boundary) {
            if (boundary == null || boundary.trim().isEmpty()) {
                return;
            }
            // The first boundary is simply stored. A different boundary clears the round and
            // turnUid before it is saved, so the next turn restarts at round 0. The boundary is
            // stored untrimmed.
            if (this.matchBoundary != null && !this.matchBoundary.equals(boundary)) {
                clear();
            }
            this.matchBoundary = boundary;
        }

        public synchronized Long getRound() {
            return round;
        }

        public synchronized void clear() {
            round = null;
            turnUid = null;
            matchBoundary = null;
        }
    }

    private static final GamePropsRoundStore INSTANCE = new GamePropsRoundStore();

    private GamePropsRoundStore() {
    }

    public static GamePropsRoundStore getInstance() {
        return INSTANCE;
    }

    private String roomId;
    private String ownerId;
    private long gameId;
    private Counter counter;

    public synchronized Counter bind(String roomId, String ownerId, long gameId) {
        // When a new Counter is created here, callers still holding the previous one keep that old
        // object, and reset or clear on this store no longer reach it.
        if (counter == null || !Objects.equals(roomId, this.roomId) || !Objects.equals(ownerId, this.ownerId) || this.gameId != gameId) {
            this.roomId = roomId;
            this.ownerId = ownerId;
            this.gameId = gameId;
            this.counter = new Counter();
        }
        return counter;
    }

    public synchronized void reset(long roomId, long gameId) {
        // The long roomId is compared as a decimal string with the string stored by bind, and a
        // gameId of 0 matches any game. Only the Counter's contents are cleared; the binding
        // stays, so bind with the same values returns the same object.
        if (counter == null
                || !Objects.equals(Long.toString(roomId), this.roomId)
                || (gameId != 0 && this.gameId != gameId)) {
            // 只允许清空同一房间
            return;
        }
        counter.clear();
    }

    public synchronized void clear() {
        if (this.counter != null) {
            this.counter.clear();
        }
        this.counter = null;
        this.roomId = null;
        this.ownerId = null;
        this.gameId = 0;
    }

}
