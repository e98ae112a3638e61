package com.cyvarel.live.base.image.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Opens the crop screen (CropActivity) for an image; its result comes back with request code
 * REQUEST_CROP, and getOutput gives the cropped image's Uri. The control labels are set once by
 * the app from its resources.
 */
public final class Crop {
    public static final int REQUEST_CROP = 69;
    static final String EXTRA_SOURCE = "crop_source";
    static final String EXTRA_OUTPUT = "crop_output";
    static final String EXTRA_MAX_SIZE = "crop_max_size";
    static final String EXTRA_TITLE = "crop_title";
    static final String EXTRA_ASPECT_X = "crop_aspect_x";
    static final String EXTRA_ASPECT_Y = "crop_aspect_y";

    /** Labels of the crop screen's zoom, rotate, reset and done controls. */
    public static String scaleText = "+";
    public static String rotationText = "\u21bb";
    public static String resetText = "\u00d7";
    public static String carryText = "OK";

    private Crop() {
    }

    /**
     * Crops source to the aspect aspectX:aspectY into destination, at most maxSize pixels wide.
     */
    public static void crop(Activity activity, Uri source, Uri destination, int maxSize, String title,
                            float aspectX, float aspectY) {
        crop(activity, source, destination, maxSize, title, aspectX, aspectY, REQUEST_CROP);
    }

    /** The same crop, with its result coming back under the caller's requestCode. */
    public static void crop(Activity activity, Uri source, Uri destination, int maxSize, String title,
                            float aspectX, float aspectY, int requestCode) {
        activity.startActivityForResult(intent(activity, source, destination, maxSize, title, aspectX, aspectY),
                requestCode);
    }

    public static void crop(Fragment fragment, Uri source, Uri destination, int maxSize, String title,
                            float aspectX, float aspectY) {
        fragment.startActivityForResult(
                intent(fragment.requireContext(), source, destination, maxSize, title, aspectX, aspectY), REQUEST_CROP);
    }

    public static void squareCrop(Activity activity, Uri source, Uri destination, int maxSize, String title) {
        crop(activity, source, destination, maxSize, title, 1f, 1f);
    }

    /** The cropped image, or null when there is none. */
    public static Uri getOutput(Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT);
    }

    private static Intent intent(Context context, Uri source, Uri destination, int maxSize, String title,
                                 float aspectX, float aspectY) {
        return new Intent(context, CropActivity.class)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_OUTPUT, destination)
                .putExtra(EXTRA_MAX_SIZE, maxSize)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ASPECT_X, aspectX)
                .putExtra(EXTRA_ASPECT_Y, aspectY);
    }
}
