/*
 * Lets the user pick a region, either from a list fetched from the server or from the country
 * found by device location, and then posts the choice as an AddressEvent and closes. initView sets
 * up the list and then starts both the location request and the list load. Location results go
 * through updateLocationView, which sets the location state that the header click handler reads.
 * setData loads the area list in the lifecycle coroutine scope and drops entries whose area_code
 * is "CN". It then shows an empty, error or normal view depending on how many rows the adapter
 * holds, and the empty view's refresh button runs setData again.
 */
package com.cyvarel.live.app.biz.acct.form.id

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.form.third.BaseThirdActivity
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.bean.acct.event.AddressEvent
import com.cyvarel.live.roomsdk.room.infra.utils.LocalLocationManager

import kotlinx.android.synthetic.main.xlvs_hy_activity_address.*
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AddressSelectActivity : BaseThirdActivity() {


	var adapter: AddressAdapter? = null
	/**
	 * Header state read by the clAddress click handler: 0 means a tap does nothing, 1 means a
	 * country was resolved, 2 means location failed. Only updateLocationView sets 1 or 2, and a
	 * retry tap resets it to 0.
	 */
	private var location = 0

	override fun initView() {
		getEmptyView()?.let {
			it.setOnRefreshClick {
				setData()
			}
		}
		rvAddress.overScrollMode = View.OVER_SCROLL_NEVER
		rvAddress.layoutManager = LinearLayoutManager(this)
		adapter = AddressAdapter(this)
		// Tapping a row publishes the chosen item to EventBus subscribers and closes this screen.
		adapter?.onItemClick = {
			EventBus.getDefault().post(AddressEvent(it))
			finish()
		}
		rvAddress.adapter = adapter

		// The location request and the list load start together, so they can finish in either
		// order.
		initLocation()
		setData()
	}


	private fun initLocation() {
		clAddress.setOnClickListener {
			when (location) {
				0 -> {
					// 什么也不做
				}
				1 -> {
					// 定位成功
					val address = tvLocationCountry.text.toString().trim();
					EventBus.getDefault().post(AddressEvent(address))
					finish()
				}
				2 -> {
					// 定位失败
					location = 0
					showPermissionDialog()
				}
				else -> {
					// 什么也不做
				}
			}
		}
		// Starts in the failure state, so the header shows the failure text until a location
		// arrives.
		updateLocationView(false)
		showPermissionDialog()
	}

	private fun showPermissionDialog() {
		PermissionProxy.with(this, object : PermissionProxyListener {
			override fun onGranted() {
				// 定位
				LocalLocationManager.getInstance().init(this@AddressSelectActivity).getLocation(object : LocalLocationManager.LocationChangeListener {
					override fun onReceiveLocation(locationInfo: LocalLocationManager.LocationInfo?) {
						// A null location info, address or country name falls through to the
						// failure branch below.
						updateLocationView(true, locationInfo?.address?.countryName);
					}

					override fun onError() {
						updateLocationView(false);
					}
				})
			}

			override fun onDenied(permissions: MutableList<String>, cancel: Boolean) {
				updateLocationView(false)
			}

			override fun onSettingBack() {
				updateLocationView(false)
			}
		})
				.title(getString(R.string.live_permission))
				.customTxtMsg(getString(R.string.live_permission_location))
				.setCancelBtnVisible(true)
				.setConfirmBtnText(getString(R.string.biz_core_let_me_go))
				.permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
				.needGoSetting(true)
				.start()
	}


	/**
	 * location:
	 * 0:什么都不做
	 * 1:定位成功
	 * 2:定位失败
	 */
	fun updateLocationView(isSuccess: Boolean, cName: String? = null) {
		// Posted to the main looper so the state and views change on the main thread, whatever
		// thread calls this.
		Handler(Looper.getMainLooper()).post {
			if (isSuccess && !TextUtils.isEmpty(cName)) {
				// A country name containing either string sets state 2 with an empty tip and
				// leaves the icon as it was. Unlike the plain failure branch, it does not change
				// the image.
				if ((cName?.contains("中国") == true) || (cName?.contains("中國") == true)) {
					location = 2
					tvLocationCountry.text = getString(R.string.failed_to_get_location)
					tvLocationTip.text = ""
					return@post
				}

				location = 1
				tvLocationCountry.text = cName
				tvLocationTip.text = getString(R.string.click_here)
				ivLocationEmpty.setImageResource(R.drawable.live_empty_location)
				return@post
			}

			location = 2
			tvLocationCountry.text = getString(R.string.failed_to_get_location)
			tvLocationTip.text = getString(R.string.click_check_permission)
			ivLocationEmpty.setImageResource(R.drawable.live_empty_location_error)
		}

	}


	private fun setData() {
		getLifecycleCoroutineScope()?.launch {
			val language = LanguageHelper.getInstance().getCountryLanguage(this@AddressSelectActivity)
			ApiServiceUtil.gLiveApi.getAreaListForRegisterPhone(language!!)
					.getResult()
					.onSuccess { result ->
						val list = result?.filter { it.area_code != "CN" }
						adapter?.setData(list)
						showEmpty()
					}.onError {
						showError()
					}
		}
	}

	fun showEmpty() {
		// The placeholder appears only when the adapter has no rows; for example, 0 rows after the
		// "CN" filter shows it.
		if (adapter?.getData().isNullOrEmpty()) {
			getEmptyView()?.showEmpty("", R.drawable.live_ic_empty_state)
		} else {
			getEmptyView()?.hideEmpty()
		}
	}

	fun showError() {
		// If an earlier load filled the list, a failed refresh hides the error and keeps the old
		// rows visible.
		if (adapter?.getData().isNullOrEmpty()) {
			getEmptyView()?.showError()
		} else {
			getEmptyView()?.hideEmpty()
		}
	}

	override fun isNeedLec(): View? {
		return rvAddress
	}

	override fun getLayoutResId(): Int {
		return R.layout.xlvs_hy_activity_address
	}


	companion object {


		fun open(
				context: Context
		) {
			val intent = Intent(context, AddressSelectActivity::class.java)
			// Starts the screen with no extras; the result comes back only through AddressEvent.
			context.startActivity(intent)
		}
	}
}
