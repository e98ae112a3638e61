/*
 * Chrome client that logs page console errors and routes file-chooser requests from both the
 * single-file and the multi-file WebView paths to a subclass's picker. It also re-injects the JS
 * bridge script as loading nears completion, and answers geolocation and media permission
 * requests. A file pick stores the page's callback in a field; the subclass opens its picker
 * through openFileContentProxy and must later call onReceiveValue to deliver the result.
 * Geolocation prompts depend on an Activity set with attachToActivity and cleared with
 * detachFromActivity.
 */
package com.cyvarel.live.base.wb.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cyvarel.live.base.jsb.WfJsBridge;
import com.cyvarel.live.base.permission.OnPermissionDialogListener;
import com.cyvarel.live.base.permission.PermissionProxy;
import com.cyvarel.live.base.permission.yanzhenjie.permission.Action;
import com.cyvarel.live.base.permission.yanzhenjie.permission.AndPermission;
import com.cyvarel.live.base.permission.yanzhenjie.permission.Rationale;
import com.cyvarel.live.base.permission.yanzhenjie.permission.RequestExecutor;
import com.cyvarel.live.util.log.HyLog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class XCWebChromeClient extends WebChromeClient {
    private static final String TAG = "XCWebChromeClient";
    public static final int REQUEST_CODE = 0x107;
    /**
     * Pending file-chooser callbacks. Each is held until onReceiveValue answers it or a newer
     * request cancels it with null.
     */
    private ValueCallback<Uri> mSingleFileCallback;
    private ValueCallback<Uri[]> mMultiFileCallback;
    private Activity  attechActivity;
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null && consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            String msg = String.format(Locale.ENGLISH,
                    "%s--(line:%d of %s )",
                    consoleMessage.message(),
                    consoleMessage.lineNumber(),
                    consoleMessage.sourceId()
            );

            HyLog.e(TAG, "msg = " + msg);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsConfirm(final WebView webView, String url, String message, final JsResult result){
        return super.onJsConfirm(webView, url, message, result);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        dispatchFileChooserRequest(uploadMsg, acceptType);
    }

    /**
     * The capture hint is ignored.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                String capture) {
        dispatchFileChooserRequest(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // A still-pending earlier request is answered with null first, so that page is not left
        // waiting.
        if (mMultiFileCallback != null) {
            mMultiFileCallback.onReceiveValue(null);
        }
        if (fileChooserParams == null) {
            return false;
        }
        mMultiFileCallback = filePathCallback;
        // The subclass's return value tells the WebView whether a chooser was shown.
        return openFileContentProxy(fileChooserParams.getAcceptTypes());
    }

    private void dispatchFileChooserRequest(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (mSingleFileCallback != null) {
            mSingleFileCallback.onReceiveValue(null);
        }
        mSingleFileCallback = uploadMsg;
        // An empty or null accept type becomes an empty type array.
        if (TextUtils.isEmpty(acceptType)) {
            openFileContentProxy(new String[]{});
        } else {
            openFileContentProxy(new String[]{acceptType});
        }
    }

    /**
     * requestCode is not read. A null uri cancels the single-file callback if one is pending,
     * otherwise the multi-file one. A real uri goes to every pending callback, wrapped in a
     * one-element array for the multi-file path.
     */
    public void onReceiveValue(final int requestCode, final Uri uri) {
        if (mSingleFileCallback == null && mMultiFileCallback == null) {
            return;
        }
        if (uri == null) {
            if (mSingleFileCallback != null) {
                mSingleFileCallback.onReceiveValue(null);
                mSingleFileCallback = null;
                return;
            }

            if (mMultiFileCallback != null) {
                mMultiFileCallback.onReceiveValue(null);
                mMultiFileCallback = null;
                return;
            }
        }

        if (mSingleFileCallback != null) {
            mSingleFileCallback.onReceiveValue(uri);
            mSingleFileCallback = null;
        }

        if (mMultiFileCallback != null) {
            mMultiFileCallback.onReceiveValue(new Uri[]{uri});
            mMultiFileCallback = null;
        }
    }

    /**
     * Implementations open a picker for the given MIME types and return whether it started. The
     * result must come back through onReceiveValue.
     */
    public abstract boolean openFileContentProxy(String[] types);

    /**
     * Last tens-of-progress level at which the bridge script was injected. It is reset to 7
     * whenever progress is 70 or less.
     */
    private int count = 7;
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (newProgress <= 70) {
            count = 7;
        }
        // Injects once per new tens level above 70. With count reset to 7, progress 75 does
        // nothing, 80 injects and sets count to 8, 85 skips, and 90 and 100 inject again, so there
        // are at most three injections between resets.
        if (newProgress > 70 && newProgress/ 10 > count) {
            count++;
            WfJsBridge.loadJsBridgeScript(webView);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            // Without an attached Activity no prompt can be shown, so the origin is granted and
            // remembered.
            if (attechActivity == null) {
                if (callback != null) {
                    callback.invoke(origin,true,true);
                }
                return;
            }
            // When coarse location is missing, an explanation dialog comes first. Going on starts
            // the runtime request, and closing the dialog denies the origin. Every grant or denial
            // is passed with retain true, so the WebView remembers it.
            if (!PermissionProxy.hasPermissions(attechActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                List<String> permissionList = Arrays.asList(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
                String title = "开启以下权限来获取你的位置";
                String go = "允许";
                PermissionProxy.buildDialog(attechActivity, title, go, permissionList, new OnPermissionDialogListener() {
                    @Override
                    public void onGo() {
                        AndPermission.with(attechActivity).runtime().permission(Manifest.permission.ACCESS_COARSE_LOCATION).
                                rationale(new Rationale<List<String>>() {
                                    @Override
                                    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                                        // No rationale screen is shown; the request is cancelled
                                        // at that point.
                                        executor.cancel();
                                    }
                                }).
                                onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        if (callback != null) {
                                            callback.invoke(origin, true, true);
                                        }
                                    }
                                }).onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                if (callback != null) {
                                    callback.invoke(origin, false, true);
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onClose() {
                        if (callback != null) {
                            callback.invoke(origin, false, true);
                        }
                    }
                });
            } else if (callback != null) {
                // Permission already held: grant without prompting
                callback.invoke(origin, true, true);
            }

        }  catch (Exception e) {
            // A failure is only logged, and the callback may then never be invoked.
            e.printStackTrace();
            HyLog.e(TAG, e.getMessage());
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Grants every requested resource, such as camera or microphone, with no check or prompt.
        request.grant( request.getResources());
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        super.onPermissionRequestCanceled(request);
    }

    /**
     * Must be called for geolocation to go through the dialog. detachFromActivity clears it, so
     * later prompts grant directly.
     */
    public void attachToActivity(Activity activity){
        this.attechActivity = activity;
    }
    public void detachFromActivity(){
        this.attechActivity = null;
    }
}
