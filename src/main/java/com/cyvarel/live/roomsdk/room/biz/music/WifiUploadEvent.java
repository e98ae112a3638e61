/*
 * Carries a file's path and name together as one event object, with package-private fields.
 */
package com.cyvarel.live.roomsdk.room.biz.music;

public class WifiUploadEvent {
    String filePath;
    String fileName;

    public WifiUploadEvent(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
    }
}
