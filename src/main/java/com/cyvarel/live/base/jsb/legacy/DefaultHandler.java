/*
 * Fallback handler that answers every call with a fixed string and skips a null callback.
 */
package com.cyvarel.live.base.jsb.legacy;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if(function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
