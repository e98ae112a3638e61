/*
 * Stand-in for the SUD MGP wrapper's game-state classes (no registry serves the SUD SDK): only the
 * player-icon-position state, the Gson target of the "mg_common_game_player_icon_position" JSON.
 */
package tech.sud.mgp.SudMGPWrapper.state;

public class SudMGPMGState {

    /** Where the game draws a player's icon. */
    public static class MGCommonGamePlayerIconPosition {
        public String uid;
        public GameViewRect position;
    }

    /** A rect in the game view's pixels. */
    public static class GameViewRect {
        public double x;
        public double y;
        public double width;
        public double height;
    }
}
