package com.cyvarel.live.base.infra.media.player;

import android.net.Uri;

/**
 * Gives the url to read a media source from at the moment it is opened (for example a freshly
 * signed one in place of an expired signature).
 */
public interface SignedURLUpdater {
    Uri update(Uri uri);
}
