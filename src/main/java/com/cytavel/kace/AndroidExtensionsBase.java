package com.cytavel.kace;

import android.view.View;

/**
 * An owner of views (an Activity, a Fragment, or anything that holds a view hierarchy) whose
 * synthetic view accessors look a view up by id once and then reuse it.
 * <p>
 * The generated accessors under kotlinx.android.synthetic cast their Activity or Fragment receiver
 * to this type and call {@link #findViewByIdCached} with the receiver itself as owner.
 */
public interface AndroidExtensionsBase {

    /**
     * Returns the view with this id in the owner's view hierarchy, or null when the owner has no
     * view under this id (or no view hierarchy yet). A view that was found is kept and returned
     * again on the next call for the same owner and id.
     *
     * @throws ClassCastException when the view under this id is not a {@code viewClass}
     */
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass);

    /**
     * The same lookup for callers that give no class: the view is checked only against the type
     * that the caller assigns it to.
     */
    @SuppressWarnings("unchecked")
    default <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id) {
        return (T) findViewByIdCached(owner, id, View.class);
    }
}
