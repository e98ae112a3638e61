/*
 * Phone-number entry step of the bind flow. The user picks a region code, types a number and taps
 * submit to request a verification code from the account API. Submit is enabled only while the
 * trimmed input is non-empty. Region picking loads data through BindPhoneInputPhoneViewModel
 * behind a loading indicator, then opens a RegionPickerSheet whose choice rewrites both the shown
 * prefix and code. A successful send hands the number and numeric code to PhoneNumLayoutInterface.
 * isSafe, cleared on detach, keeps the async callbacks from touching views or toasting once the
 * view has left the window.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvarel.live.base.biz.widget.Loading;
import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerData;
import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerSheet;
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.base.net.exception.ClientErrorException;
import com.cyvarel.live.roomsdk.bean.acct.RegionJson;
import com.cyvarel.live.roomsdk.bean.other.EmptyJson;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.util.android.AndroidPlatformUtil;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhoneInputPhoneNumLayout extends LinearLayout {
	private TextView tvRegion;
	private ImageView ivRegionExpansion;
	private BindPhoneInputPhoneViewModel viewModel;
	/**
	 * Region code as a digit string. It is shown with a "+" prefix and parsed to an int in
	 * sendCode, and only the region picker changes it.
	 */
	private String code = "852";
	/**
	 * 海外
	 */
	private static final boolean ALLOW_MAINLAND_PHONE_LOGIN = false;
	
	private TextView mTitleText;
	private EditText mEditText;
	private TextView mSubmit;
	
	private PhoneNumLayoutInterface mPhoneNumLayoutInterface;
	
	/**
	 * Checked by every async callback here before it updates the UI.
	 */
	private volatile boolean isSafe = true;
	
	public BindPhoneInputPhoneNumLayout(Context context) {
		super(context);
		init();
	}
	
	public BindPhoneInputPhoneNumLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public BindPhoneInputPhoneNumLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	public BindPhoneInputPhoneNumLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}
	
	private void init() {
		viewModel = new BindPhoneInputPhoneViewModel();
		setOrientation(VERTICAL);
		
		inflate(getContext(), RoomResources.layout.xlvs_layout_bind_phone_input_phone_num, this);
		
		ivRegionExpansion = findViewById(RoomResources.id.iv_region_expansion);
		tvRegion = findViewById(RoomResources.id.tvRegion);
		
		mTitleText = findViewById(RoomResources.id.dialog_bind_phone_input_phone_num_tv_title);
		mEditText = findViewById(RoomResources.id.dialog_bind_phone_input_phone_num_et_phone_num);
		
		mSubmit = findViewById(RoomResources.id.dialog_bind_phone_input_phone_num_tv_fast_login);
		mSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The request runs asynchronously, so the keyboard is hidden right away without
				// waiting for the result.
				sendCode();
				hideKeyboard(mEditText);
			}
		});
		
		mEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				
				// The text is trimmed, so input of only spaces such as "  " becomes "" and keeps
				// submit disabled.
				String phone = mEditText.getText().toString().trim();
				if (phone.length() > 0) {
					mSubmit.setSelected(true);
					mSubmit.setEnabled(true);
				} else {
					mSubmit.setSelected(false);
					mSubmit.setEnabled(false);
				}
			}
		});
		
		// Shows the starting code as "+852".
		tvRegion.setText("+".concat(code));
		
		View.OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without an Activity host, the tap is ignored and no loading indicator appears.
				Activity activity = getActivitySafely();
				if (activity == null) return;
				Loading.showLoading(activity);
				viewModel.selectRegion(ALLOW_MAINLAND_PHONE_LOGIN, payload -> {
					// The indicator is closed before the isSafe check, so it goes away even when
					// the view has already detached.
					Loading.dismiss(activity);
					if (!isSafe) return null;
					if (payload != null) {
						showRegionSheet(payload);
					}
					return null;
				});
			}
		};
		ivRegionExpansion.setOnClickListener(listener);
		tvRegion.setOnClickListener(listener);
	}
	
	private void sendCode() {
		final String phone = mEditText.getText().toString().trim();
		int tempCode;
		try {
			// A code that does not parse falls back to 852: "44" gives 44, while a non-numeric
			// string gives 852.
			tempCode = Integer.parseInt(code);
		} catch (Exception e) {
			e.printStackTrace();
			tempCode = 852;
		}
		// An effectively final copy, so the anonymous Observer can capture it.
		int realCode = tempCode;
		
		// The request is subscribed on the IO scheduler and observed on the main thread, so the
		// callbacks can touch views and show toasts.
		ApiServiceUtil.INSTANCE.getGAccountApi().sendCode(phone, realCode, "bind")
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Observer<EmptyJson>() {
				@Override
				public void onCompleted() {
				
				}
				
				@Override
				public void onError(Throwable e) {
					if (isSafe) {
						// A ClientErrorException with a non-empty errMessage shows that message.
						// Any other error, or an empty message, shows the generic send-failed
						// toast.
						if (e instanceof ClientErrorException) {
							if (!TextUtils.isEmpty(((ClientErrorException) e).errMessage())) {
								ToastUtil.showShort(((ClientErrorException) e).errMessage());
								return;
							}
						}
						ToastUtil.showShort(RoomResources.string.xlvs_hy_send_verify_code_error_toast);
					}
				}
				
				@Override
				public void onNext(EmptyJson emptyJson) {
					if (isSafe) {
						if (mPhoneNumLayoutInterface != null) {
							// Passes the number and code captured when the request started, not
							// what the field shows now.
							mPhoneNumLayoutInterface.onSendSuccess(phone, realCode);
						}
					}
				}
			});
	}
	
	public void setTitle(String title) {
		if (!TextUtils.isEmpty(title)) {
			mTitleText.setText(title);
		}
	}
	
	private void showRegionSheet(BindPhoneInputPhoneViewModel.BindPhoneRegionPickerPayload payload) {

		Activity activity = getActivitySafely();
		if (activity == null) {
			return;
		}
		
		// Each source is read only when the payload is non-null, and the sheet opens if at least
		// one of the three has entries.
		List<RegionJson> legacyRegions = (payload == null) ? null : payload.getLegacyRegions();
		List<RegionJson> hotRegions = (payload == null) ? null : payload.getHotRegions();
		RegionPickerData regionPickerData = (payload == null) ? null : payload.getRegionPickerData();
		boolean hasLegacyRegions = legacyRegions != null && !legacyRegions.isEmpty();
		boolean hasRegionPickerData = regionPickerData != null
			&& regionPickerData.getFlatRegions() != null
			&& !regionPickerData.getFlatRegions().isEmpty();
		boolean hasHotRegions = hotRegions != null && !hotRegions.isEmpty();
		
		// If all three are null or empty, the user gets a toast and no sheet opens.
		if (!hasLegacyRegions && !hasRegionPickerData && !hasHotRegions) {
			ToastUtil.showShort("No available region data");
			return;
		}
		
		RegionPickerSheet.OnItemPickerSelectedListener listener = new RegionPickerSheet.OnItemPickerSelectedListener() {
			@Override
			public void onSelect(RegionJson item) {
				// Both the prefix and code change, so the next sendCode uses the picked region.
				tvRegion.setText("+".concat(item.getCode()));
				code = item.getCode();
			}
		};
		
		// If building or showing the sheet throws, the error is only logged and no picker appears.
		try {
			RegionPickerSheet regionPickerSheet = new RegionPickerSheet(activity, listener, false, 1.4815f, legacyRegions, hotRegions, code, regionPickerData);
			regionPickerSheet.showOption();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when the view's context is not itself an Activity; callers then skip their
	 * work.
	 */
	private Activity getActivitySafely() {
		Context context = getContext();
		if (context instanceof Activity) {
			return (Activity) context;
		}
		return null;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Cleared before super so that later callbacks see the view as gone.
		isSafe = false;
		super.onDetachedFromWindow();
	}
	
	public void setPhoneNumLayoutInterface(PhoneNumLayoutInterface phoneNumLayoutInterface) {
		mPhoneNumLayoutInterface = phoneNumLayoutInterface;
	}
	
	/**
	 * Uses the application context of the view for hideSoftInput; a null view is ignored.
	 */
	public static void hideKeyboard(final View popupView) {
		if ((popupView == null)) {
			return;
		}
		Context ctx = popupView.getContext().getApplicationContext();
		AndroidPlatformUtil.hideSoftInput(ctx, popupView);
	}
	
	/**
	 * Implemented by the owning sheet to move to the verify-code step.
	 */
	public interface PhoneNumLayoutInterface {
		void onSendSuccess(String phoneNum, int region);
	}
}
