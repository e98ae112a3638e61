/*
 * Shows a paged list of purchasable equipment, split into cars and frames, for one shop tab, and
 * lets the user preview, buy, send or urge each item. refresh fetches a page from liveShopList
 * using the offset cursor. It either replaces or appends the adapter data, then updates the empty,
 * error and load-more states. ShopHolder rows read fragment state (isShowBuy, member, from,
 * tab_name, shopDataJson) to choose their buttons and actions. A confirmed purchase goes through
 * buy, which branches on the server status. Tab-show analytics fire from both onViewCreated and
 * setUserVisibleHint, so the event is sent whichever happens once the fragment is already visible.
 */
package com.cyvarel.live.roomsdk.room.biz.room.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TimeFactory
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.ShopDataJson
import com.cyvarel.live.roomsdk.bean.props.LivePrivilegeJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.me.OpenWalletUtils
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickShopEvent
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.roomsdk.room.infra.utils.EquipSendUtils
import kotlinx.android.synthetic.main.xlvs_hy_fragment_list.*
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class ShopFragment : BaseFragment() {
    /**
     * Paging cursor returned by the server; an empty string asks for the first page, and
     * refresh(true) resets it to that.
     */
    var offset: String = ""
    var tab_name: String? = ""
    var from: String? = ""
    /**
     * Button margins used in bind: 31dp on each side when only one button shows, 6dp on each side
     * when buy and send share the row.
     */
    val dp31: Int by lazyFast { UIUtil.dpToPx(31f) }
    val dp6: Int by lazyFast { UIUtil.dpToPx(6f) }
    var adapter: ShopAdapter? = null
    /**
     * Last first-page response; row clicks take its member to build the preview sent through
     * ClickShopEvent.
     */
    var shopDataJson: ShopDataJson? = null
    /**
     * Button mode, read only for items with a nonzero privilege_id: 1 shows buy only, 2 shows send
     * only, any other value shows both.
     */
    var isShowBuy = 0
    /**
     * When set, send goes straight to this member; when null, send opens the member chooser
     * instead.
     */
    var member: MemberJson? = null

    companion object {
        const val INTENT_SHOW_BUY = "isShowBuy"
        const val INTENT_MEMBER_JSON = "memberJson"

        /**
         * @param isShowBuy 显示哪个按钮
         * 0 两个都显示
         * 1 只显示buy
         * 2 只显示send
         */
        fun newInstance(
            tab_name: String,
            from: String,
            isShowBuy: Int = 0,
            member: MemberJson? = null
        ): ShopFragment {
            // Keys written here must match those read back in onViewCreated; a null member is
            // stored as a null parcelable and read back as null.
            val bundle = Bundle()
            bundle.putString("tab_name", tab_name)
            bundle.putString("from", from)
            bundle.putInt(INTENT_SHOW_BUY, isShowBuy)
            bundle.putParcelable(INTENT_MEMBER_JSON, member)
            val fragment = ShopFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.xlvs_hy_fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are unpacked here rather than in onCreate, so from, tab_name, isShowBuy and
        // member hold their defaults until the view exists.
        from = arguments?.getString("from", "")
        tab_name = arguments?.getString("tab_name", "")
        isShowBuy = arguments?.getInt(INTENT_SHOW_BUY, 0) ?: 0
        member = arguments?.getParcelable<MemberJson>(INTENT_MEMBER_JSON)
        // context!! throws if the fragment is not attached when the view is created.
        adapter = ShopAdapter(context!!)
        refreshLayout.setAdapter(adapter)
        refreshLayout.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                refresh(true)
            }

            override fun onLoadMore() {
                refresh(false)
            }
        })
        emptyView?.setOnRefreshClick {
            refresh(true)
        }
        // Initial load always runs as a refresh, so the first page replaces any existing adapter
        // data.
        refresh(true)
        // Tab mapping: "car" sends tab=car, "pendant" sends tab=frame, and any other tab sends an
        // empty map.
        if (userVisibleHint && context != null) {
            val map = HashMap<String, Any>()
            if (TextUtils.equals(tab_name, "car")) {
                map["tab"] = "car"
            } else if (TextUtils.equals(tab_name, "pendant")) {
                map["tab"] = "frame"
            }
            liveEvent(context!!, "equip_tab_show", "dress_page", map)
        }
    }

    /**
     * With isRefresh true the cursor is cleared and the page replaces the list; with false the
     * stored cursor is sent and the page is appended. Example: first call sends "", the server
     * returns offset "20", and the next onLoadMore sends "20".
     */
    fun refresh(isRefresh: Boolean) {
        if (isRefresh) {
            offset = ""
        }
        ApiServiceUtil.gLiveApi.liveShopList(from, tab_name, offset)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .compose(bindUntilEvent())
                .subscribe({
                    // The synthetic refreshLayout is null once the view is destroyed, so a late
                    // response is dropped before it touches any view.
                    if (refreshLayout == null) return@subscribe
                    // A null server offset is stored as "".
                    offset = it.offset ?: ""
                    if (isRefresh) {
                        shopDataJson = it
                        adapter?.setData(it.equipments)
                        refreshLayout.finishRefresh()
                    } else {
                        adapter?.addData(it.equipments)
                    }
                    showEmpty()
                    // The more flag alone decides whether load-more stays enabled, regardless of
                    // how many equipments came back.
                    if (it.more) {
                        refreshLayout.finishLoadMore()
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }, {
                    // The toast is shown before the view check, so it still appears after the view
                    // is gone.
                    ToastUtil.showShort(it)
                    if (refreshLayout == null) {
                        return@subscribe
                    }
                    showError()
                })
    }

    /**
     * The empty state follows the adapter's data, not this response. An empty appended page
     * therefore keeps the list visible, and only an empty list shows the empty view.
     */
    fun showEmpty() {
        refreshLayout.finishRefresh()
        if (adapter?.data?.isNotEmpty() == true) {
            emptyView?.hideEmpty()
        } else {
            emptyView?.showEmpty()
        }
    }

    /**
     * Both refresh and load-more indicators are finished because the same failure path serves
     * both. Existing rows stay on screen, and the error view appears only when there is nothing
     * loaded.
     */
    fun showError() {
        if (refreshLayout == null) {
            return
        }
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMoreWithError()
        if (adapter?.data?.isNotEmpty() == true) {
            emptyView?.hideEmpty()
        } else {
            emptyView?.showError()
        }
    }

    override fun isNeedLec(): View? {
        return refreshLayout
    }

    /**
     * Inner class so the holders it creates can read fragment fields such as isShowBuy, member and
     * shopDataJson.
     */
    inner class ShopAdapter(context: Context) : HeaderAdapter<PrivilegeJson>(context) {
        override fun onCreateAdapterViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<PrivilegeJson>? {
            val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.xlvs_item_shop, parent, false)
            return ShopHolder(view)
        }

        override fun onBindAdapterViewHolder(
            holder: BaseViewHolder<PrivilegeJson>?,
            position: Int
        ) {
            holder?.bind(mDataList[position], position)
        }
    }

    /**
     * Click listeners are attached once in init and read mItem, which bind replaces. A recycled
     * row therefore always acts on the item it currently shows.
     */
    inner class ShopHolder(view: View) : BaseViewHolder<PrivilegeJson>(view) {
        val tv_send = view.findViewById<TextView>(R.id.tv_send)
        val tv_time = view.findViewById<TextView>(R.id.tv_time)
        val wiv_cover = view.findViewById<WebImageView>(R.id.wiv_cover)
        val tv_price = view.findViewById<TextView>(R.id.tv_price)
        val tv_buy = view.findViewById<TextView>(R.id.tv_buy)
        val tv_comming_soon = view.findViewById<TextView>(R.id.tv_comming_soon)
        val ll_price = view.findViewById<View>(R.id.ll_price)
        val iv_currency = view.findViewById<ImageView>(R.id.iv_currency)
        var mItem: PrivilegeJson? = null

        init {
            tv_send.setOnClickListener {
                // Clicks before the first bind, while mItem is null, do nothing. The chooser path
                // passes activity type 3 and the item as the props to send.
                if (mItem != null) {
                    if (member != null) {
                        EquipSendUtils.equipSend(activity!!, member!!, mItem!!, from)
                    } else {
                        MemberChooseBuilder()
                            .setTitle(requireContext().getString(R.string.xlvs_hy_send_props_title))
                            .setFrom(from)
                            .setActivityType(3)
                            .setSendPropsData(mItem!!)
                            .build(requireContext())
                    }
                    val map = HashMap<String, Any?>()
                    // An item counts as a car when its vfx id is nonzero, and as a frame
                    // otherwise. Example: vfx null gives 0, which gives "frame".
                    if ((mItem?.vfx?.id ?: 0) != 0L) {
                        map["goods"] = "car"
                    } else {
                        map["goods"] = "frame"
                    }
                    map["way"] = "send"
                    map["privilege_id"] = mItem?.privilege_id
                    liveEvent(context!!, "store_buy", "hiya_goods", map)
                }
            }
            tv_buy.setOnClickListener {
                mItem?.run {
                    // privilege_id 0 marks a coming-soon item. bind labels this button "urge" for
                    // such items, and the click only reports interest for the current tab. This
                    // request has no lifecycle binding.
                    if (privilege_id == 0L) {
                        ApiServiceUtil.gLiveApi.liveShopUrge(tab_name)
                            .subscribeOn(Schedulers.io())
                            .mainThread()
                            .subscribe({
                                ToastUtil.showShort(R.string.xlvs_hy_success)
                            }, {
                                ToastUtil.showShort(it)
                            })
                    } else {
                        // Two analytics events are sent before the confirmation dialog, so they
                        // are counted even if the user cancels.
                        val map = HashMap<String, Any?>()
                        if ((mItem?.vfx?.id ?: 0) != 0L) {
                            map["goods"] = "car"
                        } else {
                            map["goods"] = "frame"
                        }
                        map["way"] = "buy"
                        map["privilege_id"] = mItem?.privilege_id
                        liveEvent(context!!, "store_buy", "hiya_goods", map)

                        val map2 = HashMap<String, Any>()
                        if ((mItem?.vfx?.id ?: 0) != 0L) {
                            map2["type"] = "car"
                        } else {
                            map2["type"] = "frame"
                        }
                        map2["way"] = "buy"
                        liveEvent(context!!, "show_popup", "dress", map2)
                        NormalAlertDialog.Builder(context!!)
                            .setMessage(resources.getString(R.string.xlvs_hy_are_you_sure_buy))
                            .setCancel(R.string.xlvs_hy_cancel, null)
                            .setConfirm(R.string.xlvs_hy_Confirm) {
                                // The currency passed is the item's own buy_currency, the same
                                // value bind uses to choose the bean or gold icon.
                                buy(mItem!!, mItem?.buy_currency)
                            }.build()?.show()
                    }
                }
            }
            // Row taps on coming-soon items are ignored. Otherwise the item's avatar and vfx are
            // written into a fresh LivePrivilegeJson on shopDataJson's member object, and that
            // object is posted for preview. With no loaded member the event carries null.
            view.setOnClickListener {
                if (mItem != null && mItem!!.privilege_id == 0L) {
                    return@setOnClickListener
                }
                val member = shopDataJson?.member
                member?.live_privilege = LivePrivilegeJson()
                member?.live_privilege?.avatar = mItem?.avatar
                member?.live_privilege?.vfx = mItem?.vfx
                EventBus.getDefault().post(ClickShopEvent(member))

                // The preview event reports the car name when vfx id is nonzero, and the avatar
                // name otherwise.
                val map = HashMap<String, Any?>()
                if ((mItem?.vfx?.id ?:0) != 0L) {
                    map["type"] = "car"
                    map["name"] = mItem?.vfx?.name
                } else {
                    map["type"] = "frame"
                    map["name"] = mItem?.avatar?.name
                }
                liveEvent(context!!, "equip_preview", "dress", map)
            }
        }

        override fun bind(item: PrivilegeJson?, position: Int) {
            // mItem is assigned first so the listeners set in init see the item now shown.
            mItem = item
            tv_time.text =
                TimeFactory.getTimeDesOnlyDay(context, item?.expire_duration ?:0, " ")
            wiv_cover.builder.setActualImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setImageUrl(item?.equip_url).build()
            tv_price.text = (item?.cost ?: 0).toString()

            // The casts require the parent layout to supply margin params. The margins are then
            // changed in place on these objects.
            val mpSend = tv_send.layoutParams as ViewGroup.MarginLayoutParams
            val mpBuy = tv_buy.layoutParams as ViewGroup.MarginLayoutParams

            // Coming-soon rows hide price and send, keep the time slot's space with INVISIBLE, and
            // show a single centred urge button regardless of isShowBuy.
            if (item != null && item.privilege_id == 0L) {
                tv_comming_soon.visibility = View.VISIBLE
                ll_price.visibility = View.GONE
                tv_time.visibility = View.INVISIBLE
                tv_buy.text = resources.getString(R.string.xlvs_hy_urge)
                tv_buy.visibility = View.VISIBLE
                tv_send.visibility = View.GONE
                mpBuy.marginStart = dp31
                mpBuy.marginEnd = dp31
            } else {
                tv_comming_soon.visibility = View.GONE
                ll_price.visibility = View.VISIBLE
                tv_time.visibility = View.VISIBLE
                tv_buy.text = resources.getString(R.string.xlvs_hy_Buy)
                // buy_currency 2 shows the gold-bean icon; any other value, including null, shows
                // the icon set by CurrencyWorker.
                if (item != null && item.buy_currency == 2) {
                    iv_currency.setImageResource(R.drawable.xlvs_hy_ic_gold_bean)
                } else {
                    CurrencyWorker.setGoldIcon(iv_currency)
                }
                // Every branch sets both buttons' visibility, because holders are reused and a
                // previous item may have left either one hidden.
                when (isShowBuy) {
                    1 -> {
                        tv_buy.visibility = View.VISIBLE
                        tv_send.visibility = View.GONE
                        mpBuy.marginStart = dp31
                        mpBuy.marginEnd = dp31
                    }
                    2 -> {
                        tv_buy.visibility = View.GONE
                        tv_send.visibility = View.VISIBLE
                        mpSend.marginStart = dp31
                        mpSend.marginEnd = dp31
                    }
                    else -> {
                        tv_buy.visibility = View.VISIBLE
                        tv_send.visibility = View.VISIBLE
                        mpSend.marginStart = dp6
                        mpSend.marginEnd = dp6
                        mpBuy.marginStart = dp6
                        mpBuy.marginEnd = dp6
                    }
                }
            }
            // Margins were changed on the existing layoutParams objects, so a layout pass is
            // requested for the new values to take effect.
            tv_send.requestLayout()
            tv_buy.requestLayout()
        }
    }

    /**
     * Status 1 means bought and worn, so the room detail is refreshed. Status 2 means funds are
     * short: with currency 1 a non-cancelable dialog leads to the configured user-mission page,
     * and otherwise the recharge or wallet screen opens with recharge_num. Status 3 opens the
     * configured sign-in page if there is one. Any other status shows a generic failure.
     */
    fun buy(item: PrivilegeJson, currency_type: Int?) {
        ApiServiceUtil.gLiveApi
            .liveEquipBuy(item.privilege_id, currency_type)
            .compose(bindUntilEvent())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .progressSubscribe({
                when (it.status) {
                    1 -> {
                        ToastUtil.showShort(resources.getString(R.string.xlvs_hy_purchase_worn))
                        RoomHeartManager.getInstance().refreshDetail()
                    }
                    2 -> {
                        if (currency_type == 1) {
                            NormalAlertDialog.Builder(activity!!)
                                .setCancelable(false)
                                .setMessage(R.string.xlvs_hy_Insufficient_gems)
                                .setConfirm(R.string.xlvs_hy_Go_to) {
                                    SchemeUtilsProxy.getInstance()
                                        .openActivityByUrl(
                                            context!!,
                                            LiveConfig.getLiveConfig().web_url_config?.user_mission_url
                                        )
                                }.build()?.show()
                        } else {
                            ToastUtil.showShort(resources.getString(R.string.xlvs_hy_Insufficient_balance))
                            if ((item.vfx?.id ?: 0L) != 0L) {
                                OpenWalletUtils.openRechargeOrWallet(context!!, "other", it.recharge_num)
                            } else {
                                OpenWalletUtils.openRechargeOrWallet(context!!, "other", it.recharge_num)
                            }
                        }
                    }
                    3 -> {
                        ToastUtil.showShort(context?.getString(R.string.xlvs_hy_buy_fail_bean_not_enough))
                        ConfigManager.webUrlConfigContentJson?.signin_index?.let {
                            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, it)
                        }
                    }
                    else -> {
                        ToastUtil.showShort(context?.getString(R.string.xlvs_hy_buy_fail))
                    }
                }
            }, activity)
    }

    /**
     * Covers the case where the tab becomes visible after the fragment has resumed; isResumed
     * keeps this from firing before onViewCreated has read tab_name. The map follows the same tab
     * mapping as onViewCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed && context != null) {
            val map = HashMap<String, Any>()
            if (TextUtils.equals(tab_name, "car")) {
                map["tab"] = "car"
            } else if (TextUtils.equals(tab_name, "pendant")) {
                map["tab"] = "frame"
            }
            liveEvent(context!!, "equip_tab_show", "dress_page", map)
        }
    }

}
