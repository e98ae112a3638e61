/*
 * Base contract for analytics back ends: one-time setup with the application, and marking activity
 * classes to ignore.
 */
package com.cyvarel.live.base.analytics;

import android.app.Activity;
import android.app.Application;

public abstract class AbstractAnalytic {

    public abstract void init(Application application);

    public abstract void setIgnorePage(Class<? extends Activity> page);

}
