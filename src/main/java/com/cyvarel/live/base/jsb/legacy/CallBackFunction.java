/*
 * Receives a single string reply, such as a handler's response.
 */
package com.cyvarel.live.base.jsb.legacy;

public interface CallBackFunction {
    void onCallBack(String data);
}
