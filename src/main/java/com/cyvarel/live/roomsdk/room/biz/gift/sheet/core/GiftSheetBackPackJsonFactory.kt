/*
 * Default factory that returns a new empty ArrayList of BackPackJson on each call.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.props.BackPackJson

internal val giftSheetBackPackJsonListDefaultFactory: () -> ArrayList<BackPackJson> = ::arrayListOf
