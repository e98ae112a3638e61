/*
 * Shows a searchable, sectioned region list with a side letter index and an optional hot-region
 * block. Data enters through updateAreaList or setAuditRegionData, which fill allRegions,
 * groupedRegions and hotRegions and mark the data as ready. Every change to the search text, the
 * data or audit mode goes through applyFilter. It filters by keyword, builds a flat item list with
 * headers in buildSections, passes it to the adapter, switches between the list and the empty
 * view, and rebuilds the side index from the header positions. Taps on items update the selected
 * code in this view and in the adapter before the listener is called.
 */
package com.cyvarel.live.base.biz.widget.regionpicker.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.base.biz.widget.regionpicker.RegionPickerData
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyViewRegionPickerBinding
import com.cyvarel.live.roomsdk.bean.acct.RegionJson
import android.widget.FrameLayout
import java.util.LinkedHashMap
import java.util.Locale

/**
 * 地区选择器视图
 * 提供搜索、字母索引、热门地区等功能
 */
class RegionPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout. It is
     * declared before emptyView and originalRecyclerPaddingBottom, which read from it during
     * property initialization.
     */
    private val binding = XlvsHyViewRegionPickerBinding.inflate(LayoutInflater.from(context), this, true)

    private var mItemPickerListener: ((RegionJson?) -> Unit)? = null
    private var selectedRegionCode: String? = null
    private var auditMode = false
    private var isDataInitialized: Boolean = false
    
    /**
     * Stores the tapped code here as well as in the adapter, so a later updateAreaList call with a
     * null selectedCode keeps that region selected.
     */
    private val regionAdapter = RegionPickerAdapter(context) { region ->
        updateSelectedCode(region?.code)
        mItemPickerListener?.invoke(region)
    }
    
    private var stickyDecoration: RegionStickyHeaderDecoration? = null

    // 数据相关
    private var allRegions: List<RegionJson> = emptyList()
    /**
     * When this map is non-empty, sections appear in its insertion order. When it is empty,
     * buildSections derives sections from region names instead.
     */
    private var groupedRegions: LinkedHashMap<String, List<RegionJson>> = linkedMapOf()
    private var hotRegions: List<RegionJson> = emptyList()
    private var currentKeyword: String = ""
    /**
     * Maps each section letter to the adapter index of its Header item. It is rebuilt on every
     * applyFilter, so side-index taps always match the current list.
     */
    private val sectionPositionMap: MutableMap<String, Int> = mutableMapOf()
    private val hideIndicatorRunnable = Runnable {
        binding.tvIndexIndicator.visibility = View.GONE
    }
    private val emptyView = binding.emptyView

    /**
     * Captured once at construction, so applyWindowInsets adds the inset to the layout's own
     * padding instead of stacking insets on each call.
     */
    private val originalRecyclerPaddingBottom: Int = binding.regionRecyclerView.paddingBottom

    init {
        // Must run before initRegionPicker, because applyFilter relies on the adapter and
        // decoration attached here.
        initView()
        // 初始化地区选择器
        initRegionPicker()
    }

    private fun initView() {
        binding.regionRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.regionRecyclerView.adapter = regionAdapter

        val headerDecoration = RegionStickyHeaderDecoration(regionAdapter)
        binding.regionRecyclerView.addItemDecoration(headerDecoration)
        stickyDecoration = headerDecoration

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every edit reruns the whole filter and rebuild, with no delay or batching.
            override fun afterTextChanged(s: Editable?) {
                currentKeyword = s?.toString() ?: ""
                updateClearButtonState(s)
                applyFilter()
            }
        })

        binding.sideIndexView.setOnLetterTouchListener { letter ->
            showIndicator(letter)
            val position = sectionPositionMap[letter]
            // A letter missing from the map leaves the list where it is. Offset 0 puts the section
            // header at the top of the list.
            if (position != null) {
                (binding.regionRecyclerView.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(position, 0)
            }
        }

        binding.sideIndexView.setOnTouchReleaseListener {
            hideIndicator()
        }

        binding.ivClear.visibility = View.GONE
        // Setting empty text fires afterTextChanged, which clears the keyword, hides this button
        // and refilters.
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        updateClearButtonState(binding.etSearch.text)

        binding.emptyView.setLightStatusBar(true)
        binding.emptyView.setGravityTop(120f)
        binding.emptyView.hideEmpty()
    }
    
    private fun initRegionPicker() {
        // Until data arrives, applyFilter hides the list, the empty view and the side index, so
        // the picker starts blank.
        isDataInitialized = false
        applyFilter()
    }

    fun setAuditRegionData() {
        auditMode = true
        // Audit mode lists at most one region, parsed from a string resource. listOfNotNull drops
        // it if the string has no '+'. With groupedRegions empty, the entry is sectioned by its
        // first letter, and auditMode suppresses the hot block and the side index.
        allRegions = listOfNotNull(parseRegionString(context.getString(R_2.string.xlvs_hy_default_regions_main)))
        groupedRegions = linkedMapOf()
        hotRegions = emptyList()
        isDataInitialized = true
        binding.searchContainer.visibility = View.GONE
        binding.sideIndexView.visibility = View.GONE
        binding.etSearch.setText("")
        binding.ivClear.visibility = View.GONE
        applyFilter()
    }
    
    /**
     * 更新地区数据列表
     * @param data 地区数据，如果为null则不更新数据
     * @param selectedCode 当前选中的地区编码，如果为null则使用上次选中的编码
     */
    fun updateAreaList(data: RegionPickerData? = null, selectedCode: String? = null) {
        // 如果提供了数据，则更新数据
        if (data != null) {
            allRegions = data.flatRegions
            // Wrapping the map in a new LinkedHashMap copies its entries and keeps their order, so
            // later changes to the caller's map do not reach this view.
            groupedRegions = LinkedHashMap(data.groupedRegions)
            hotRegions = data.hotRegions
            isDataInitialized = true
        }
        
        // 更新选中的编码
        updateSelectedCode(selectedCode ?: selectedRegionCode)
        applyFilter()
    }

    private fun parseRegionString(item: String): RegionJson? {
        // Splits at the first '+', and the '+' stays in the code. For example, "Foo +12" gives
        // name "Foo" and code "+12".
        val index = item.indexOf("+")
        if (index == -1) return null
        val name = item.substring(0, index).trim()
        val code = item.substring(index).trim()
        return RegionJson(code = code, name = name)
    }

    private fun applyFilter() {
        if (!isDataInitialized) {
            binding.regionRecyclerView.visibility = View.GONE
            emptyView.hideEmpty()
            binding.sideIndexView.visibility = View.GONE
            return
        }
        val isSearching = currentKeyword.isNotBlank()
        val baseRegions = filterRegions(currentKeyword)
        // The hot block is shown only when there is no keyword, audit mode is off and hot regions
        // exist.
        val showHot = !isSearching && !auditMode && hotRegions.isNotEmpty()
        val result = buildSections(baseRegions, showHot, isSearching)
        regionAdapter.setData(result.items)
        val isEmpty = result.items.isEmpty()
        val hasRegionItems = result.hasRegionItems
        // A result holding only the hot block has items but no region items, so the list is hidden
        // and the empty view is shown.
        binding.regionRecyclerView.visibility = if (!isEmpty && hasRegionItems) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!hasRegionItems) {
            emptyView.showEmpty(R_2.string.nothing.toLocalString)
        } else {
            emptyView.hideEmpty()
        }
        updateSideIndex(result.sectionPositions, isSearching)
    }

    private fun filterRegions(keyword: String): List<RegionJson> {
        if (keyword.isBlank()) return allRegions
        val lower = keyword.lowercase(Locale.getDefault())
        // Case-insensitive substring match on either name or code, using the default locale. For
        // example, "+1" matches code "+12". A null name or code never matches.
        return allRegions.filter { region ->
            region.name?.lowercase(Locale.getDefault())
                    ?.contains(lower) == true || region.code?.lowercase(Locale.getDefault())
                ?.contains(lower) == true
        }
    }

    private fun buildSections(
        regions: List<RegionJson>, showHot: Boolean, isSearching: Boolean
    ): SectionResult {
        val items = mutableListOf<RegionSectionItem>()
        val positions = linkedMapOf<String, Int>()
        val hasRegions = regions.isNotEmpty()

        if (showHot) {
            items.add(RegionSectionItem.Hot(hotRegions))
        }

        if (hasRegions && !isSearching) {
            items.add(RegionSectionItem.AllLabel(buildAllLabelTitle()))
        }

        if (isSearching) {
            regions.forEach { region ->
                items.add(RegionSectionItem.Region(region))
            }
            // Called on both return paths, so the sticky-header decoration is notified of every
            // rebuild before the adapter gets the new items.
            stickyDecoration?.invalidateHeaders()
            return SectionResult(items, hasRegions, positions)
        }

        if (groupedRegions.isNotEmpty()) {
            // The intersection set is built only when the filter removed regions. Otherwise the
            // group lists are used unchanged. Membership depends on RegionJson equality.
            val regionSet = if (regions.size != allRegions.size) regions.toSet() else null
            groupedRegions.forEach { (letter, list) ->
                val filteredList = if (regionSet != null) list.filter { it in regionSet } else list
                if (filteredList.isNotEmpty()) {
                    // Blank keys become "#" and others are upper-cased with Locale.ROOT, so "a"
                    // becomes "A". A group left empty after filtering gets no header.
                    val normalizedLetter = letter.ifBlank { "#" }.uppercase(Locale.ROOT)
                    items.add(RegionSectionItem.Header(normalizedLetter))
                    // Records the header's own index. For example, with the hot block at 0 and the
                    // all-label at 1, the first header sits at 2.
                    positions[normalizedLetter] = items.lastIndex
                    filteredList.forEach { region ->
                        items.add(RegionSectionItem.Region(region))
                    }
                }
            }
        } else {
            // Without groups, regions are sorted case-insensitively by name, with null treated as
            // "". A header is added each time the resolved letter changes, so consecutive regions
            // with the same letter share one header.
            val sorted = regions.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" })
            var lastSection: String? = null
            sorted.forEach { region ->
                val section = resolveSectionLetter(region)
                if (section != lastSection) {
                    items.add(RegionSectionItem.Header(section))
                    positions[section] = items.lastIndex
                    lastSection = section
                }
                items.add(RegionSectionItem.Region(region))
            }
        }

        stickyDecoration?.invalidateHeaders()
        return SectionResult(items, hasRegions, positions)
    }

    private fun resolveSectionLetter(region: RegionJson): String {
        // Trims first, so " brazil" gives "B". Empty or null names, and names starting with a
        // digit or symbol, give "#". isLetter also accepts non-Latin letters, which then form
        // their own sections.
        val name = region.name?.trim().orEmpty()
        if (name.isNotEmpty()) {
            val first = name.first()
            if (first.isLetter()) {
                return first.uppercaseChar().toString()
            }
        }
        return "#"
    }

    private data class SectionResult(
        val items: List<RegionSectionItem>,
        val hasRegionItems: Boolean,
        val sectionPositions: Map<String, Int>
    )
    
    private fun updateSelectedCode(code: String?) {
        selectedRegionCode = code
        regionAdapter.selectedRegionCode = code
    }

    private fun updateSideIndex(sectionPositions: Map<String, Int>, isSearching: Boolean) {
        sectionPositionMap.clear()
        sectionPositionMap.putAll(sectionPositions)
        // The map is still refreshed above, but the index is hidden while searching, in audit
        // mode, or when there are no headers.
        if (isSearching || auditMode || sectionPositions.isEmpty()) {
            binding.sideIndexView.visibility = View.GONE
            hideIndicator()
            return
        }

        val letters = computeLocaleLetters(sectionPositions.keys)

        if (letters.isNotEmpty()) {
            binding.sideIndexView.visibility = View.VISIBLE
            binding.sideIndexView.setLetters(letters)
        } else {
            binding.sideIndexView.visibility = View.GONE
            hideIndicator()
        }
    }

    private fun computeLocaleLetters(availableLetters: Set<String>): List<String> {
        if (availableLetters.isEmpty()) return emptyList()
        // A linked set drops duplicates after trimming and upper-casing while keeping header
        // order, and blank entries become "#".
        val normalized = linkedSetOf<String>()
        availableLetters.forEach { raw ->
            val letter = raw.trim().let { if (it.isEmpty()) "#" else it.uppercase(Locale.ROOT) }
            normalized.add(letter)
        }
        return normalized.toList()
    }

    private fun buildAllLabelTitle(): String {
        return R_2.string.log_in_09.toLocalString
    }

    private fun showIndicator(letter: String) {
        binding.tvIndexIndicator.text = letter
        binding.tvIndexIndicator.visibility = View.VISIBLE
        // Each touch restarts an 800 ms timer. The indicator stays up while the finger moves and
        // disappears 800 ms after the last letter, or at once on release.
        binding.tvIndexIndicator.removeCallbacks(hideIndicatorRunnable)
        binding.tvIndexIndicator.postDelayed(hideIndicatorRunnable, 800)
    }

    private fun hideIndicator() {
        binding.tvIndexIndicator.removeCallbacks(hideIndicatorRunnable)
        binding.tvIndexIndicator.visibility = View.GONE
    }
    
    fun setOnItemPickerListener(onItemClicker: (RegionJson?) -> Unit) {
        mItemPickerListener = onItemClicker
    }

    fun setOnBackClickListener(function: () -> Unit) {
        binding.titleView.setLeftClickListener {
            function()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes any pending hide callback so it is not left queued after the view leaves the
        // window.
        hideIndicator()
    }

    fun applyWindowInsets(bottomInset: Int) {
        // For example, original padding 16 plus an inset of 48 gives 64. Calling again with the
        // same inset changes nothing, and a smaller inset shrinks the padding again.
        val targetBottom = originalRecyclerPaddingBottom + bottomInset
        with(binding.regionRecyclerView) {
            if (paddingBottom != targetBottom) {
                setPadding(paddingLeft, paddingTop, paddingRight, targetBottom)
            }
        }
    }

    private fun updateClearButtonState(text: CharSequence?) {
        // Whitespace-only text still shows the button, even though filtering treats blank text as
        // no keyword.
        binding.ivClear.visibility =
            if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
