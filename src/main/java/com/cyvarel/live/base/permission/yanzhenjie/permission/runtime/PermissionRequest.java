/*
 * A request is built with chained setters. start finds the permissions still missing, may run the
 * rationale, and asks the system only for those. Every outcome ends in dispatch, which reads the
 * live permission state again instead of the system's result map, so the lists reported match what
 * is actually granted.
 */
package com.cyvarel.live.base.permission.yanzhenjie.permission.runtime;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;

import com.cyvarel.live.base.permission.yanzhenjie.permission.Action;
import com.cyvarel.live.base.permission.yanzhenjie.permission.AndPermission;
import com.cyvarel.live.base.permission.yanzhenjie.permission.Rationale;
import com.cyvarel.live.base.permission.yanzhenjie.permission.RequestExecutor;
import com.cyvarel.live.base.permission.yanzhenjie.permission.ResultLauncher;
import com.cyvarel.live.base.permission.yanzhenjie.permission.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions. Those already granted are not asked again. When the system would
 * show a rationale for one of the others, the rationale (if set) runs first and decides whether to
 * go on. onGranted hears all the permissions when every one ends up granted; otherwise onDenied
 * hears those still denied.
 */
public class PermissionRequest {
    private final Source mSource;
    private final String[] mPermissions;
    private Rationale<List<String>> mRationale;
    private Action<List<String>> mGranted;
    private Action<List<String>> mDenied;

    PermissionRequest(Source source, String... permissions) {
        mSource = source;
        mPermissions = permissions;
    }

    public PermissionRequest permission(String... permissions) {
        // Returns a new request for other permissions that keeps this request's rationale and
        // callbacks; this request is left as it was.
        return new PermissionRequest(mSource, permissions).rationale(mRationale).onGranted(mGranted).onDenied(mDenied);
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        mRationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        mGranted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        mDenied = denied;
        return this;
    }

    public void start() {
        final List<String> denied = denied();
        // Nothing is missing, so the callbacks fire at once and no system dialog appears.
        if (denied.isEmpty()) {
            dispatch();
            return;
        }
        boolean showRationale = false;
        for (String permission : denied) {
            // One permission that needs a rationale is enough to show it for the whole missing
            // list.
            showRationale |= mSource.isShowRationalePermission(permission);
        }
        if (mRationale != null && showRationale) {
            // Suppose CAMERA is granted and RECORD_AUDIO is missing with a rationale due. The
            // rationale sees [RECORD_AUDIO] and execute asks only for it. If it is then granted,
            // onGranted hears both.
            mRationale.showRationale(mSource.getContext(), denied, new RequestExecutor() {
                @Override
                public void execute() {
                    request(denied);
                }

                @Override
                public void cancel() {
                    // Cancel asks the system nothing, so dispatch finds the same permissions
                    // missing and reports them to onDenied.
                    dispatch();
                }
            });
        } else {
            request(denied);
        }
    }

    private void request(List<String> denied) {
        // The contract's result map is ignored, because dispatch checks each permission again.
        boolean launched = ResultLauncher.launch(mSource.getContext(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                denied.toArray(new String[0]), result -> dispatch());
        if (!launched) {
            // With no ComponentActivity behind the context nothing is asked, and the missing
            // permissions go straight to onDenied.
            dispatch();
        }
    }

    private List<String> denied() {
        Context context = mSource.getContext();
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!AndPermission.hasPermissions(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void dispatch() {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            if (mGranted != null) {
                // onGranted receives every requested permission, including those granted before
                // start. An empty permission list ends here with an empty list.
                mGranted.onAction(Arrays.asList(mPermissions));
            }
        } else if (mDenied != null) {
            mDenied.onAction(denied);
        }
    }
}
