/*
 * Holds a card's full word list, its replaceable displayed words, and optional refresh and
 * word-tap callbacks.
 */
package com.cyvarel.live.im.biz.detail.data

class ChatIceBreakerCardModel(
    val allWords: List<String>,
    var displayWords: List<String>,
    val onRefreshClick: (() -> Unit)? = null,
    val onWordClick: ((String) -> Unit)? = null
)
