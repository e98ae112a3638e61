/*
 * Reuses GuardCouponTipsSheet unchanged, passing the BagGamePropsJson prop straight to its
 * constructor.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup

import android.app.Activity

import com.cyvarel.live.roomsdk.bean.props.BagGamePropsJson

class GameAssetTipsSheet(activity: Activity, prop: BagGamePropsJson): GuardCouponTipsSheet(activity, prop) {

}
