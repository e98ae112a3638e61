/*
 * Shows two recommendation switches for the logged-in user and keeps them matched to the server.
 * On each onResume, fetchData loads the current flags through MakeFriendsApi, and initSwitch
 * applies them; applying them also reinstalls each switch's change listener. A user tap sends both
 * switch values together through setRecommendSwitch, so each listener reads the other switch's
 * current state from the shared binding. A response with a non-empty err_msg, or a failed request,
 * flips the tapped switch back and shows a toast.
 */
package com.cyvarel.live.app.biz.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.post.api.MakeFriendsApi
import com.cyvarel.live.app.databinding.ActivityHomeRecommendSettingBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.util.json.containsKey
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.json.JSONObject
import rx.schedulers.Schedulers

class HomeRecommendSettingActivity : BaseActivity() {
    /**
     * Created on first use without locking; in this class it is only reached from onResume and the
     * switch listeners, which run on the main thread.
     */
    private val service by lazy(mode = LazyThreadSafetyMode.NONE) {
        MakeFriendsApi()
    }
    private lateinit var binding: ActivityHomeRecommendSettingBinding

    override fun getLayoutResId(): Int = R.layout.activity_home_recommend_setting

    override fun initView() {
        // binding must be assigned here before onResume calls fetchData, because every switch
        // helper reads it.
        binding = ActivityHomeRecommendSettingBinding.bind(findViewById(R.id.content))

    }

    override fun onResume() {
        super.onResume()

        // Refetching on every resume overwrites any local switch state with the server's values.
        fetchData()
    }

    private fun fetchData() {
        // When logged out, no request is made and both switches keep the state the layout gives
        // them.
        if (AccountManager.getInstance().isLogin()) {
            // The call runs on the IO scheduler and delivers on the main thread, and
            // bindUntilEvent ties the subscription to the activity's lifecycle.
            service.getRecommendSwitch()
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({ jsonObject ->
                    initSwitch(jsonObject)
                })
        }
    }

    private fun initSwitch(jsonObject: JSONObject?) {
        XLThreadPool.executeOnUiThread {
            // A null object or a missing key both give false. For example,
            // {"is_open_recommend":true} turns on only the room-release switch and leaves the
            // playmates switch off.
            if (jsonObject?.containsKey("is_open_find_list") == true) {
                switchAcceptSendingPlaymates(jsonObject.getBoolean("is_open_find_list") ?: false)
            } else {
                switchAcceptSendingPlaymates(false)
            }

            if (jsonObject?.containsKey("is_open_recommend") == true) {
                switchAllowRoomRelease(jsonObject.getBoolean("is_open_recommend") ?: false)
            } else {
                switchAllowRoomRelease(false)
            }
        }
    }

    /**
     * 允许进入推荐内容池
     */
    private fun switchAllowRoomRelease(isChecked: Boolean) {
        // The state is set before the listener is attached. Each call replaces the previous
        // listener, so repeated fetches do not stack listeners.
        binding.switchAllowRoomRelease.isChecked = isChecked
        // Only presses by the user reach the server; a change made in code, such as the reverts
        // below, normally sees isPressed false and returns early.
        binding.switchAllowRoomRelease.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }

            // The other switch's current state is read from the binding, so this request carries
            // both flags together.
            service.setRecommendSwitch(binding.switchAcceptSendingPlaymates.isChecked, isChecked)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({ jsonObject ->
                    if (jsonObject?.containsKey("err_msg") == true) {
                        // A present but empty err_msg counts as success and falls through to keep
                        // the new state.
                        val errMsg = jsonObject.getString("err_msg")
                        if (!TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showShort(errMsg)
                            // Undo the user's change because the server reported an error.
                            binding.switchAllowRoomRelease.isChecked = !isChecked
                            return@progressSubscribe
                        }
                    }
                    binding.switchAllowRoomRelease.isChecked = isChecked

                }, onError = {
                    binding.switchAllowRoomRelease.isChecked = !isChecked
                    ToastUtil.showShort(it)
                })
        }
    }

    /**
     * 接受推荐
     */
    private fun switchAcceptSendingPlaymates(isChecked: Boolean) {
        // Same pattern as switchAllowRoomRelease: set the state first, then replace the listener.
        binding.switchAcceptSendingPlaymates.isChecked = isChecked
        binding.switchAcceptSendingPlaymates.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }

            // Same request as the room-release switch, but with this switch's new value as the
            // first argument.
            service.setRecommendSwitch(isChecked, binding.switchAllowRoomRelease.isChecked)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({ jsonObject ->
                    if (jsonObject?.containsKey("err_msg") == true) {
                        val errMsg = jsonObject.getString("err_msg")
                        if (!TextUtils.isEmpty(errMsg)) {
                            ToastUtil.showShort(errMsg)
                            // Roll back the tap so the switch matches the server's unchanged
                            // value.
                            binding.switchAcceptSendingPlaymates.isChecked = !isChecked
                            return@progressSubscribe
                        }
                    }
                    binding.switchAcceptSendingPlaymates.isChecked = isChecked
                }, onError = {
                    binding.switchAcceptSendingPlaymates.isChecked = !isChecked
                    ToastUtil.showShort(it)
                })
        }
    }

    companion object {
        fun open(context: Context) {
            // Does nothing when isLogin(context) reports that the user is not logged in.
            if (AccountManager.getInstance().isLogin(context).not()) return
            val intent = Intent(context, HomeRecommendSettingActivity::class.java)
            if (context !is Activity) {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
