package com.cyvarel.live.base.biz.widget.bottomSheet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.util.activity.components.RxAppCompatActivity;
import com.cyvarel.live.util.activity.trello.rx.EmptyTransformer;
import com.cyvarel.live.util.android.ActivityUtil;
import com.cyvarel.live.util.android.EdgeToEdgeHelper;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * In-window "sheet": a full-size layer laid over the activity's content (android.R.id.content),
 * holding a dim view and the sheet's own layout (getLayoutResId). The layout is inflated when the
 * sheet is built, so subclasses can look views up from their init; initView runs once, on the
 * first show. Sheets of the HIGH layer stay above NORMAL ones. The host activity forwards back
 * presses, results and lifecycle calls to its sheets through the static helpers.
 */
public abstract class BaseParentSheet extends FrameLayout {

    /** Where a sheet sits among the activity's sheets: HIGH ones stay on top. */
    public enum SheetLayer {
        NORMAL,
        HIGH
    }

    public interface OnSheetDismissListener {
        /** The sheet has been removed. */
        void dismiss();

        /** The sheet starts to leave (its exit animation begins). */
        void startDismiss();
    }

    public interface OnSheetShowListener {
        void onShow();
    }

    /**
     * An activity that has to move focus back to its own views before a sheet holding the focus is
     * taken away.
     */
    public interface HostFocusRestoreOwner {
        void restoreHostFocusBeforeSheetRemoval();
    }

    protected Activity mActivity;
    /** Dims what is behind the sheet; a tap on it cancels a cancelable sheet. */
    protected View mDimView;
    /** The sheet's own layout. */
    protected View mSheetDialog;
    /** Set once a dismiss has been asked for. */
    protected boolean mDismiss = false;
    /** True while an exit animation runs. */
    protected boolean animationPerforming = false;

    private boolean mCancelable = true;
    /** Set while the sheet is laid over its activity. */
    private boolean mAdded = false;
    /** Whether the back key goes to this sheet (see onBackPressed). */
    private boolean mInterceptKeycodeBack = true;
    private EmptyView mEmptyView;
    private boolean mViewInitialized = false;
    private final List<OnSheetDismissListener> mDismissListeners = new ArrayList<>();
    private final List<OnSheetShowListener> mShowListeners = new ArrayList<>();

    public BaseParentSheet(Activity activity) {
        super(activity);
        mActivity = activity;
        setClickable(true);
        mDimView = new View(activity);
        mDimView.setBackgroundColor(Color.parseColor("#80000000"));
        mDimView.setOnClickListener(v -> {
            if (mCancelable) {
                dismiss();
            }
        });
        addView(mDimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Integer layoutResId = getLayoutResId();
        if (layoutResId != null && layoutResId != 0) {
            mSheetDialog = LayoutInflater.from(activity).inflate(layoutResId, this, false);
            // A layout with its own dim view (dim_view) is the whole layer, as its binding takes it
            // (the sheet's first child): it replaces the plain dim view.
            View ownDim = mSheetDialog.findViewById(R_2.id.dim_view);
            if (ownDim != null) {
                removeView(mDimView);
                ownDim.setOnClickListener(v -> {
                    if (mCancelable) {
                        dismiss();
                    }
                });
                mDimView = ownDim;
            }
            addView(mSheetDialog);
        }
    }

    /** The sheet's layout, or null for none. */
    public abstract Integer getLayoutResId();

    /** Binds the views; runs once, right before the sheet is first shown. */
    public void initView(View rootView) {
    }

    /** Runs initView now, for a sheet that fills its views before it is shown; it still runs once. */
    protected void initViewNow() {
        if (!mViewInitialized) {
            mViewInitialized = true;
            initView(this);
        }
    }

    public SheetLayer getSheetLayer() {
        return SheetLayer.NORMAL;
    }

    /** How the sheet follows system bar and keyboard insets; null leaves them alone. */
    public EdgeToEdgeHelper.Spec getEdgeToEdgeSpec() {
        return null;
    }

    public Activity getMActivity() {
        return mActivity;
    }

    public View getMSheetDialog() {
        return mSheetDialog;
    }

    /** For a sheet that lays out its own content and then names the part that slides in. */
    public void setMSheetDialog(View sheetDialog) {
        mSheetDialog = sheetDialog;
    }

    public View getMDimView() {
        return mDimView;
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public boolean isShowing() {
        return getParent() != null && !mDismiss;
    }

    /** True once the sheet has been laid over its activity, until it is removed. */
    public boolean isAdded() {
        return mAdded;
    }

    public void setAdded(boolean added) {
        mAdded = added;
    }

    /** True once a dismiss has been asked for. */
    public boolean isDismiss() {
        return mDismiss;
    }

    public void setDismiss(boolean dismiss) {
        mDismiss = dismiss;
    }

    public boolean getInterceptKeycodeBack() {
        return mInterceptKeycodeBack;
    }

    /** False lets the back key pass by this sheet to the activity. */
    public void setInterceptKeycodeBack(boolean intercept) {
        mInterceptKeycodeBack = intercept;
    }

    /** Moves key focus to the sheet, so that the back key reaches it while its input has focus. */
    public void updateOnKeyListener() {
        setFocusableInTouchMode(true);
        requestFocus();
    }

    /** The view the empty/error layer covers; null for none. */
    public View isNeedLec() {
        return null;
    }

    /** The empty/error layer laid over isNeedLec's view, made on first use. */
    public EmptyView getEmptyView() {
        if (mEmptyView == null) {
            View view = isNeedLec();
            if (view != null && view.getParent() instanceof ViewGroup) {
                mEmptyView = EmptyView.Companion.setView(view);
            }
        }
        return mEmptyView;
    }

    /** Streams end when the host activity reaches the event (a plain pass-through off an Rx activity). */
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        if (mActivity instanceof RxAppCompatActivity) {
            return ((RxAppCompatActivity) mActivity).bindUntilEvent(event);
        }
        return new EmptyTransformer<>();
    }

    /** Streams end when the host activity is destroyed. */
    public <T> LifecycleTransformer<T> bindUntilEvent() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /** Streams end at the host activity's matching lifecycle event. */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        if (mActivity instanceof RxAppCompatActivity) {
            return ((RxAppCompatActivity) mActivity).bindToLifecycle();
        }
        return new EmptyTransformer<>();
    }

    public void addDismissListener(OnSheetDismissListener listener) {
        if (listener != null && !mDismissListeners.contains(listener)) {
            mDismissListeners.add(listener);
        }
    }

    public void addShowListener(OnSheetShowListener listener) {
        if (listener != null && !mShowListeners.contains(listener)) {
            mShowListeners.add(listener);
        }
    }

    /**
     * Lays the sheet over its activity with its enter animation. False when it is already shown or
     * the activity is gone.
     */
    public boolean showOption() {
        return show(true);
    }

    /** Like showOption, but the sheet appears at once, without the enter animation. */
    public boolean showInOption() {
        return show(false);
    }

    private boolean show(boolean animate) {
        if (getParent() != null || mActivity == null || ActivityUtil.isActivityFinishingOrDestroyed(mActivity)) {
            return false;
        }
        ViewGroup root = getRootView(mActivity);
        if (root == null) {
            return false;
        }
        if (!mViewInitialized) {
            mViewInitialized = true;
            initView(this);
        }
        mDismiss = false;
        int index = root.getChildCount();
        if (getSheetLayer() != SheetLayer.HIGH) {
            // A normal sheet goes below the first high one.
            for (int i = 0; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                if (child instanceof BaseParentSheet && ((BaseParentSheet) child).getSheetLayer() == SheetLayer.HIGH) {
                    index = i;
                    break;
                }
            }
        }
        root.addView(this, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        EdgeToEdgeHelper.Spec spec = getEdgeToEdgeSpec();
        if (spec != null) {
            EdgeToEdgeHelper.INSTANCE.install(mActivity, this, spec);
        }
        mAdded = true;
        if (animate) {
            showOptionAnimation();
        }
        callbackShow();
        return true;
    }

    /** Tells the show listeners that the sheet is up. */
    public void callbackShow() {
        for (OnSheetShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow();
        }
    }

    /** The enter animation; none by default. */
    public void showOptionAnimation() {
    }

    public void dismiss() {
        dismiss(true, null);
    }

    public void dismiss(boolean animate) {
        dismiss(animate, null);
    }

    /** Without an exit animation (the default) the sheet goes at once. */
    public void dismiss(boolean animate, Animation.AnimationListener animationListener) {
        mDismiss = true;
        callbackStartDismiss();
        performDismiss();
    }

    /** Tells the dismiss listeners that the sheet starts to leave. */
    public void callbackStartDismiss() {
        for (OnSheetDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.startDismiss();
        }
    }

    /** Takes the sheet out of the window and tells the dismiss listeners. */
    public void performDismiss() {
        mDismiss = true;
        mAdded = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        if (mActivity instanceof HostFocusRestoreOwner && findFocus() != null) {
            ((HostFocusRestoreOwner) mActivity).restoreHostFocusBeforeSheetRemoval();
        }
        parent.removeView(this);
        for (OnSheetDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.dismiss();
        }
    }

    /**
     * Back press while this sheet is on top: true when the sheet handled it itself. By default a
     * cancelable sheet closes and any sheet swallows the press.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /** The container sheets are laid into: the activity's content view. */
    public static ViewGroup getRootView(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.findViewById(android.R.id.content);
    }

    /** The activity's sheets, bottom to top. */
    public static List<BaseParentSheet> getSheetViews(Activity activity) {
        List<BaseParentSheet> sheets = new ArrayList<>();
        ViewGroup root = getRootView(activity);
        if (root == null) {
            return sheets;
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof BaseParentSheet) {
                sheets.add((BaseParentSheet) child);
            }
        }
        return sheets;
    }

    /** The top sheet, or null. */
    public static BaseParentSheet getSheetView(Activity activity) {
        List<BaseParentSheet> sheets = getSheetViews(activity);
        return sheets.isEmpty() ? null : sheets.get(sheets.size() - 1);
    }

    /** The sheet with the view id, or null. */
    public static BaseParentSheet getSheetView(Activity activity, int id) {
        for (BaseParentSheet sheet : getSheetViews(activity)) {
            if (sheet.getId() == id) {
                return sheet;
            }
        }
        return null;
    }

    /**
     * Gives a back press to the top sheet. True when there was one: it either handled the press
     * itself or, if cancelable, was dismissed.
     */
    public static boolean onBackPressed(Activity activity, boolean animate) {
        BaseParentSheet sheet = getSheetView(activity);
        if (sheet == null || !sheet.getInterceptKeycodeBack()) {
            return false;
        }
        if (!sheet.onBackPressed() && sheet.isCancelable()) {
            sheet.dismiss(animate, null);
        }
        return true;
    }

    /** Dismisses every sheet of the activity (when it goes away); true when there was any. */
    public static boolean onBackPresseds(Activity activity, boolean animate) {
        List<BaseParentSheet> sheets = getSheetViews(activity);
        for (int i = sheets.size() - 1; i >= 0; i--) {
            sheets.get(i).dismiss(animate, null);
        }
        return !sheets.isEmpty();
    }
}
