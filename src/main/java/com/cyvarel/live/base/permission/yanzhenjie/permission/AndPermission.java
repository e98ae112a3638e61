package com.cyvarel.live.base.permission.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cyvarel.live.base.permission.yanzhenjie.permission.source.ContextSource;
import com.cyvarel.live.base.permission.yanzhenjie.permission.source.Source;

import java.util.Arrays;
import java.util.List;

/**
 * Entry point: requests from a context, and checks of the permissions' state.
 */
public class AndPermission {

    private AndPermission() {
    }

    public static Options with(Context context) {
        return new Options(new ContextSource(context));
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when one of the denied permissions was denied for good ("don't ask again"): the system
     * would neither ask again nor have a rationale shown.
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        Source source = new ContextSource(context);
        for (String permission : deniedPermissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && !source.isShowRationalePermission(permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAlwaysDeniedPermission(Context context, String... deniedPermissions) {
        return hasAlwaysDeniedPermission(context, Arrays.asList(deniedPermissions));
    }
}
