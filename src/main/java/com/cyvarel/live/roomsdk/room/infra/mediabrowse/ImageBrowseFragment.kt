/*
 * Shows one image, described by an ImageJson taken from the fragment arguments, in a zoomable
 * BigImageView inside a DragZoomLayout. onViewCreated configures the view and a progress indicator
 * that drives the RoundProgressBar. It then picks the source: a remote raw_url with an optional
 * thumbnail preview, a local file path decoded directly, or imageUri. The DragZoomLayout gets the
 * thumbnail rect and aspect ratio, and dragging is switched on when the indicator reports
 * onFinishLoaded. saveImg hands the loaded file to a media scan and toasts the result.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.bigImage.BigImageView
import com.cyvarel.live.roomsdk.room.infra.bigImage.indicator.ProgressIndicator
import com.cyvarel.live.roomsdk.room.infra.bigImage.metadata.ImageInfoExtractor
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom.DragZoomLayout
import com.cyvarel.live.roomsdk.room.infra.widget.RoundProgressBar
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import java.io.File
import java.lang.ref.WeakReference

class ImageBrowseFragment : BasePreviewFragment(), View.OnLongClickListener {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(RoomResources.layout.xlvs_hy_fragment_media_img, null)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Null when the fragment was not built with newInstance; every loading branch below then
		// does nothing.
		imageJson = arguments?.getParcelable(INTENT_IMG)

		requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!.apply {
			val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
			// Pushes the image below the status bar.
			layoutParams.topMargin = StatusBarHeightUtil.getStatusBarHeight(this@ImageBrowseFragment.context)
			setInitScaleType(7)
			setOptimizeDisplay(true)
			isZoomEnabled = true
			setMinimumScaleType(2)
			setOnLongClickListener(this@ImageBrowseFragment)
			val progress = requireView().findViewById<RoundProgressBar>(RoomResources.id.progressView)
			// The indicator holds the bar only weakly, so every callback null-checks it.
			val progressRef = WeakReference(progress)
			setProgressIndicator(object : ProgressIndicator {
				override fun getView(parent: BigImageView): View? {
					return progressRef.get()
				}

				override fun onStart() {
					progressRef.get()?.visibility = View.VISIBLE
				}

				override fun onProgress(progress: Int) {
					progressRef.get()?.setProgress(progress)
				}

				override fun onFinish() {
					// The callback can arrive after the fragment is detached; the bar is then left
					// as it is.
					if (isAdded) {
						progressRef.get()?.visibility = View.GONE
					}
				}

				override fun onFinishLoaded() {
					val bar = progressRef.get()
					bar?.run {
						// Dragging is turned on here, once the image has fully loaded.
						this@ImageBrowseFragment.view?.findViewById<DragZoomLayout>(RoomResources.id.dragZoomLayout)?.run {
							setDragEnable(true)
						}
					}
					bar?.visibility = View.GONE
				}

				override fun onError() {
					progressRef.get()?.visibility = View.GONE
				}
			})
			// A host implementing IMediaClick handles the tap; any other host closes the screen
			// through the back dispatcher.
			setOnClickListener {
				if (isAdded) {
					val activity = this@ImageBrowseFragment.context
					if (activity is IMediaClick) {
						activity.onMediaClick()
					} else {
						requireActivity().onBackPressedDispatcher.onBackPressed()
					}
				}
			}
		}

		requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!.apply {
			setBlurMode(imageJson?.showBlur ?: false)
		}
		requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!.setOnLongClickListener(this)
		if (!TextUtils.isEmpty(imageJson?.raw_url)) {
			if (imageJson?.raw_url!!.contains(".bmp")) {
				ToastUtil.showShort(RoomResources.string.xlvs_hy_viewing_this_type_of_image_is_not_supported)
			}
			if (imageJson?.raw_url!!.startsWith("http")) {
				// With no thumb_url the preview is Uri.EMPTY, so only the full image is requested.
				val previewUri = if (TextUtils.isEmpty(imageJson?.thumb_url)) {
					Uri.EMPTY
				} else {
					Uri.parse(HostCdnHelper.tryAdjustUrlIfNeed(imageJson?.thumb_url))
				}
				requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!.showImage(
					previewUri,
					Uri.parse(HostCdnHelper.tryAdjustUrlIfNeed(imageJson?.raw_url)),
					true
				)
			} else {
				// Local file: decode it directly without downloading
				val file = File(imageJson?.raw_url!!)
				// The file is fed in as a cache hit, so no download callbacks fire; onFinish and
				// hiding the bar are done by hand.
				requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!
					.onCacheMiss(ImageInfoExtractor.getImageType(file), file)
				requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!.onFinish()
				requireView().findViewById<RoundProgressBar>(RoomResources.id.progressView)!!.visibility = View.GONE
			}
		} else if (imageJson?.imageUri != null) {
			// Same manual finish as the local-file branch, since no download progress is reported.
			requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!
				.showImage(Uri.parse(imageJson?.imageUri))
			requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!.onFinish()
			requireView().findViewById<RoundProgressBar>(RoomResources.id.progressView)!!.visibility = View.GONE
		}

		requireView().findViewById<DragZoomLayout>(RoomResources.id.dragZoomLayout)!!.run {
			initDragZoomLayout(this, requireView().findViewById<FrameLayout>(RoomResources.id.root)!!)
		}
		imageJson?.run {
			requireView().findViewById<DragZoomLayout>(RoomResources.id.dragZoomLayout)!!.run {
				setThumbRect(rect)
				// For example, w=1080 and h=1920 give 0.5625. Zero or negative sizes skip the call
				// and avoid dividing by zero.
				if (w > 0 && h > 0) {
					setWidthAndHeightRatio(w * 1.0f / h)
				}
			}
		}
	}

	override fun onPageChange() {
	}

	override fun onLongClick(v: View?): Boolean {
		return false
	}

	private fun isEnableSave(): Boolean {
		return !imageJson!!.showBlur
	}

	fun onClick(view: View?) {
		requireActivity().onBackPressedDispatcher.onBackPressed()
	}

	fun saveImg() {
		val ssiv = requireView().findViewById<BigImageView>(RoomResources.id.big_image)!!
		// Nothing to save until the image view has been created, so this returns silently.
		if (ssiv.ssiv == null) {
			return
		}
		val observable =
			FileUtil.scanFile(activity, ssiv.imageFile)
		// When scanFile returns null, no subscription happens and no toast is shown.
		observable?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
			object : Subscriber<Uri>() {
				override fun onCompleted() {}
				override fun onError(e: Throwable) {
					ToastUtil.showShort(RoomResources.string.xlvs_hy_Failed)
				}

				override fun onNext(uri: Uri?) {
					// A null uri counts as failure.
					if (uri != null) {
						val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
						intent.data = uri
						activity?.run {
							this.sendBroadcast(intent)
						}
						ToastUtil.showShort(RoomResources.string.xlvs_hy_Success)
					} else {
						ToastUtil.showShort(RoomResources.string.xlvs_hy_Failed)
					}
				}
			}
		)
	}

	companion object {

		const val INTENT_IMG = "imageJson"

		/**
		 * Stores imageJson under INTENT_IMG, which onViewCreated reads back; null is allowed.
		 */
		fun newInstance(imageJson: ImageJson?): ImageBrowseFragment {
			return ImageBrowseFragment().also {
				it.arguments = Bundle().apply {
					putParcelable(INTENT_IMG, imageJson)
				}
			}
		}
	}
}
