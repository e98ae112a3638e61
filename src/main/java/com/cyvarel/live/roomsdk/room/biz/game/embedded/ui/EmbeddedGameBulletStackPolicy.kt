/*
 * Decides where the game control bar and the top of the bullet stack go, from three layout flags.
 * The function keeps no state and returns both choices together as a Decision.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

object EmbeddedGameBulletStackPolicy {
    enum class ControlBarPosition {
        ABOVE_BULLET,
        BELOW_PK_CONTROLLER,
        BELOW_MIC_CONTAINER,
    }

    enum class BulletTopPosition {
        DEFAULT,
        BELOW_PK_CONTROLLER,
        BELOW_GAME_CONTROL_BAR,
    }

    data class Decision(
        val controlBarPosition: ControlBarPosition,
        val bulletTopPosition: BulletTopPosition,
    )

    fun resolve(
        layoutPkControllerHasHeight: Boolean,
        gameControlBarVisible: Boolean,
        isGamePage: Boolean,
    ): Decision {
        /**
         * A PK controller with height overrides isGamePage. The bar always sits below the PK
         * controller, and the bullets sit below the bar only when the bar is visible.
         */
        if (layoutPkControllerHasHeight) {
            return Decision(
                controlBarPosition = ControlBarPosition.BELOW_PK_CONTROLLER,
                bulletTopPosition = if (gameControlBarVisible) {
                    BulletTopPosition.BELOW_GAME_CONTROL_BAR
                } else {
                    BulletTopPosition.BELOW_PK_CONTROLLER
                },
            )
        }

        /**
         * With no PK height, the bar moves below the mic container only when it is visible and
         * this is not the game page. For example, isGamePage=true with a visible bar gives
         * ABOVE_BULLET and DEFAULT.
         */
        return if (!isGamePage && gameControlBarVisible) {
            Decision(
                controlBarPosition = ControlBarPosition.BELOW_MIC_CONTAINER,
                bulletTopPosition = BulletTopPosition.BELOW_GAME_CONTROL_BAR,
            )
        } else {
            Decision(
                controlBarPosition = ControlBarPosition.ABOVE_BULLET,
                bulletTopPosition = BulletTopPosition.DEFAULT,
            )
        }
    }
}
