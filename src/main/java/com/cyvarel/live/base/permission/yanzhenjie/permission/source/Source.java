package com.cyvarel.live.base.permission.yanzhenjie.permission.source;

import android.content.Context;
import android.content.Intent;

/**
 * Where a permission request runs: its context, and how it starts activities and asks whether to
 * show a rationale.
 */
public abstract class Source {

    public abstract Context getContext();

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public abstract boolean isShowRationalePermission(String permission);
}
