/*
 * Shows a privacy settings screen with two switches stored on the server, plus links to three
 * other settings screens. The two switches control lists related to the user and who may send them
 * messages. initView first paints both row labels from the cached account, then refresh fetches
 * the profile and repaints them, and initClick wires up the rows. Tapping a switch row opens a
 * tick bottom sheet whose options are keyed by string resource ids; the chosen id becomes a number
 * sent through misSwitchCtl, which on success writes it into the cached account, saves it and
 * relabels the row. The binding is assigned in initView, before any of this runs.
 */
package com.cyvarel.live.app.biz.me.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.me.BlackListActivity
import com.cyvarel.live.app.biz.me.HomeRecommendSettingActivity
import com.cyvarel.live.app.biz.me.NoblePrivilegeSettingActivity
import com.cyvarel.live.app.databinding.ActivitySettingPrivacyBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectTickBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import org.json.JSONObject
import rx.schedulers.Schedulers

class PrivacySettingActivity : BaseActivity() {

    companion object {

        const val TAG = "PrivacySetting"

        /**
         * Starts this screen from any Context, adding FLAG_ACTIVITY_NEW_TASK when the context is
         * not an Activity, because Android requires a new task in that case.
         */
        fun open(context: Context) {
            val intent = Intent(context, PrivacySettingActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_setting_privacy
    }

    /**
     * Assigned only in initView; the click handlers and the network callbacks in misSwitchCtl and
     * refresh all read it, so they must not run before initView.
     */
    lateinit var binding: ActivitySettingPrivacyBinding

    override fun initView() {
        // Binds to the content_view already inflated from getLayoutResId instead of inflating a
        // new layout.
        binding = ActivitySettingPrivacyBinding.bind(findViewById(R.id.content_view))

        // Mapping for user_data_privacy: 1 shows "not allow", 2 shows "only show to me", and
        // anything else shows "allow all", including 0 and a null userInfo. For example, a cached
        // value of 2 gives the "only show to me" label.
        val isEveryone = AccountManager.getInstance().userInfo?.user_data_privacy
        when (isEveryone) {
            1 -> {
                binding.menuListsRelatedToMe.setRightText(getString(R.string.network_item_not_allow))
            }
            2 -> {
                binding.menuListsRelatedToMe.setRightText(getString(R.string.live_follower_tab_only_show_to_me))
            }
            else -> {
                binding.menuListsRelatedToMe.setRightText(getString(R.string.network_item_allow_all))
            }
        }

        val allowAllStr = getString(R.string.network_item_allow_all)
        val isAllowStr = getString(R.string.private_permission_receive_message_title)
        // Mapping for user_receive_permission: only 1 shows the receive-message title; 0, any
        // other number or null shows "allow all".
        val isNotAllow = AccountManager.getInstance().userInfo?.user_receive_permission
        when (isNotAllow) {
            1 -> {
                binding.menuPermissionToReceiveMessages.setRightText(isAllowStr)
            }
            else -> {
                binding.menuPermissionToReceiveMessages.setRightText(allowAllStr)
            }
        }
        // Runs after the cached labels are painted, so the screen shows cached state until the
        // profile request returns.
        refresh()
        initClick()
    }

    private fun initClick() {
        binding.menuListsRelatedToMe.setOnClickListener {
            val dialog: BaseSelectBottomSheet?
            val items: MutableList<BaseSelectBottomSheet.OptionItem> = ArrayList()
            // Each option's second argument is a string resource id, which comes back as `which`
            // when the option is tapped. The third argument ticks the option when the cached value
            // matches, so a null userInfo leaves every option unticked.
            items.add(
                BaseSelectBottomSheet.OptionItem(
                    getString(R.string.network_item_allow_all),
                    R.string.network_item_allow_all,
                    AccountManager.getInstance().userInfo?.user_data_privacy == 0
                )
            )
            items.add(
                BaseSelectBottomSheet.OptionItem(
                    getString(R.string.network_item_not_allow),
                    R.string.network_item_not_allow,
                    AccountManager.getInstance().userInfo?.user_data_privacy == 1
                )
            )
            items.add(
                BaseSelectBottomSheet.OptionItem(
                    getString(R.string.live_follower_tab_only_show_to_me),
                    R.string.live_follower_tab_only_show_to_me,
                    AccountManager.getInstance().userInfo?.user_data_privacy == 2
                )
            )
            dialog =
                SelectTickBottomSheet(this, object : BaseSelectBottomSheet.OnSheetItemClickListener {
                    override fun onSheetItemClicked(which: Int, tag: JSONObject?) {
                        // Matches `which` against the same resource ids used to build the options
                        // and sends 0, 1 or 2. An id not listed here sends nothing.
                        when (which) {
                            R.string.network_item_allow_all -> {
                                misSwitchCtl(0, "user_data_privacy")
                            }
                            R.string.network_item_not_allow -> {
                                misSwitchCtl(1, "user_data_privacy")
                            }
                            R.string.live_follower_tab_only_show_to_me -> {
                                misSwitchCtl(2, "user_data_privacy")
                            }
                        }
                    }
                })
            // The sheet is rebuilt on every tap, so the tick always reflects the cached value at
            // that moment. The cancel row is hidden.
            dialog.setCancelVisibility(View.GONE)
            dialog.addItems(items)
            dialog.showOption()
        }

        binding.menuPermissionToReceiveMessages.setOnClickListener {
            val dialog: BaseSelectBottomSheet?
            val items: MutableList<BaseSelectBottomSheet.OptionItem> = java.util.ArrayList()
            items.add(
                BaseSelectBottomSheet.OptionItem(
                    getString(R.string.network_item_allow_all),
                    R.string.network_item_allow_all,
                    AccountManager.getInstance().userInfo?.user_receive_permission == 0
                )
            )
            items.add(
                BaseSelectBottomSheet.OptionItem(
                    getString(R.string.private_permission_receive_message_title),
                    R.string.private_permission_receive_message_title,
                    AccountManager.getInstance().userInfo?.user_receive_permission == 1

                )
            )

            // Same pattern as the sheet above, with only two options, mapped to 0 and 1 for
            // user_receive_permission.
            dialog =
                SelectTickBottomSheet(this,
                    object : BaseSelectBottomSheet.OnSheetItemClickListener {
                        override fun onSheetItemClicked(which: Int, tag: JSONObject?) {
                            when (which) {
                                R.string.network_item_allow_all -> {
                                    misSwitchCtl(0, "user_receive_permission")
                                }
                                R.string.private_permission_receive_message_title -> {
                                    misSwitchCtl(1, "user_receive_permission")
                                }
                            }
                        }
                    })
            dialog.setCancelVisibility(View.GONE)
            dialog.addItems(items)
            dialog.showOption()
        }

        binding.menuBlockedList.setOnClickListener {
            BlackListActivity.open(this)
        }

        binding.menuNoblePrivilege.setOnClickListener {
            NoblePrivilegeSettingActivity.open(this)
        }

        binding.menuHomeRecommendSetting.setOnClickListener {
            HomeRecommendSettingActivity.open(this)
        }
    }

    /**
     * Sends one switch change to the server, with the request on the io scheduler and the result
     * on the main thread. bindUntilEvent ties the request to this activity's lifecycle. The cache
     * and label change only in the success callback, so a failed request leaves the screen as it
     * was. A switchName other than the two handled here changes nothing locally.
     */
    fun misSwitchCtl(value: Int, switchName: String) {
        ApiServiceUtil.gLiveApi.misSwitchCtl(switchName, value).subscribeOn(Schedulers.io()).mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                if (switchName == "user_data_privacy") {
                    // The value is stored even if it matches no label case below; in that case the
                    // row keeps its old text.
                    AccountManager.getInstance().userInfo?.user_data_privacy = value
                    AccountManager.getInstance()
                        .saveToPreference(AccountManager.getInstance().userInfo)
                    when (value) {
                        0 -> {
                            binding.menuListsRelatedToMe.setRightText(getString(R.string.network_item_allow_all))
                        }
                        1 -> {
                            binding.menuListsRelatedToMe.setRightText(getString(R.string.network_item_not_allow))
                        }
                        2 -> {
                            binding.menuListsRelatedToMe.setRightText(getString(R.string.live_follower_tab_only_show_to_me))
                        }
                    }
                } else if (switchName == "user_receive_permission") {
                    // Mirrors the branch above for user_receive_permission. Only 0 and 1 have
                    // labels.
                    AccountManager.getInstance().userInfo?.user_receive_permission = value
                    AccountManager.getInstance()
                        .saveToPreference(AccountManager.getInstance().userInfo)
                    when (value) {
                        0 -> {
                            binding.menuPermissionToReceiveMessages.setRightText(getString(R.string.network_item_allow_all))
                        }
                        1 -> {
                            binding.menuPermissionToReceiveMessages.setRightText(getString(R.string.private_permission_receive_message_title))
                        }
                    }
                }
            }, this, true)
    }

    private fun refresh() {
        // When not logged in, no request is made and the labels painted from the cache in initView
        // stay as they are.
        if (!AccountManager.getInstance().isLogin(this)) return
        // Saves the fetched profile, then repaints both rows with the same mappings used in
        // initView. If a mapping changes, it must be changed here, in initView and in
        // misSwitchCtl.
        ApiServiceUtil.gAccountApi.accountProfile().subscribeOn(Schedulers.io()).mainThread().compose(bindUntilEvent())
            .progressSubscribe(onNext = {
                AccountManager.getInstance().saveToPreference(it)
                val isEveryone = it?.user_data_privacy
                when (isEveryone) {
                    // A fetched user_data_privacy of 1 gives "not allow" and 2 gives "only show to
                    // me". Anything else, including a null profile, gives "allow all".
                    1 -> {
                        binding.menuListsRelatedToMe.setRightText(getString(R.string.network_item_not_allow))
                    }
                    2 -> {
                        binding.menuListsRelatedToMe.setRightText(getString(R.string.live_follower_tab_only_show_to_me))
                    }
                    else -> {
                        binding.menuListsRelatedToMe.setRightText(getString(R.string.network_item_allow_all))
                    }
                }

                val allowAllStr = getString(R.string.network_item_allow_all)
                val isAllowStr = getString(R.string.private_permission_receive_message_title)
                val isNotAllow = it?.user_receive_permission
                when (isNotAllow) {
                    // Only a fetched user_receive_permission of 1 shows the receive-message title;
                    // anything else falls back to "allow all".
                    1 -> {
                        binding.menuPermissionToReceiveMessages.setRightText(isAllowStr)
                    }
                    else -> {
                        binding.menuPermissionToReceiveMessages.setRightText(allowAllStr)
                    }
                }
            })
    }
}
