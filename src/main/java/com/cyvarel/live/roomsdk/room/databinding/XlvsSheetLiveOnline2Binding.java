/*
 * Wraps the xlvs_sheet_live_online2 layout in a binding that holds its FrameLayout root and four
 * children: a dim view, the sheet container, a TabLayout and a ViewPager2. Both inflate overloads
 * end in bind. bind resolves each child by id and builds the binding only when all four exist;
 * otherwise it throws with the absent id's resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.R;

public final class XlvsSheetLiveOnline2Binding implements ViewBinding {
    /**
     * The same object bind received, cast to FrameLayout and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View dimView;

    @NonNull
    public final FilletLinearLayout layoutSheetDialog;

    /**
     * The tab layout and the pager are only exposed side by side. Nothing in this class connects
     * tabs to pages.
     */
    @NonNull
    public final TabLayout onlineListTabLayout;

    @NonNull
    public final ViewPager2 onlineListViewPager2;

    private XlvsSheetLiveOnline2Binding(@NonNull FrameLayout rootView, @NonNull View dimView,
            @NonNull FilletLinearLayout layoutSheetDialog,
            @NonNull TabLayout onlineListTabLayout, @NonNull ViewPager2 onlineListViewPager2) {
        this.rootView = rootView;
        this.dimView = dimView;
        this.layoutSheetDialog = layoutSheetDialog;
        this.onlineListTabLayout = onlineListTabLayout;
        this.onlineListViewPager2 = onlineListViewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsSheetLiveOnline2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsSheetLiveOnline2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the root; attaching, when asked for, happens
        // below. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.xlvs_sheet_live_online2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsSheetLiveOnline2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.dim_view;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            // Checked in this order, so if both layout_sheet_dialog and online_list_view_pager2
            // are absent, the error names layout_sheet_dialog.
            id = R.id.layout_sheet_dialog;
            FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = R.id.online_list_tab_layout;
            // A view with this id that is not a TabLayout throws ClassCastException on this
            // assignment rather than reaching the missing-view message.
            TabLayout onlineListTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (onlineListTabLayout == null) {
                break missingId;
            }

            id = R.id.online_list_view_pager2;
            ViewPager2 onlineListViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (onlineListViewPager2 == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException when the root is another class, even
            // with all four children present.
            return new XlvsSheetLiveOnline2Binding((FrameLayout) rootView, dimView,
                    layoutSheetDialog, onlineListTabLayout, onlineListViewPager2);
        }
        // When the block is left by break, id still holds the first absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
