/*
 * Enumerates three emoji kinds, each pairing a face-type string from EmojiType with a numeric
 * branch number, read back through two getters.
 */
package com.cyvarel.live.roomsdk.chat.push;

public enum Emoji {

  CUSTOM_EMOJI(1, EmojiType.Custom, -1),
  /**
   * Both system entries share system_face and differ only in branch, 0 or 1.
   */
  ZUIYOU_SYSTEM_EMOJI(1, EmojiType.ZuiyouEmoji, 0),
  WARM_CARD_EMOJI(1, EmojiType.ZuiyouEmoji, 1);

  private int type;
  private String faceType;
  private int systemFaceType; // system_face 下面的分支,目前有 0 和 1；custom_face 为 -1

  Emoji(int type, String faceType, int systemFaceType) {
    this.type = type;
    this.faceType = faceType;
    this.systemFaceType = systemFaceType;
  }

  public String getFaceType() {
    return faceType;
  }

  public int getSystemFaceType() {
    return systemFaceType;
  }
}
