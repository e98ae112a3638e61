/*
 * Holds one process-wide protocol instance built with the bridge name and the script file name.
 * The scheme head passed to the first call of get is kept, and later heads are ignored.
 */
package com.cyvarel.live.base.jsb;

import com.cyvarel.live.base.jsb.legacy.BridgeProtocol;

/**
 * WebView JSBridge protocol for Hiya.
 */
public class WfJsBridgeProtocol extends BridgeProtocol {

    public final static String BRIDGE_NAME = "HiyaJSBridge";
    private static volatile WfJsBridgeProtocol sInstance;
    private static String schemeHead;

    private WfJsBridgeProtocol() {
        super(schemeHead, BRIDGE_NAME, WfJsBridge.toLoadJs);
        sInstance = this;
    }

    /**
     * Example: get("a") then get("b") both return the instance built with head "a".
     */
    public static WfJsBridgeProtocol get(String head) {
        if (schemeHead == null) {
            schemeHead = head;
        }
        if (sInstance == null) {
            synchronized (WfJsBridgeProtocol.class) {
                if (sInstance == null) {
                    sInstance = new WfJsBridgeProtocol();
                }
            }
        }
        return sInstance;
    }
}
