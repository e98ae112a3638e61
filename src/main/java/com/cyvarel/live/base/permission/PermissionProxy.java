/*
 * Wraps AndPermission runtime requests in a fluent builder and shows a custom dialog listing the
 * requested permissions. A caller gets an instance from with(), sets texts, permissions and flags,
 * and then calls start(), which reports at once when everything is already held. Otherwise the
 * library request runs, behind a RuntimeRationale dialog unless start(false) is used. On denial
 * the user is offered a jump to the app's system settings when needGoSetting is on and a
 * permission is permanently denied; any other denial goes straight to the listener. The static
 * close flag carries "user closed the rationale dialog" over to the later denied callback.
 */
package com.cyvarel.live.base.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.live.base.permission.yanzhenjie.permission.Action;
import com.cyvarel.live.base.permission.yanzhenjie.permission.AndPermission;
import com.cyvarel.live.base.permission.yanzhenjie.permission.Rationale;
import com.cyvarel.live.base.permission.yanzhenjie.permission.RequestExecutor;
import com.cyvarel.live.base.permission.yanzhenjie.permission.Setting;
import com.cyvarel.live.base.permission.yanzhenjie.permission.runtime.PermissionRequest;
import com.cyvarel.live.roomsdk.base.R_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PermissionProxy {

    /**
     * Default true; when false, a permanently denied permission is reported to the listener
     * without the settings dialog.
     */
    private boolean needGoSetting = true;
    /**
     * Only passed to RuntimeRationale, so it affects the pre-request dialog and not the settings
     * dialog.
     */
    private boolean cancelBtnVisible = false;

    /**
     * Passed to buildDialog as its message, so it fills the dialog's message text rather than a
     * separate heading.
     */
    private String title;
    /**
     * When non-empty, replaces the permission list in both dialogs with this text.
     */
    private String customTxtStr;
    private String confirmBtnTxt;
    private String cancelBtnTxt;
    /**
     * Static, so shared by every proxy: set when the rationale dialog is closed and cleared after
     * each denied callback.
     */
    private static boolean close;

    // 打开app系统设置页面或者动态授权，涉及跳转，所以context不能用applicationContext
    private Activity activity;
    private PermissionProxyListener listener;
    private String[] permissions;

    /**
     * Instances come only from the with() factories.
     */
    private PermissionProxy(Activity cxt, PermissionProxyListener listener) {
        this.activity = cxt;
        this.listener = listener;
    }

    /**
     * Unwraps one ContextWrapper level only; a wrapper around another wrapper, or a context that
     * is not an Activity, gives null, and buildDialog then does not show its dialog.
     */
    public static Activity covertContext2Activity(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }

        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            Context baseContext = contextWrapper.getBaseContext();
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
        }
        return null;
    }

    public static PermissionProxy with(Activity activity, PermissionProxyListener listener) {
        return new PermissionProxy(activity, listener);
    }

    public static PermissionProxy with(Fragment fragment, PermissionProxyListener listener) {
        return new PermissionProxy(fragment.getActivity(), listener);
    }

    /**
     * 打开app系统设置页面或者动态授权，涉及跳转，所以context不能用applicationContext
     */
    public static void buildDialog(final Context context, String message, final String confirmTxt,
                                   final List<String> permissionList, final OnPermissionDialogListener listener) {
        // Short form: no custom text, default cancel text and no cancel button, so the permission
        // list is shown.
        buildDialog(context, message, null, confirmTxt, null, false, permissionList, listener);
    }

    public static void buildDialog(final Context context, String message, String customTxt, final String confirmTxt, String cancelTxt, boolean isHasCancelBtn,
                                   final List<String> permissionList, final OnPermissionDialogListener listener) {

        // Not cancelable, so the back key does not dismiss it; the three buttons close it, and
        // each dismisses before calling the listener.
        final AlertDialog builder = new AlertDialog.Builder(context).setCancelable(false).create();
        final View view = LayoutInflater.from(context).inflate(R_2.layout.xlvs_hy_permission_dialog, null);
        final TextView dialogMessageText = view.findViewById(R_2.id.dialog_message);
        final TextView customTxtTv = view.findViewById(R_2.id.tv_custom_message);
        final RecyclerView permissionRecyclerView = view.findViewById(R_2.id.dialog_items);
        final TextView confirmBtnTv = view.findViewById(R_2.id.btn_ok);
        final TextView cancelBtnTv = view.findViewById(R_2.id.dialog_cancel);
        final View closeView = view.findViewById(R_2.id.dialog_close);
        // Empty or null button texts keep the text defined by the layout.
        if (!TextUtils.isEmpty(confirmTxt)) {
            confirmBtnTv.setText(confirmTxt);
        }
        if (!TextUtils.isEmpty(cancelTxt)) {
            cancelBtnTv.setText(cancelTxt);
        }
        cancelBtnTv.setVisibility(isHasCancelBtn ? View.VISIBLE : View.GONE);
        confirmBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                listener.onGo();
            }
        });
        cancelBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                listener.onClose();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                listener.onClose();
            }
        });
        dialogMessageText.setText(message);
        // Custom text and the permission list are exclusive: a non-empty customTxt hides the list.
        if (!TextUtils.isEmpty(customTxt)) {
            customTxtTv.setVisibility(View.VISIBLE);
            customTxtTv.setText(customTxt);
            permissionRecyclerView.setVisibility(View.GONE);
        } else {
            customTxtTv.setVisibility(View.GONE);
            permissionRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            List<String> tempPermissionList = new ArrayList<>();
            // READ_EXTERNAL_STORAGE is dropped because the adapter maps it to the same strings as
            // WRITE_EXTERNAL_STORAGE, so a request naming both shows one storage row.
            for (int i = 0; i < permissionList.size(); i++) {
                if (!TextUtils.equals(permissionList.get(i).toString(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    tempPermissionList.add(permissionList.get(i));
                }
            }
            permissionRecyclerView.setAdapter(new PermissionListAdapter(tempPermissionList, context));
            permissionRecyclerView.setVisibility(View.VISIBLE);
        }

        builder.setView(view, 0, 0, 0, 0);
        // 显示
        Activity activity = covertContext2Activity(context);
        // Shown only on a live Activity; otherwise onClose is reported at once so the caller still
        // receives an outcome.
        if (activity != null && !activity.isFinishing()) {
            builder.show();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                manager.getDefaultDisplay().getMetrics(dm);
                float density = dm.widthPixels;
                // Width is a fixed fraction of the default display's pixel width, height wraps
                // content; for example, a 1080 px wide screen gives (int)(1080 * 0.78667) = 849
                // px.
                int width = (int) (density * 0.78667f);
                if (builder.getWindow() != null) {
                    WindowManager.LayoutParams lp = builder.getWindow().getAttributes();
                    lp.width = width;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.CENTER;
                    lp.alpha = 1f;
                    builder.getWindow().setAttributes(lp);
                    // Transparent window background, so only the inflated layout draws one.
                    builder.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                }
            }
        } else {
            if (listener != null){
                listener.onClose();
            }
        }
    }

    /**
     * Hands the file to AndPermission's install request and starts it.
     */
    public static void installAPk(final Context context, File apk) {
        AndPermission.with(context)
                .install()
                .file(apk)
                .start();
    }

    public PermissionProxy title(String title) {
        this.title = title;
        return this;
    }

    public PermissionProxy customTxtMsg(String customTxtStr) {
        this.customTxtStr = customTxtStr;
        return this;
    }

    public PermissionProxy permissions(String... permissions) {
        // start() requests the array returned by PermissionTiramisuHelper, not the raw arguments.
        this.permissions = PermissionTiramisuHelper.INSTANCE.convertPermission(permissions);
        return this;
    }

    /**
     * 默认false，只有第一次申请权限才用到
     */
    public PermissionProxy setCancelBtnVisible(boolean cancelBtnVisible) {
        this.cancelBtnVisible = cancelBtnVisible;
        return this;

    }

    public PermissionProxy setCancelBtnText(String cancelBtnTxt) {
        this.cancelBtnTxt = cancelBtnTxt;
        return this;

    }

    public PermissionProxy setConfirmBtnText(String confirmBtnTxt) {
        this.confirmBtnTxt = confirmBtnTxt;
        return this;

    }

    /**
     * 是否需要跳转系统设置
     *
     * @param isNeed 默认为true
     */
    public PermissionProxy needGoSetting(boolean isNeed) {
        this.needGoSetting = isNeed;
        return this;
    }

    /**
     * 是否已有这些权限了，直接使用
     */
    public static boolean hasPermissions(Activity context, String... permissions) {
        return AndPermission.hasPermissions(context, permissions);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return AndPermission.hasPermissions(context, permissions);
    }

    /**
     * 是否已有永久拒绝该权限
     */
    public static boolean hasAlwaysDeniedPermission(Activity activity, String... permissions) {
        return AndPermission.hasAlwaysDeniedPermission(activity, permissions);
    }

    public void start() {
        start(true);
    }

    /**
     * Permissions must be set before this call. With isForceHiddenGoodBook true, the default from
     * start(), RuntimeRationale is attached; false sends the request without it. The rationale
     * copies the title, texts and cancel flag at this point.
     */
    public void start(boolean isForceHiddenGoodBook) {
        // Already granted: onGranted is called synchronously and no request or dialog follows.
        if (hasPermissions((Activity) activity, permissions)) {
            listener.onGranted();
            return;
        }
        PermissionRequest request = AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        listener.onGranted();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(final List<String> permissions) {
                        // The settings dialog needs both needGoSetting and a permanently denied
                        // permission in the denied list; it reuses the title and custom text with
                        // the "go open" confirm text.
                        if (needGoSetting && AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                            buildDialog(activity, title, customTxtStr, activity.getString(R_2.string.xlvs_hy_go_open), null, false, permissions, new OnPermissionDialogListener() {
                                @Override
                                public void onGo() {
                                    // Opens the app's system settings; onSettingBack fires on
                                    // return and nothing is re-checked here, so the listener has
                                    // to check the permissions itself.
                                    AndPermission.with(activity)
                                            .runtime()
                                            .setting()
                                            .onComeback(new Setting.Action() {
                                                @Override
                                                public void onAction() {
                                                    listener.onSettingBack();
                                                }
                                            })
                                            .start();
                                }

                                @Override
                                public void onClose() {
                                    // Closing the settings dialog reports the denial with the flag
                                    // set to true.
                                    listener.onDenied(permissions, true);
                                }
                            });
                        } else {
                            // close is true when the user closed the RuntimeRationale dialog,
                            // letting the listener tell that case from other denials.
                            listener.onDenied(permissions, close);
                        }
                        // Cleared after each denied callback because the flag is static and
                        // shared; the settings dialog's later onClose passes true itself and does
                        // not need it.
                        close = false;
                    }
                });

        if (isForceHiddenGoodBook) {
            request.rationale(new RuntimeRationale(title, customTxtStr, confirmBtnTxt, cancelBtnTxt, cancelBtnVisible));
        }
        request.start();
    }

    /**
     * Holds copies of the proxy's dialog texts taken when start() runs; later changes to the proxy
     * do not reach it.
     */
    public static final class RuntimeRationale implements Rationale<List<String>> {

        private final String title;
        private final String customTxtStr;
        private final String confirmBtnTxt;
        private final String cancelBtnTxt;
        private final boolean cancelBtnVisible;

        RuntimeRationale(String title, String customTxtStr, String confirmBtnTxt, String cancelBtnTxt, boolean cancelBtnVisible) {
            this.title = title;
            this.customTxtStr = customTxtStr;
            this.confirmBtnTxt = confirmBtnTxt;
            this.cancelBtnTxt = cancelBtnTxt;
            this.cancelBtnVisible = cancelBtnVisible;
        }

        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
            buildDialog(context, title, customTxtStr, confirmBtnTxt, cancelBtnTxt, cancelBtnVisible, permissions, new OnPermissionDialogListener() {
                @Override
                public void onGo() {
                    // Lets the library go on to the system permission request.
                    executor.execute();
                }

                @Override
                public void onClose() {
                    // Set before cancel() so any denied callback that follows already sees it.
                    close = true;
                    executor.cancel();
                }
            });
        }
    }

    /**
     * 判断是否开启了位置服务
     */
    public static boolean isLocServiceEnable(Context context) {
        try {
            // Any failure, such as a null LocationManager or a provider error, is caught and
            // counted as disabled.
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Either the GPS provider or the network provider being enabled counts as location
            // service on.
            if (gps || network) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

}
