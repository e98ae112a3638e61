/*
 * An enum with two scene values: PLAY_TOGETHER and DISCOVER.
 */
package com.cyvarel.live.app.biz.post

enum class TrackScene {
    PLAY_TOGETHER, DISCOVER
}
