/*
 * Path pieces that WebImageFactory passes to getDownloadUrl to build image URLs.
 */
package com.cyvarel.live.base.biz.background;

public interface ServerApis {
  String kGetPicCommon = "/img/view/id/";
  String kSomePicSuffix = "/sz/src";
  String kDownloadAvatar = "/account/avatar/id/";
}
