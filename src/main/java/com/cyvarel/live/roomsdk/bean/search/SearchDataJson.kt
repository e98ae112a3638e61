/*
 * Holds a nullable, mutable list of search result items.
 */
package com.cyvarel.live.roomsdk.bean.search

data class SearchDataJson(var list: ArrayList<SearchItemJson>?)
