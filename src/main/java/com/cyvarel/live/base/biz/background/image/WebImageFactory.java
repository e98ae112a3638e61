/*
 * Builds WebImage objects for covers and avatars from server image ids, getting their URLs from
 * WfEnvApiImpl.getDownloadUrl, and picks display boxes for chat images.
 */
package com.cyvarel.live.base.biz.background.image;

import android.graphics.RectF;

import com.cyvarel.live.base.biz.background.ServerApis;
import com.cyvarel.live.base.biz.widget.image.WebImage;
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl;
import com.cyvarel.live.roomsdk.base.R_2;

public class WebImageFactory {

  private static WebImage createImageWithID(long imageID) {
    return new ImageWithID(imageID);
  }

  /* 返回图片的原始大小，这可能是个很大的图片 */
  public static WebImage createCoverImage(long imageId) {
    WebImage image = createImageWithID(imageId);
    String url = WfEnvApiImpl.getInstance().getDownloadUrl(ServerApis.kGetPicCommon, imageId, ServerApis.kSomePicSuffix);
    image.setImageURI(url);
    return image;
  }

  public static int getDefaultAvatarResIdBy(long uid) {
    // uid % 5 gives 0 to 4 for non-negative ids and -4 to 0 for negative ones, where -1 to -4
    // reach default; every branch returns the same drawable.
    int index = (int)(uid % 5);
    switch (index) {
      case 0:
        return R_2.drawable.xlvs_hy_user_default_header;
      case 1:
        return R_2.drawable.xlvs_hy_user_default_header;
      case 2:
        return R_2.drawable.xlvs_hy_user_default_header;
      case 3:
        return R_2.drawable.xlvs_hy_user_default_header;
      case 4:
        return R_2.drawable.xlvs_hy_user_default_header;
      default:
        return R_2.drawable.xlvs_hy_user_default_header;
    }
  }

  /**
   * Zero sizes give a 200 by 200 box, and images at most 100 on both sides keep their size, for
   * example 80 by 60. Larger ones get a fixed box by aspect ratio: 300 by 600 has ratio 0.5 and
   * gets 150 wide by 200 tall, 800 by 300 has ratio 2.67 and gets 200 by 150, and ratios from 0.75
   * to 4/3 get 200 by 200.
   */
  public static RectF getChatRect(float width, float height) {
    if (width == 0 || height == 0) return new RectF(0, 0, 200, 200);
    if (width * 2 <= 200 && height * 2 <= 200) {
      return new RectF(0, 0, width, height);
    } else {
      float ratio = width / height;
      float w = 200;
      float h = 200;
      if (ratio < 0.75) {
        w = 150;
        h = 200;
      } else if (ratio > 4 / 3f) {
        w = 200;
        h = 150;
      }
      return new RectF(0, 0, w, h);
    }
  }

  public static WebImage createAvatarImage(long userId, long imageId) {
    // Ids below 10 are not fetched; the image gets id -1, so canDownload is false, and it shows
    // the default avatar for the user.
    if(imageId<10) {
      WebImage image = createImageWithID(-1);
      image.setDefault(getDefaultAvatarResIdBy(userId));
      return image;
    } else {
      WebImage image = createImageWithID(imageId);
      if (image.canDownload()) {
        // Avatars pass no URL suffix, unlike cover images, which add kSomePicSuffix.
        String url = WfEnvApiImpl.getInstance().getDownloadUrl(ServerApis.kDownloadAvatar, imageId, null);
        image.setImageURI(url);
      } else {
        image.setDefault(getDefaultAvatarResIdBy(userId));
      }
      return image;
    }
  }
}
