/*
 * A WebImage tied to a server image id, where only positive ids count as downloadable.
 */
package com.cyvarel.live.base.biz.background.image;

import com.cyvarel.live.base.biz.widget.image.WebImage;

public class ImageWithID extends WebImage {
  private final long mImageID;

  public ImageWithID(long imageID) {
    mImageID = imageID;
  }


  @Override
  public boolean canDownload() {
    return mImageID > 0;
  }
}
