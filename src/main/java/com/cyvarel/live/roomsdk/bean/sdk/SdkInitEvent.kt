/*
 * Carries one mutable flag recording whether initialization has completed.
 */
package com.cyvarel.live.roomsdk.bean.sdk

class SdkInitEvent(var isInited:Boolean)
