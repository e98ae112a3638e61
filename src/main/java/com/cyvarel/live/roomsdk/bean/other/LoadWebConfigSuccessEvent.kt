/*
 * Has no fields or methods, so an instance carries meaning only through its type.
 */
package com.cyvarel.live.roomsdk.bean.other

class LoadWebConfigSuccessEvent {
}
