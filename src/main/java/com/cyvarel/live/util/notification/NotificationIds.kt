/*
 * Holds notification id constants; the chat id evaluates to 4097.
 */
package com.cyvarel.live.util.notification

class NotificationIds {

  companion object {
    // chat
    const val ID_NOTIFICATION_CHAT = 4096 + 1
  }

}
