/*
 * Abstract view of one notification: a sequence id, an icon URI, and title and body text.
 */
package com.cyvarel.live.api.biz.notification;

import android.net.Uri;

public abstract class PWNotification {
    public abstract int getSequenceId();

    public abstract Uri getIconUri();

    public abstract CharSequence getContentTitle();

    public abstract CharSequence getContentText();
}
