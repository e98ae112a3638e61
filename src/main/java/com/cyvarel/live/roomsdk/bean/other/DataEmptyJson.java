/*
 * Error code and message holder, with 1024 declared as RESULT_CODE_OK.
 */
package com.cyvarel.live.roomsdk.bean.other;

public class DataEmptyJson {
    public static final int RESULT_CODE_OK = 1024;
    public int err_code;
    public String err_msg;
}
