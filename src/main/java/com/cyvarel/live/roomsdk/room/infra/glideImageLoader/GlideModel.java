/*
 * Accepts a base image Uri through a single setter.
 */
package com.cyvarel.live.roomsdk.room.infra.glideImageLoader;

import android.net.Uri;

public interface GlideModel {
  void setBaseImageUrl(Uri baseImageUrl);
}
