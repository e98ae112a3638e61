/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView, so
 * a screen can reach its cards, lists, avatars and text views without repeated lookups. Both
 * inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * looks up each required child by resource ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. The root scroll view is stored twice: as the
 * private root returned by getRoot and as the public scrollView field. All fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.infra.widget.user.AvatarExtView;
import com.cyvarel.live.app.infra.widget.user.UserTitleClassLayout;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;

/**
 * Each lookup result is kept in a final field, so one binding serves one inflated tree for its
 * whole lifetime; a new tree needs a new binding.
 */
public final class FragmentUserTrackBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind passes this same object to scrollView as
     * well.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public field is filled by bind only after its lookup returned non-null, so callers can
     * use them without null checks.
     */
    @NonNull
    public final ConstraintLayout clUserSpecialCp;

    @NonNull
    public final SafeLottieAnimationView ivCpStar;

    @NonNull
    public final ImageView ivUserSpecial;

    @NonNull
    public final ImageView ivUserSpecialReport;

    @NonNull
    public final LinearLayout llPrivilegeTitle;

    @NonNull
    public final LinearLayout llSpecialTitle;

    @NonNull
    public final RecyclerView rvPrivilegeList;

    @NonNull
    public final RecyclerView rvSpecialFriendList;

    /**
     * Not found by a child lookup: bind casts the root itself into this field, so it and getRoot
     * return the same NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AvatarExtView specialCpAvatarExtViewLeft;

    @NonNull
    public final AvatarExtView specialCpAvatarExtViewRight;

    @NonNull
    public final FakeBoldTextView tvCpDays;

    @NonNull
    public final FakeBoldTextView tvCpLv;

    @NonNull
    public final FakeBoldTextView tvSpecialEmpty;

    @NonNull
    public final FakeBoldTextView tvTitleClass;

    @NonNull
    public final UserTitleClassLayout userTitleClass;

    /**
     * Kept as plain View, so bind assigns it with no cast and the layout may declare any view
     * class for this ID.
     */
    @NonNull
    public final View viewSpecialBottom;

    private FragmentUserTrackBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clUserSpecialCp,
            @NonNull SafeLottieAnimationView ivCpStar, @NonNull ImageView ivUserSpecial,
            @NonNull ImageView ivUserSpecialReport, @NonNull LinearLayout llPrivilegeTitle,
            @NonNull LinearLayout llSpecialTitle, @NonNull RecyclerView rvPrivilegeList,
            @NonNull RecyclerView rvSpecialFriendList, @NonNull NestedScrollView scrollView,
            @NonNull AvatarExtView specialCpAvatarExtViewLeft, @NonNull AvatarExtView specialCpAvatarExtViewRight,
            @NonNull FakeBoldTextView tvCpDays, @NonNull FakeBoldTextView tvCpLv,
            @NonNull FakeBoldTextView tvSpecialEmpty, @NonNull FakeBoldTextView tvTitleClass,
            @NonNull UserTitleClassLayout userTitleClass, @NonNull View viewSpecialBottom) {
        this.rootView = rootView;
        this.clUserSpecialCp = clUserSpecialCp;
        this.ivCpStar = ivCpStar;
        this.ivUserSpecial = ivUserSpecial;
        this.ivUserSpecialReport = ivUserSpecialReport;
        this.llPrivilegeTitle = llPrivilegeTitle;
        this.llSpecialTitle = llSpecialTitle;
        this.rvPrivilegeList = rvPrivilegeList;
        this.rvSpecialFriendList = rvSpecialFriendList;
        this.scrollView = scrollView;
        this.specialCpAvatarExtViewLeft = specialCpAvatarExtViewLeft;
        this.specialCpAvatarExtViewRight = specialCpAvatarExtViewRight;
        this.tvCpDays = tvCpDays;
        this.tvCpLv = tvCpLv;
        this.tvSpecialEmpty = tvSpecialEmpty;
        this.tvTitleClass = tvTitleClass;
        this.userTitleClass = userTitleClass;
        this.viewSpecialBottom = viewSpecialBottom;
    }

    /**
     * Returns the narrower NestedScrollView type instead of View, so callers can scroll without
     * casting.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach; with a null parent, LayoutInflater
     * builds no layout params for the root, so the caller must supply them when it adds the view.
     */
    @NonNull
    public static FragmentUserTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching and then adds the root by hand when asked, so bind
     * receives the layout's own root in both cases rather than the parent. Passing parent lets the
     * root get layout params suited to that parent; attachToParent true needs a non-null parent
     * because addView is called on it directly.
     */
    @NonNull
    public static FragmentUserTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558598, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required children in a fixed order, nesting each lookup inside the success of
     * the one before, so the first missing view stops the search and later views are not looked
     * up.
     */
    @NonNull
    public static FragmentUserTrackBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress; each step overwrites it before searching, so
        // the fall-through at the end reports exactly the view that was not found. For example, if
        // the ivUserSpecial lookup returns null, id still holds the value set just before that
        // lookup and the error names that resource.
        int id = 2131362556;
        // Each cast assumes the layout declares this class for the ID; a different class makes the
        // cast throw ClassCastException instead of the missing-view error.
        ConstraintLayout clUserSpecialCp = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362556);
        if (clUserSpecialCp != null) {
            id = 2131364145;
            SafeLottieAnimationView ivCpStar = (SafeLottieAnimationView)ViewBindings.findChildViewById(rootView, 2131364145);
            if (ivCpStar != null) {
                id = 2131364577;
                ImageView ivUserSpecial = (ImageView)ViewBindings.findChildViewById(rootView, 2131364577);
                if (ivUserSpecial != null) {
                    id = 2131364578;
                    ImageView ivUserSpecialReport = (ImageView)ViewBindings.findChildViewById(rootView, 2131364578);
                    if (ivUserSpecialReport != null) {
                        id = 2131365019;
                        LinearLayout llPrivilegeTitle = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131365019);
                        if (llPrivilegeTitle != null) {
                            id = 2131365049;
                            LinearLayout llSpecialTitle = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131365049);
                            if (llSpecialTitle != null) {
                                id = 2131365725;
                                RecyclerView rvPrivilegeList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131365725);
                                if (rvPrivilegeList != null) {
                                    id = 2131365756;
                                    RecyclerView rvSpecialFriendList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131365756);
                                    if (rvSpecialFriendList != null) {
                                        // The root is cast rather than searched for, so this step
                                        // sets no id and has no null check; a root that is not a
                                        // NestedScrollView fails the cast.
                                        NestedScrollView scrollView = (NestedScrollView)rootView;
                                        id = 2131365870;
                                        AvatarExtView specialCpAvatarExtViewLeft = (AvatarExtView)ViewBindings.findChildViewById(rootView, 2131365870);
                                        if (specialCpAvatarExtViewLeft != null) {
                                            id = 2131365871;
                                            AvatarExtView specialCpAvatarExtViewRight = (AvatarExtView)ViewBindings.findChildViewById(rootView, 2131365871);
                                            if (specialCpAvatarExtViewRight != null) {
                                                id = 2131366804;
                                                FakeBoldTextView tvCpDays = (FakeBoldTextView)ViewBindings.findChildViewById(rootView, 2131366804);
                                                if (tvCpDays != null) {
                                                    id = 2131366805;
                                                    FakeBoldTextView tvCpLv = (FakeBoldTextView)ViewBindings.findChildViewById(rootView, 2131366805);
                                                    if (tvCpLv != null) {
                                                        id = 2131367365;
                                                        FakeBoldTextView tvSpecialEmpty = (FakeBoldTextView)ViewBindings.findChildViewById(rootView, 2131367365);
                                                        if (tvSpecialEmpty != null) {
                                                            id = 2131367418;
                                                            FakeBoldTextView tvTitleClass = (FakeBoldTextView)ViewBindings.findChildViewById(rootView, 2131367418);
                                                            if (tvTitleClass != null) {
                                                                id = 2131367606;
                                                                UserTitleClassLayout userTitleClass = (UserTitleClassLayout)ViewBindings.findChildViewById(rootView, 2131367606);
                                                                if (userTitleClass != null) {
                                                                    id = 2131367773;
                                                                    View viewSpecialBottom = ViewBindings.findChildViewById(rootView, 2131367773);
                                                                    if (viewSpecialBottom != null) {
                                                                        // scrollView is passed twice, once as the private
                                                                        // root and once as the public field.
                                                                        return new FragmentUserTrackBinding(scrollView, clUserSpecialCp, ivCpStar, ivUserSpecial, ivUserSpecialReport, llPrivilegeTitle, llSpecialTitle, rvPrivilegeList, rvSpecialFriendList, scrollView, specialCpAvatarExtViewLeft, specialCpAvatarExtViewRight, tvCpDays, tvCpLv, tvSpecialEmpty, tvTitleClass, userTitleClass, viewSpecialBottom);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric ID into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException instead of returning null, matching the @NonNull return
        // type; only the first missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
