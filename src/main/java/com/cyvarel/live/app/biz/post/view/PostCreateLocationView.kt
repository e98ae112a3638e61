/*
 * A location chip for the post-creation screen, which shows the user's city and decides whether a
 * location is attached to the post. On construction it inflates its layout and, if location
 * permission is already granted, starts an asynchronous fix through LocalLocationManager. The
 * display is worked out from the permission state and the manager's cached city name. Taps either
 * request permission or refetch the location, and the close icon clears the selection. The root's
 * selected flag is the shared state: getLocationJson builds a payload only while it is set. Every
 * permission and fetch call casts the context to Activity.
 */
package com.cyvarel.live.app.biz.post.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ViewPostCreateLocationBinding
import com.cyvarel.live.roomsdk.bean.other.LocationJson
import com.cyvarel.live.roomsdk.room.biz.home.dialog.MainLocationHelper
import com.cyvarel.live.roomsdk.room.infra.utils.LocalLocationManager
import com.cyvarel.live.util.log.HyLog

class PostCreateLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Assigned in initView, which the init block calls, so it is ready before any listener or
     * public call can run.
     */
    private lateinit var binding: ViewPostCreateLocationBinding

    companion object {
        private val TAG = PostCreateLocationView::class.simpleName
    }

    init {
        initView()
    }

    private fun initView() {
        binding = ViewPostCreateLocationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.root.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        // The fetch is asynchronous, so the next line first shows any cached city, and the
        // callback posts a second refresh when a fix arrives.
        if (hasLocationPermission()) {
            getLocation()
        }

        updateLocationView()
    }

    private fun updateLocationView() {
        val hasPermission = hasLocationPermission()
        // The chip is selected only when permission is granted and a non-empty locality is cached;
        // otherwise it falls back to the prompt text with the close icon hidden.
        if (hasPermission && getUserLocationCityName().isNullOrEmpty().not()) {
            binding.root.isSelected = true
            binding.tvLocation.text = getUserLocationCityName()
            binding.ivClose.visibility = VISIBLE
        } else {
            binding.root.isSelected = false
            binding.tvLocation.text = context.getString(R.string.pico_select_location)
            binding.ivClose.visibility = GONE
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.root -> {
                // A tap on an already selected chip does nothing; only the close icon deselects
                // it.
                if (binding.root.isSelected.not()) {
                    if (hasLocationPermission().not()) {
                        MainLocationHelper.showPermissionDialog(context as Activity)
                    } else {
                        getLocation()

                        // This reflects only what is cached at this moment; the new fix updates
                        // the view later through the posted callback.
                        updateLocationView()
                    }
                }
            }
            binding.ivClose -> {
                // Only the view state is reset; the manager keeps its cached location, and
                // getLocationJson returns null here solely because the flag is now false.
                binding.root.isSelected = false
                binding.tvLocation.text = context.getString(R.string.pico_select_location)
                binding.ivClose.visibility = GONE
            }
            else -> {}
        }
    }

    fun getLocationJson(): LocationJson? {
        return if (hasLocationPermission() && binding.root.isSelected) {
            val curLocationInfo: LocalLocationManager.LocationInfo? = LocalLocationManager.instance.getCurLocationInfo()
            // Null is returned only when both names are empty; for example, an empty locality with
            // a non-empty adminArea still yields a LocationJson whose locality is empty.
            if (curLocationInfo?.address?.locality.isNullOrEmpty()
                && curLocationInfo?.address?.adminArea.isNullOrEmpty()
            ) {
                null
            } else {
                LocationJson(
                    curLocationInfo?.latitude,
                    curLocationInfo?.longitude,
                    curLocationInfo?.address?.adminArea,
                    curLocationInfo?.address?.locality
                )
            }
        } else {
            null
        }
    }

    private fun hasLocationPermission(): Boolean {
        return MainLocationHelper.hasLocationPermission(activity = context as Activity)
    }

    private fun getUserLocationCityName(): String? {
        return LocalLocationManager.instance.getCurLocationInfo()?.address?.locality
    }

    private fun getLocation() {
        // The manager is initialised with the activity before each request, and post queues the
        // refresh onto this view's message queue.
        LocalLocationManager.instance.init(context as Activity)
            .getLocation(object : LocalLocationManager.LocationChangeListener {
                override fun onReceiveLocation(locationInfo: LocalLocationManager.LocationInfo?) {
                    HyLog.d(TAG, "getLocation success!")
                    post { updateLocationView() }
                }

                override fun onError() {
                    // On failure only a log is written, so the chip keeps whatever state it
                    // already shows.
                    HyLog.e(TAG, "getLocation failed!")
                }
            })
    }
}
