package com.cytavel.kace;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

/**
 * The view cache behind {@link AndroidExtensions}: an owner holds one instance (as
 * {@code AndroidExtensions by AndroidExtensionsImpl()} or as a field it forwards to) and every
 * synthetic accessor of that owner goes through {@link #findViewByIdCached}.
 * <p>
 * A view is looked up in the owner's hierarchy on first use and kept per owner and id. The views
 * of a Fragment belong to its view, so that part of the cache is cleared when the Fragment's view
 * is destroyed; a recreated view is looked up again. An Activity keeps its views for its life.
 */
public class AndroidExtensionsImpl implements AndroidExtensions {

    /** Cached views by owner, then by id. Weak keys, so the cache never keeps an owner alive. */
    private final WeakHashMap<AndroidExtensionsBase, SparseArray<View>> mCaches = new WeakHashMap<>();

    /** The Fragment view lifecycles already observed, so each is observed once. */
    private final WeakHashMap<LifecycleOwner, Boolean> mObservedViewLifecycles = new WeakHashMap<>();

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        SparseArray<View> cache = mCaches.get(owner);
        if (cache != null) {
            View cached = cache.get(id);
            if (cached != null) {
                return KaceViewUtils.checkType(cached, id, viewClass);
            }
        }
        if (owner instanceof Fragment && (((Fragment) owner).getView() == null
                || ((Fragment) owner).getViewLifecycleOwner().getLifecycle().getCurrentState()
                        == Lifecycle.State.DESTROYED)) {
            // A DialogFragment without a view of its own: its dialog is made anew with each view
            // cycle, so its views are looked up on every call. A view whose lifecycle is already
            // destroyed is not cached either, as no later event would clear it.
            return KaceViewUtils.checkType(findViewInOwner(owner, id), id, viewClass);
        }
        View view = findViewInOwner(owner, id);
        if (view == null) {
            // Not cached: the view may come later (a layout set or a stub inflated afterwards).
            return null;
        }
        T typed = KaceViewUtils.checkType(view, id, viewClass);
        if (cache == null) {
            cache = new SparseArray<>();
            mCaches.put(owner, cache);
        }
        cache.put(id, view);
        if (owner instanceof Fragment) {
            clearWhenViewDestroyed((Fragment) owner);
        }
        return typed;
    }

    /** Finds the view in the hierarchy that the owner holds, by the kind of owner. */
    private static View findViewInOwner(Object owner, int id) {
        if (owner instanceof Activity) {
            return ((Activity) owner).findViewById(id);
        }
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            View root = fragment.getView();
            if (root != null) {
                return root.findViewById(id);
            }
            // A DialogFragment may set its content on the dialog instead of returning a view.
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                return dialog != null ? dialog.findViewById(id) : null;
            }
            return null;
        }
        if (owner instanceof Dialog) {
            return ((Dialog) owner).findViewById(id);
        }
        if (owner instanceof View) {
            return ((View) owner).findViewById(id);
        }
        return null;
    }

    /** Clears the Fragment's cached views when its current view is destroyed. */
    private void clearWhenViewDestroyed(Fragment fragment) {
        LifecycleOwner viewOwner = fragment.getViewLifecycleOwner();
        if (mObservedViewLifecycles.containsKey(viewOwner)) {
            return;
        }
        mObservedViewLifecycles.put(viewOwner, Boolean.TRUE);
        viewOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mObservedViewLifecycles.remove(source);
                    mCaches.remove((AndroidExtensionsBase) fragment);
                }
            }
        });
    }
}
