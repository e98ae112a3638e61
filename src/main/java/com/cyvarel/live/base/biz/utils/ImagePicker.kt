/*
 * Lets an activity pick images through the AndroidX photo picker and filters out PNG files that
 * PngValidator rejects. bindActivity registers one single-image launcher whose callback gets a Uri
 * or null. requestResult registers nine launchers with limits one to nine; their results share one
 * list callback. pickImage and pickImages only launch launchers that were already registered, so a
 * bind call must come first. AndroidX requires each registerForActivityResult call before the
 * activity reaches STARTED; a later call throws IllegalStateException.
 */
package com.cyvarel.live.base.biz.utils

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.AppCompatActivity
import com.cyvarel.live.base.biz.utils.PngValidator.ValidationResult
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.base.R_2

class ImagePicker {
    private var pickMultipleMedia1: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleMedia2: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleMedia3: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleMedia4: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleMedia5: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleMedia6: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleMedia7: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleMedia8: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickMultipleMedia9: ActivityResultLauncher<PickVisualMediaRequest>? = null

    private var pickMultipleMediaSingle: ActivityResultLauncher<PickVisualMediaRequest>? = null

    private var count: Int = 9

    fun bindActivity(activity: AppCompatActivity, callback: (Uri?) -> Unit) {
        // A cancelled pick and a rejected PNG both reach the callback as null, so the caller
        // cannot tell them apart.
        pickMultipleMediaSingle = activity.registerForActivityResult(PickVisualMedia()) { uri ->
            if (uri != null && !validatePng(activity, uri)) {
                callback(null)
                return@registerForActivityResult
            }
            callback(uri)
        }
    }

    /**
     * Validate PNG format for a single image.
     * Returns true if the image is not PNG, or PNG passes validation.
     * Returns false (and shows toast) if PNG fails validation.
     */
    private fun validatePng(activity: AppCompatActivity, uri: Uri): Boolean {
        if (!PngValidator.isEnabled()) return true
        if (!PngValidator.isPngFile(activity, uri)) return true

        val result = PngValidator.validate(activity, uri)
        if (result is ValidationResult.Valid) return true

        ToastUtil.showShort(R_2.string.upload_toast)
        return false
    }

    /**
     * Validate PNG format for a list of images.
     * Filters out invalid PNGs and shows toast once if any were filtered.
     * Returns the filtered list, or null if the list becomes empty.
     */
    private fun validatePngList(activity: AppCompatActivity, uris: List<Uri?>): List<Uri?>? {
        if (!PngValidator.isEnabled()) return uris
        // An empty list is returned unchanged, not as null, so cancelling a multi-image picker
        // gives the callback an empty list.
        if (uris.isEmpty()) return uris

        val filtered = uris.filter { uri ->
            uri == null || !PngValidator.isPngFile(activity, uri) ||
                PngValidator.validate(activity, uri) is ValidationResult.Valid
        }

        if (filtered.size < uris.size) {
            ToastUtil.showShort(R_2.string.upload_toast)
        }

        // A list made only of failing PNGs becomes null, after the toast has been shown.
        return filtered.ifEmpty { null }
    }

    fun requestResult(activity: AppCompatActivity, callback: (List<Uri?>?) -> Unit) {
        // The count-one launcher uses the single picker, so the callback always receives a
        // one-element list, which holds null on cancel.
        pickMultipleMedia1 = activity.registerForActivityResult(PickVisualMedia()) { uri ->
            callback(validatePngList(activity, listOf(uri)))
        }

        // take(2) caps the list at the launcher's limit even if the picker returns more items.
        pickMultipleMedia2 = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
            callback(validatePngList(activity, uris.take(2)))
        }

        pickMultipleMedia3 = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
            callback(validatePngList(activity, uris.take(3)))
        }

        pickMultipleMedia4 = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(4)) { uris ->
            callback(validatePngList(activity, uris.take(4)))
        }

        pickMultipleMedia5 = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
            callback(validatePngList(activity, uris.take(5)))
        }

        pickMultipleMedia6 = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(6)) { uris ->
            callback(validatePngList(activity, uris.take(6)))
        }

        pickMultipleMedia7 = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(7)) { uris ->
            callback(validatePngList(activity, uris.take(7)))
        }

        pickMultipleMedia8 = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(8)) { uris ->
            callback(validatePngList(activity, uris.take(8)))
        }

        pickMultipleMedia9 = activity.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
            callback(validatePngList(activity, uris.take(9)))
        }
    }

    fun pickImage() {
        // The ImageOnly media type keeps videos out of the picker.
        pickMultipleMediaSingle?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    /**
     * Each count from 1 to 9 launches the launcher with that limit. Any other count, such as 0 or
     * 10, matches else and launches nothing, and the callback is not called.
     */
    fun pickImages(count: Int) {
        when (count) {
            1 -> {
                pickMultipleMedia1?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            2 -> {
                pickMultipleMedia2?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            3 -> {
                pickMultipleMedia3?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            4 -> {
                pickMultipleMedia4?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            5 -> {
                pickMultipleMedia5?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            6 -> {
                pickMultipleMedia6?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            7 -> {
                pickMultipleMedia7?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            8 -> {
                pickMultipleMedia8?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            9 -> {
                pickMultipleMedia9?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

            else -> {

            }
        }
    }
}
