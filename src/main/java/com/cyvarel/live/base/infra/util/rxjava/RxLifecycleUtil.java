/*
 * Picks a lifecycle transformer that ends an Rx stream at the host's teardown event: activity
 * destroy, fragment view destroy, or the sheet's own binding to activity destroy. Hosts that are
 * not the Rx base classes get an EmptyTransformer.
 */
package com.cyvarel.live.base.infra.util.rxjava;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet;
import com.cyvarel.live.util.activity.components.RxAppCompatActivity;
import com.cyvarel.live.util.activity.components.RxFragment;
import com.cyvarel.live.util.activity.trello.rx.EmptyTransformer;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

public class RxLifecycleUtil {
    public static <T> LifecycleTransformer<T> bindUntilEvent(Context context) {
        if (context instanceof RxAppCompatActivity) {
            return ((RxAppCompatActivity) context).bindUntilEvent(ActivityEvent.DESTROY);
        }

        return new EmptyTransformer<>();
    }

    /**
     * Binds to DESTROY_VIEW rather than DESTROY, so streams stop when the fragment's view goes
     * away even if the fragment itself lives on.
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(Fragment fragment) {
        if (fragment instanceof RxFragment) {
            return ((RxFragment) fragment).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        }

        return new EmptyTransformer<>();
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(BaseParentSheet baseParentSheet) {
        // There is no type check here; a null sheet throws NullPointerException.
        return baseParentSheet.bindUntilEvent(ActivityEvent.DESTROY);
    }
}
