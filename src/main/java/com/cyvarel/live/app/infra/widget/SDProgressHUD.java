/*
 * Full-screen loading overlay with a spinning image and an optional message, attached to an
 * activity's content view. Each static entry point first resolves the root activity and looks up
 * the overlay by the view id ll_hud_id, so that id is the only state linking show, update,
 * isShowing and dismiss, and these calls keep at most one overlay per content view. Showing again
 * reuses the existing overlay and only replaces its message.
 */
package com.cyvarel.live.app.infra.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.cyvarel.live.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.infra.util.ui.UIUtil;

public class SDProgressHUD extends FrameLayout {

    private ImageView imageProgress;
    private TextView  textMessage;

    private RotateAnimation animation;

    private FilletLinearLayout fl_progress;

    /**
     * disableBg clears the container background so only the spinner and text are drawn; it takes
     * effect only when a new overlay is built.
     */
    private SDProgressHUD(Context context, boolean disableBg) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.loading_layout, this, true);
        textMessage = findViewById(R.id.progress_hud_msg);
        imageProgress = findViewById(R.id.progress_hud_img);
        fl_progress = findViewById(R.id.fl_progress);
        if (disableBg) {
            findViewById(R.id.llo_loading_container).setBackgroundResource(0);
        }
        buildAni();
    }

    private void buildAni() {
        // One full turn about the image's centre every 1500 ms at constant speed, repeated without
        // end until dismiss calls clearAnimation.
        animation = new RotateAnimation(
            0,
            360,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
    }

    public static SDProgressHUD showProgressHUB(Activity context) {
        return showProgressHUB(context, null, false);
    }

    public static SDProgressHUD showProgressHUB(Activity context, String msg) {
        return showProgressHUB(context, msg, false);
    }

    public static SDProgressHUD showProgressHUB(Activity context, @StringRes int msg) {
        return showProgressHUB(context, context.getString(msg), false);
    }

    public static SDProgressHUD showProgressHUB(Activity context, boolean disableBg) {
        return showProgressHUB(context, null, disableBg);
    }

    private static SDProgressHUD showProgressHUB(Activity context, String msg, boolean disableBg) {

        // Show and update resolve the root activity first, so calls made from it and from its
        // children reach the same view. isShowing resolves the root activity the same way.
        context = UIUtil.getRootActivity(context);
        // An existing overlay is reused even if disableBg differs, because only its message is
        // updated.
        SDProgressHUD temp = (SDProgressHUD) getActivityHubView(context);
        if (temp != null) {
            temp.updateMessage(msg);
            return temp;
        }

        SDProgressHUD progressHUD = new SDProgressHUD(context, disableBg);
        progressHUD.updateMessage(msg);
        ViewGroup root = getActivityRootView(context);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        lp.gravity = Gravity.CENTER;
        // The id has to be set before adding, since every later lookup finds the overlay by it.
        progressHUD.setId(R.id.ll_hud_id);
        root.addView(progressHUD);
        progressHUD.show();

        return progressHUD;
    }

    private static View getActivityHubView(Activity activity) {
        View root = activity.findViewById(android.R.id.content);
        return root.findViewById(R.id.ll_hud_id);
    }

    private static ViewGroup getActivityRootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static boolean isShowing(Activity context) {
        context = UIUtil.getRootActivity(context);
        return getActivityHubView(context) != null;
    }

    public static void dismiss(Activity context) {
        // A finishing activity is skipped, leaving its overlay and animation untouched.
        if (context != null && !context.isFinishing()) {
            context = UIUtil.getRootActivity(context);
            SDProgressHUD view = (SDProgressHUD) getActivityHubView(context);
            if (view != null) {
                // Stopping the spin and then removing the view means the next showProgressHUB
                // finds no overlay and builds a fresh one.
                view.dismiss();
                getActivityRootView(context).removeView(view);
            }
        }
    }

    public static void updateMessage(Activity context, String msg) {
        context = UIUtil.getRootActivity(context);
        SDProgressHUD temp = (SDProgressHUD) getActivityHubView(context);
        if (temp == null) {
            return;
        }
        temp.updateMessage(msg);
    }

    private void updateMessage(String msg) {
        // Null or empty text hides the message view so the spinner stands alone; for example
        // showProgressHUB(activity) passes null.
        if (TextUtils.isEmpty(msg)) {
            textMessage.setVisibility(View.GONE);
        } else {
            textMessage.setVisibility(View.VISIBLE);
            textMessage.setText(msg);
        }
    }

    private void show() {
        imageProgress.startAnimation(animation);
    }

    private void dismiss() {
        imageProgress.clearAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
