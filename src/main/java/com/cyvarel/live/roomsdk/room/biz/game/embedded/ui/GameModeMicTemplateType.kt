package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

/**
 * The seat layouts the game-mode mic preview can mirror, named by seats per row: the host seat
 * (position 1000) leads the first row, then the mic seats 1..n. ONE_EIGHT is the usual eight-seat
 * room, ONE_FOUR the four-seat and radio rooms, ONE the host alone, and ONE_ONE_FOUR /
 * ONE_TWO_FOUR the auction stages (seller, then the buyers).
 */
enum class GameModeMicTemplateType(private val rows: List<List<Int>>) {
    ONE(listOf(listOf(HOST_POSITION))),
    ONE_FOUR(listOf(listOf(HOST_POSITION, 1, 2, 3, 4))),
    ONE_EIGHT(listOf(listOf(HOST_POSITION, 1, 2, 3, 4), listOf(5, 6, 7, 8))),
    ONE_ONE_FOUR(listOf(listOf(HOST_POSITION, 1), listOf(2, 3, 4, 5))),
    ONE_TWO_FOUR(listOf(listOf(HOST_POSITION, 1, 2), listOf(3, 4, 5, 6)));

    /** Seat positions row by row, top row first. */
    fun seatRows(): List<List<Int>> = rows

    /** Every seat position in reading order, the host seat first. */
    fun seatPositions(): List<Int> = rows.flatten()
}

private const val HOST_POSITION = 1000
