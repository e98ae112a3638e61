/*
 * Shows a list of rooms to choose from. It loads the default list first and lets the user search
 * by room id; both paths end in setDataToAdapter, which switches between the result list and the
 * empty view. isSearchMode records whether search results are on screen. While it is true, the
 * toolbar back button and intercepted system back both call gotoBack, which clears the query and
 * reloads the default list. Event-bus updates are passed to the adapter so matching rows can be
 * refreshed in place.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.pk.PkApi
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomListItemJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.pk.event.CrossPkInviteRoomStatusUpdateEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyActivityChooseRoomBinding
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseParams
import com.cyvarel.live.util.android.AndroidPlatformUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.schedulers.Schedulers

class ChooseRoomActivity : BaseActivity() {

    private val pkApi by lazy(mode = LazyThreadSafetyMode.NONE) { PkApi() }
    private val roomAdapter by lazy(mode = LazyThreadSafetyMode.NONE) { ChooseRoomAdapter() }
    private lateinit var binding: XlvsHyActivityChooseRoomBinding

    companion object {

        const val INTENT_CHOOSE_PARAMS = "choose_params"

        /**
         * With an Activity context the screen starts for a result under params.requestCode; any
         * other context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and then no result
         * comes back.
         */
        fun open(context: Context, params: MemberChooseParams) {
            val intent = Intent(context, ChooseRoomActivity::class.java)
            intent.putExtra(INTENT_CHOOSE_PARAMS, params)
            if (context is Activity) {
                context.startActivityForResult(intent, params.requestCode)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    private var mParams: MemberChooseParams? = null

    /**
     * Every assignment calls refreshBackNavigationState, so the base class re-reads
     * isBackInterceptionEnabled. It becomes true on any search action, even one with empty text.
     */
    private var isSearchMode = false
        set(value) {
            field = value
            refreshBackNavigationState()
        }

    override fun getLayoutResId(): Int = R_2.layout.xlvs_hy_activity_choose_room

    override fun initView() {
        binding = XlvsHyActivityChooseRoomBinding.bind(findViewById(R_2.id.rootView))
        // Without params the screen finishes before any views are wired or any request is made.
        mParams = intent.getParcelableExtra(INTENT_CHOOSE_PARAMS)
        if (mParams == null) {
            finish()
            return
        }
        initTitle()
        initRecyclerView()
        initBackClick()
        initGlobalSearch()
        fetchRoomList()
    }

    private fun initTitle() {
        binding.title.text = mParams?.title
    }

    private fun initRecyclerView() {
        binding.rvGlobalSearchResult.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = roomAdapter
        }

    }

    private fun initBackClick() {
        binding.ivBack.setOnClickListener {
            if (isSearchMode) {
                gotoBack()
            } else {
                // Outside search mode the result is RESULT_OK with an empty Intent, so no chosen
                // room is returned from this path.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun initGlobalSearch() {
        binding.etGlobalSearchRoom.apply {
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    processSearchAction(this, v)
                    true
                } else {
                    false
                }
            }
            // 设置输入长度最多为20
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Example: pasting 25 characters keeps the first 20 and puts the cursor at 20.
                // setText fires this callback again, but length 20 passes the check and stops the
                // loop.
                override fun afterTextChanged(editable: Editable?) {
                    val length = editable?.toString()?.length ?: 0
                    if (length > 20) {
                        val mTempString = editable?.toString()?.substring(0, 20)
                        setText(mTempString)
                        setSelection(mTempString?.length ?: 0)
                    }
                }
            })
        }
    }

    private fun processSearchAction(editText: CleanableEditText, tv: TextView) {
        isSearchMode = true
        // v is the field that raised the search action. A whitespace-only query passes this check
        // but is trimmed to an empty string before searching.
        if (!editText.text.isNullOrEmpty()) {
            startSearch(tv.text.trim().toString())
        } else {
            ToastUtil.showShort(editText.context.getString(R_2.string.xlvs_enter_room_id))
            showEmptyView()
        }
        AndroidPlatformUtil.hideSoftInput(this, editText as View)
    }

    private fun startSearch(searchId: String) {
        // toLongOrNull turns non-numeric input such as "abc" into null, which is passed on
        // unchanged. The request runs on the io scheduler and is handled on the main thread;
        // unlike the default list, a failure here shows the error state.
        pkApi.searchRoomList(searchId.toLongOrNull()).subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                setDataToAdapter(it?.room_list)
            }, {
                ToastUtil.showShort(it)
                binding.rvGlobalSearchResult.visibility = View.GONE
                binding.emptyView.showError()
            })
    }

    /**
     * A null list and an empty list both end in showEmptyView; only a list with at least one item
     * reaches the adapter.
     */
    private fun setDataToAdapter(roomList: ArrayList<RoomCrossPkRoomListItemJson>?) {
        roomList?.let {
            if (it.size > 0) {
                showRecyclerView()
                roomAdapter.setList(roomList)
                return@setDataToAdapter
            }
        }
        showEmptyView()
    }

    private fun fetchRoomList() {
        // Uses a new PkApi rather than the lazy pkApi field. A failure shows the plain empty view
        // rather than an error.
        PkApi().pkRoomList().subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({
                setDataToAdapter(it?.room_list)
            }, {
                showEmptyView()
            })
    }

    private fun showEmptyView() {
        binding.rvGlobalSearchResult.visibility = View.GONE
        binding.emptyView.showEmpty(
            getString(R_2.string.xlvs_hy_no_more_data),
            R_2.drawable.xlvs_ic_empty_no_data
        )
    }

    private fun showRecyclerView() {
        binding.rvGlobalSearchResult.visibility = View.VISIBLE
        binding.emptyView.hideEmpty()
    }

    /**
     * Returns the result list view, looked up by id rather than through binding.
     */
    override fun isNeedLec(): View = findViewById<RecyclerView>(R_2.id.rv_global_search_result)

    /**
     * The base class calls handleBackNavigation instead of its default back handling only while
     * this is true.
     */
    override fun isBackInterceptionEnabled(): Boolean = isSearchMode

    override fun handleBackNavigation() {
        if (isSearchMode) {
            gotoBack()
        } else {
            super.handleBackNavigation()
        }
    }

    /**
     * Clearing the flag first updates the back state; clearing the text and reloading then restore
     * the default list.
     */
    private fun gotoBack() {
        isSearchMode = false
        binding.etGlobalSearchRoom.setText("")
        fetchRoomList()
    }

    /**
     * Runs on the main thread, where the adapter is otherwise used. Events whose json is null are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrossPkInviteRoomStatusUpdateEvent(event: CrossPkInviteRoomStatusUpdateEvent) {
        val item = event.json ?: return
        roomAdapter.updateItem(item)
    }

}
