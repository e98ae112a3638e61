/*
 * Shows a searchable country list and hands the picked country back to the hosting activity. The
 * host calls bindData with the full list and bindQueryText with the user's text, in either order:
 * a query that arrives before data is stored and replayed once data is bound. SearchAdapter starts
 * from a copy of the full list, and its Filter rebuilds the shown items from mData on each query.
 * Tapping a row returns that FlagJson under kRegionCode with RESULT_OK and finishes the activity.
 */
package com.cyvarel.live.app.biz.user.picker

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.user.picker.CountryAdapter.RegionHolder
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import java.util.ArrayList
import java.util.Locale

class SearchCountryFragment : Fragment() {
    lateinit var recycler: RecyclerView
    lateinit var tv_no_result: TextView

    /**
     * Full unfiltered list; while it is null, bindQueryText defers the query instead of filtering.
     */
    var mData: MutableList<FlagJson>? = null
    /**
     * Lowercased query saved before data exists; bindData applies it.
     */
    private var mQueryText: String? = null
    private lateinit var mAdapter: SearchAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_country, container, false).apply {
            recycler = findViewById(R.id.recycler)
            tv_no_result = findViewById(R.id.tv_no_result)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Lets the BaseActivity update its back-navigation state each time this fragment is shown
        // or hidden.
        super.onHiddenChanged(hidden)
        (activity as? BaseActivity)?.refreshBackNavigationState()
    }

    /**
     * Needs onCreateView to have run, since it configures recycler; every call builds a new
     * SearchAdapter seeded from the given list.
     */
    fun bindData(data: MutableList<FlagJson>?) {
        mData = data
        mAdapter = SearchAdapter()
        val llm = LinearLayoutManager(activity)
        recycler.layoutManager = llm
        recycler.setHasFixedSize(true)
        recycler.adapter = mAdapter
        if (mQueryText != null) {
            mAdapter.filter.filter(mQueryText)
        }
    }

    fun bindQueryText(newText: String) {
        // Before data arrives the query is only kept; afterwards an empty query is ignored, so the
        // list stays as last filtered.
        if (mData == null) {
            mQueryText = newText.lowercase(Locale.ROOT)
        } else if (!TextUtils.isEmpty(newText)) {
            mAdapter.filter.filter(newText.lowercase(Locale.ROOT))
        }
    }

    inner class SearchAdapter : RecyclerView.Adapter<RegionHolder>(), Filterable {
        val items: MutableList<FlagJson> = mutableListOf()

        /**
         * Copies mData as it is at construction, so the list starts unfiltered.
         */
        init {
            items.clear()
            if (!mData.isNullOrEmpty()) {
                items.addAll(mData!!)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionHolder {
            val holder: RegionHolder = RegionHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_country, parent, false)
            )

            // Puts the tapped FlagJson in the result intent as a Parcelable and closes the host
            // activity.
            holder.itemView.setOnClickListener{
                val position: Int = holder.adapterPosition
                val data = items[position]
                val intent = Intent()
                intent.putExtra("kRegionCode", data as Parcelable?)
                activity!!.setResult(Activity.RESULT_OK, intent)
                activity!!.finish()
            }
            return holder
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RegionHolder, position: Int) {
            val json = items[position]
            holder.tv_name.setText(json.country)
        }

        override fun getFilter(): Filter {
            return object: Filter() {
                /**
                 * Runs on the Filter's worker thread and scans all of mData, not the shown items,
                 * so each query starts afresh. A row matches when its pinyin starts with the query
                 * (case-sensitive, hence the lowercasing in bindQueryText) or its country contains
                 * it ignoring case, e.g. "ind" keeps "India".
                 */
                override fun performFiltering(constraint: CharSequence): FilterResults {
                    val filterList = mutableListOf<FlagJson>()
                    for (data in mData!!) {
                        if (data.pinyin!!.startsWith(constraint.toString())
                            || data.country?.contains(constraint, ignoreCase = true) == true) {
                            filterList.add(data)
                        }
                    }
                    val fr = FilterResults()
                    fr.count = filterList.size
                    fr.values = filterList
                    return fr
                }

                override fun publishResults(
                    constraint: CharSequence,
                    results: FilterResults
                ) {
                    // Runs on the main thread: swaps in the matches, shows tv_no_result only when
                    // none matched, then redraws the whole list.
                    val res = results.values as ArrayList<FlagJson>
                    items.clear()
                    items.addAll(res)
                    if (results.count == 0) {
                        tv_no_result.visibility = View.VISIBLE
                    } else {
                        tv_no_result.visibility = View.INVISIBLE
                    }
                    notifyDataSetChanged()
                }

            }
        }
    }
}
