package com.cytavel.kace;

import android.view.View;

/**
 * Uncached view lookup used by the synthetic accessors whose receiver is a View (an inflated root
 * such as a list item, a dialog's content or a custom view): every call searches the receiver's
 * subtree again.
 */
public final class KaceViewUtils {

    private KaceViewUtils() {
    }

    /**
     * Finds the view with this id in {@code root}'s subtree (the root included).
     *
     * @return the view, or null when root is null or holds no view with this id
     * @throws ClassCastException when the view found is not a {@code viewClass}
     */
    public static <T extends View> T findViewById(View root, int id, Class<T> viewClass) {
        if (root == null) {
            return null;
        }
        return checkType(root.findViewById(id), id, viewClass);
    }

    /** The same lookup for accessors that name no class to check the view against. */
    public static <T extends View> T findViewById(View root, int id) {
        return findViewById(root, id, null);
    }

    /** Checks a found view against the class that the accessor declares. */
    static <T extends View> T checkType(View view, int id, Class<T> viewClass) {
        if (view == null || viewClass == null || viewClass.isInstance(view)) {
            //noinspection unchecked
            return (T) view;
        }
        throw new ClassCastException("View with id 0x" + Integer.toHexString(id) + " is a "
                + view.getClass().getName() + ", not a " + viewClass.getName());
    }
}
