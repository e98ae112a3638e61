/*
 * Declares an empty singleton object with no members or state.
 */
package com.cyvarel.live.roomsdk.chat.popups

object MainPageDialogHelper
