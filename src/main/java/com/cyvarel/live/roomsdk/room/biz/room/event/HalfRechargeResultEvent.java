/*
 * Plain event carrying a recharge outcome: result code, product id and pay type, with toString for
 * logging.
 */
package com.cyvarel.live.roomsdk.room.biz.room.event;

public class HalfRechargeResultEvent {

    public int mResultCode;
    public String mProductId;
    public int mPayType;

    /**
     * The bpId argument is stored as mProductId.
     */
    public HalfRechargeResultEvent(int code, String bpId, int payType) {
        mResultCode = code;
        mProductId = bpId;
        mPayType = payType;
    }

    @Override
    public String toString() {
        return "HalfRechargeResultEvent{" +
                "mResultCode=" + mResultCode +
                ", mProductId='" + mProductId + '\'' +
                ", mPayType=" + mPayType +
                '}';
    }
}
