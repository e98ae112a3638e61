/*
 * A list of gift annotation items, so one type holds them all.
 */
package com.cyvarel.live.roomsdk.bean.gift

import java.util.ArrayList

class GiftAnnotationJson: ArrayList<GiftAnnotationJsonItem>()
