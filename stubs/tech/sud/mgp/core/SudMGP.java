/*
 * Stand-in for the SUD MGP game engine (tech.sud.mgp.core; no registry serves it, and its games run
 * in the engine's own runtime on Android devices only). initSDK succeeds; loadMG makes a plain view
 * that draws nothing and reports the load as done. The game keeps its players, seats, ready marks,
 * captain and round state, and reports the changes that the app's commands (notifyStateChange:
 * join, ready, start, end) cause to the app's ISudFSMMG, with the SUD state names and JSON fields.
 */
package tech.sud.mgp.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SudMGP {

    /** The result of initSDK. */
    public interface ISudListenerInitSDK {
        void onSuccess();

        void onFailure(int errCode, String errMsg);
    }

    /** The game's reports to the app. */
    public interface ISudFSMMG {
        void onGameLoadingProgress(int stage, int retCode, int progress);

        void onGameStarted();

        void onGameDestroyed();

        /** The app's configuration for the game (JSON), asked for while the game loads. */
        String onGetGameCfg();

        void onGameStateChange(String state, String dataJson);

        void onPlayerStateChange(String userId, String state, String dataJson);
    }

    private static Game loaded;

    private SudMGP() {
    }

    public static void initSDK(Context context, ISudListenerInitSDK listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    public static Game loadMG(Activity activity, String userId, String roomId, long mgId, String language, ISudFSMMG fsmMG) {
        if (loaded != null) loaded.destroyMG();
        loaded = new Game(activity, userId, roomId, mgId, fsmMG);
        return loaded;
    }

    /** The game loaded now, or null: what the user's taps inside the game view go to. */
    public static Game loadedGame() {
        return loaded;
    }

    /** A loaded game: the ISudFSTAPP the app drives. */
    public static final class Game {
        public final String userId;
        public final String roomId;
        public final long mgId;
        public final String config;
        private final View view;
        private final ISudFSMMG fsmMG;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Map<String, Integer> players = new LinkedHashMap<>();
        private final Set<String> ready = new LinkedHashSet<>();
        private final List<String> texts = new ArrayList<>();
        private String captain;
        private int gameState;
        private int round;
        private boolean paused;
        private boolean destroyed;

        Game(Activity activity, String userId, String roomId, long mgId, ISudFSMMG fsmMG) {
            this.userId = userId;
            this.roomId = roomId;
            this.mgId = mgId;
            this.fsmMG = fsmMG;
            this.view = new FrameLayout(activity);
            this.config = fsmMG.onGetGameCfg();
            main.post(() -> {
                if (destroyed) return;
                fsmMG.onGameLoadingProgress(3, 0, 100);
                fsmMG.onGameStarted();
                fsmMG.onGameStateChange("mg_common_game_state", "{\"gameState\":0}");
            });
        }

        public View getGameView() {
            return view;
        }

        public boolean isPaused() {
            return paused;
        }

        public boolean isDestroyed() {
            return destroyed;
        }

        public int getGameState() {
            return gameState;
        }

        /** The texts the app has handed to the game (number bomb). */
        public List<String> getTexts() {
            return texts;
        }

        public boolean pauseMG() {
            paused = true;
            return true;
        }

        public boolean playMG() {
            paused = false;
            return true;
        }

        public boolean destroyMG() {
            if (destroyed) return false;
            destroyed = true;
            if (loaded == this) loaded = null;
            fsmMG.onGameDestroyed();
            return true;
        }

        /** One of the app's commands (the user's own): join or leave, ready, start, end, a typed text. */
        public void notifyStateChange(String state, String dataJson) {
            if (destroyed) return;
            JSONObject data;
            try {
                data = new JSONObject(dataJson == null || dataJson.isEmpty() ? "{}" : dataJson);
            } catch (JSONException e) {
                return;
            }
            switch (state) {
                case "app_common_self_in":
                    selfIn(data.optBoolean("isIn"), data.optInt("seatIndex", -1));
                    break;
                case "app_common_self_ready":
                    selfReady(data.optBoolean("isReady"));
                    break;
                case "app_common_self_playing":
                    if (data.optBoolean("isPlaying")) start();
                    break;
                case "app_common_self_end":
                    end();
                    break;
                case "app_common_self_text_hit":
                    texts.add(data.optString("text"));
                    break;
                default:
                    break;
            }
        }

        private void selfIn(boolean in, int seatIndex) {
            if (gameState == 2) return;
            if (in && !players.containsKey(userId)) {
                int seat = seatIndex;
                while (seat < 0 || players.containsValue(seat)) seat++;
                players.put(userId, seat);
                player("mg_common_player_in", "{\"isIn\":true,\"seatIndex\":" + seat + "}");
                if (captain == null) setCaptain(userId);
            } else if (!in && players.remove(userId) != null) {
                ready.remove(userId);
                player("mg_common_player_in", "{\"isIn\":false}");
                if (userId.equals(captain)) setCaptain(players.isEmpty() ? null : players.keySet().iterator().next());
            }
        }

        private void setCaptain(String uid) {
            String old = captain;
            captain = uid;
            if (old != null) report(old, "mg_common_player_captain", "{\"isCaptain\":false}");
            if (uid != null) report(uid, "mg_common_player_captain", "{\"isCaptain\":true}");
        }

        private void selfReady(boolean isReady) {
            if (gameState == 2 || !players.containsKey(userId)) return;
            if (isReady ? ready.add(userId) : ready.remove(userId)) {
                player("mg_common_player_ready", "{\"isReady\":" + isReady + "}");
            }
        }

        /** The captain starts a round once every player is ready. */
        private void start() {
            if (gameState == 2 || !userId.equals(captain) || !ready.containsAll(players.keySet())) return;
            gameState = 2;
            round++;
            for (String uid : players.keySet()) report(uid, "mg_common_player_playing", "{\"isPlaying\":true}");
            fsmMG.onGameStateChange("mg_common_game_state", "{\"gameState\":2,\"gameRoundId\":\"" + roomId + "-" + round + "\"}");
        }

        /** Ends the round: every player's result (first in seat order ranks first), then the idle state. */
        private void end() {
            if (gameState != 2) return;
            gameState = 0;
            JSONArray results = new JSONArray();
            int rank = 1;
            for (String uid : players.keySet()) {
                try {
                    results.put(new JSONObject().put("uid", uid).put("rank", rank++));
                } catch (JSONException ignored) {
                    // the values are plain
                }
            }
            fsmMG.onGameStateChange("mg_common_game_settle",
                    "{\"gameRoundId\":\"" + roomId + "-" + round + "\",\"results\":" + results + "}");
            ready.clear();
            for (String uid : players.keySet()) {
                report(uid, "mg_common_player_playing", "{\"isPlaying\":false}");
                report(uid, "mg_common_player_ready", "{\"isReady\":false}");
            }
            fsmMG.onGameStateChange("mg_common_game_state", "{\"gameState\":0}");
        }

        private void player(String state, String dataJson) {
            report(userId, state, dataJson);
        }

        private void report(String uid, String state, String dataJson) {
            fsmMG.onPlayerStateChange(uid, state, dataJson);
        }
    }
}
