/*
 * Public-field payload; amount is a float that stays 0 when unset.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data;

public class JSPurchase implements JSData {
    public String activity_id;
    public String productId;
    public float  amount = 0;
    public String from;
}
