/*
 * Shows a full-screen landing page that hosts the entertainment order fragment and restyles itself
 * from that fragment's callbacks. In initView the system bars and insets are set up, the
 * background is painted for the stored gender, and the fragment is installed. The fragment then
 * reports gender changes, background and header image URLs, and header scroll offsets, which
 * repaint the root and navigation bar, load images through Glide, and move or fade the header
 * image. currentGender and landingBackgroundUrl remember the last applied values, so repeated
 * callbacks are skipped. The companion object builds launch intents, starts the screen and builds
 * its scheme URL.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import kotlin.math.roundToInt

/**
 * Subclasses can override onGuideClick and createContentFragment to change the guide action or the
 * hosted fragment.
 */
open class EntertainmentOrderLandingActivity : BaseActivity(), EntertainmentOrderFragment.Callbacks {

    /**
     * The gender whose colours are currently painted, compared in onGenderSelected to skip a
     * repaint.
     */
    private var currentGender: EntertainmentOrderGender = EntertainmentOrderGender.MALE
    /**
     * The last background URL sent to Glide, already normalized so blank is stored as null.
     */
    private var landingBackgroundUrl: String? = null

    /**
     * Falls back to DEFAULT_SOURCE when the extra is missing or empty, so an absent extra gives
     * "entertainment_order_landing". A blank value such as " " is not empty and is kept.
     */
    protected val source: String
        get() = intent.getStringExtra(EXTRA_SOURCE).orEmpty().ifEmpty { DEFAULT_SOURCE }

    override fun isFullScreen(): Boolean = true

    override fun isLightTheme(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the stored gender is ready if the base onCreate leads
        // into initView, which renders it.
        currentGender = readInitialGender()
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId(): Int = RoomResources.layout.wf_activity_entertainment_order_landing

    /**
     * applySystemBarStyle runs before renderGenderBackground, which then replaces the navigation
     * bar colour set there with the gender-specific one. The insets listener is installed before
     * the fragment is added.
     */
    override fun initView() {
        applySystemBarStyle()
        applySystemBarInsets()
        renderGenderBackground(currentGender)
        findViewById<ImageView>(RoomResources.id.iv_back).setOnClickListener { finish() }
        findViewById<ImageView>(RoomResources.id.iv_entertainment_order_guide).setOnClickListener {
            onGuideClick(source)
        }
        installContentFragment()
    }

    /**
     * Opens the fun_rule URL from the web URL config, and does nothing when the config, the field
     * or its text is null or blank.
     */
    protected open fun onGuideClick(source: String) {
        ConfigManager.webUrlConfigContentJson
            ?.fun_rule
            ?.takeIf { it.isNotBlank() }
            ?.let { url ->
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, url)
            }
    }

    override fun onGenderSelected(source: String, gender: EntertainmentOrderGender?) {
        // A null gender is treated as MALE, and an unchanged gender returns early with no repaint.
        val targetGender = gender ?: EntertainmentOrderGender.MALE
        if (currentGender == targetGender) return
        currentGender = targetGender
        renderGenderBackground(targetGender)
    }

    override fun onLandingBackgroundChanged(source: String, backgroundUrl: String?) {
        // Blank input becomes null, so "" and null count as the same value and do not trigger a
        // second load. A null URL still reaches loadLandingImage, which clears the view to
        // transparent.
        val normalizedUrl = backgroundUrl?.takeIf { it.isNotBlank() }
        if (landingBackgroundUrl == normalizedUrl) return
        landingBackgroundUrl = normalizedUrl
        loadLandingImage(RoomResources.id.iv_entertainment_order_gender_background, normalizedUrl)
    }

    override fun onLandingHeaderChanged(source: String, headerUrl: String?) {
        // Unlike the background, the header image has no dedupe and is reloaded on every call.
        loadLandingImage(RoomResources.id.iv_entertainment_order_background, headerUrl)
    }

    override fun onLandingHeaderOffsetChanged(offset: Int, collapsedFraction: Float) {
        val backgroundView = findViewById<ImageView>(RoomResources.id.iv_entertainment_order_background)
        backgroundView.translationY = offset.toFloat()
        // The header fades as it collapses: a collapsedFraction of 0.25 gives alpha 0.75, and 1
        // makes it fully transparent.
        backgroundView.alpha = 1f - collapsedFraction
    }

    protected open fun createContentFragment(): Fragment {
        return EntertainmentOrderFragment.newInstance(
            source = source,
            categories = readCategories(),
            initialServiceId = readInitialServiceId(),
            useLandingControlStyle = true,
        )
    }

    private fun readCategories(): List<EntertainmentOrderCategoryUiModel> {
        // A missing extra gives an empty list instead of null.
        return intent.getParcelableArrayListExtra<EntertainmentOrderCategoryUiModel>(EXTRA_CATEGORIES)
            .orEmpty()
    }

    private fun readInitialServiceId(): Long? {
        // getLongExtra needs a default, so hasExtra is checked first. An absent id becomes null,
        // while an explicitly passed 0 stays 0.
        return if (intent.hasExtra(EXTRA_INITIAL_SERVICE_ID)) {
            intent.getLongExtra(EXTRA_INITIAL_SERVICE_ID, 0L)
        } else {
            null
        }
    }

    private fun readInitialGender(): EntertainmentOrderGender {
        // Reads the stored gender preference, falling back to MALE when nothing is stored.
        return EntertainmentOrderGenderPreference.read() ?: EntertainmentOrderGender.MALE
    }

    private fun installContentFragment() {
        // After recreation the fragment manager restores the tagged fragment itself, so adding it
        // again would create a duplicate.
        if (supportFragmentManager.findFragmentByTag(CONTENT_FRAGMENT_TAG) != null) return
        supportFragmentManager.beginTransaction()
            .replace(
                RoomResources.id.entertainment_order_fragment_container,
                createContentFragment(),
                CONTENT_FRAGMENT_TAG,
            )
            .commit()
    }

    private fun renderGenderBackground(gender: EntertainmentOrderGender) {
        // MALE reuses the system bar colour resource, and FEMALE uses its own background colour.
        val backgroundColor = when (gender) {
            EntertainmentOrderGender.MALE -> RoomResources.color.wf_entertainment_order_landing_system_bar
            EntertainmentOrderGender.FEMALE -> RoomResources.color.wf_entertainment_order_landing_female_background
        }
        val resolvedBackgroundColor = ContextCompat.getColor(this, backgroundColor)
        findViewById<View>(RoomResources.id.entertainment_order_landing_root)
            .setBackgroundColor(resolvedBackgroundColor)
        // With edge-to-edge the navigation bar is transparent and the root colour shows through.
        // Otherwise the bar is painted the same resolved colour.
        window.navigationBarColor = if (EdgeToEdgeHelper.isSupported()) {
            Color.TRANSPARENT
        } else {
            resolvedBackgroundColor
        }
        // Dark icons are used whenever edge-to-edge is supported or the gender is FEMALE. Only
        // MALE without edge-to-edge keeps light icons.
        updateNavigationBarIconStyle(useDarkIcons = EdgeToEdgeHelper.isSupported() || gender == EntertainmentOrderGender.FEMALE)
    }

    private fun loadLandingImage(viewId: Int, url: String?) {
        val target = findViewById<ImageView>(viewId)
        // One transparent drawable serves as placeholder, fallback and error, so the view shows
        // nothing while loading, for a null URL, or after a failure.
        val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
        // A blank URL becomes null and hits Glide's fallback. Non-blank URLs first go through
        // HostCdnHelper.tryAdjustUrlIfNeed.
        val adjustedUrl = url
            ?.takeIf { it.isNotBlank() }
            ?.let { HostCdnHelper.tryAdjustUrlIfNeed(it) }

        Glide.with(target)
            .load(adjustedUrl)
            .placeholder(transparentDrawable)
            .fallback(transparentDrawable)
            .error(transparentDrawable)
            .into(target)
    }

    private fun updateNavigationBarIconStyle(useDarkIcons: Boolean) {
        // Only the light-navigation bit is in the mask, so the status bar appearance is left as it
        // was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                if (useDarkIcons) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
            )
        } else {
            val decorView = window.decorView
            val visibility = if (useDarkIcons) {
                // The older path sets or clears just the light navigation flag, keeping every
                // other visibility bit.
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
            decorView.systemUiVisibility = visibility
        }
    }

    private fun applySystemBarInsets() {
        val rootView = findViewById<View>(RoomResources.id.entertainment_order_landing_root)
        val backButton = findViewById<ImageView>(RoomResources.id.iv_back)
        val guideButton = findViewById<ImageView>(RoomResources.id.iv_entertainment_order_guide)
        val contentContainer = findViewById<View>(RoomResources.id.entertainment_order_fragment_container)

        // The margins are recomputed on every insets dispatch, so rotation or cutout changes
        // update them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val statusTopInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Takes the larger of the status bar inset and the cutout top. For example, a 24px
            // status bar with an 80px cutout gives 80.
            val statusTopPadding = maxOf(statusTopInset, insets.displayCutout?.safeInsetTop ?: 0)

            (backButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = statusTopPadding
            }.also(backButton::setLayoutParams)
            (guideButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = statusTopPadding
            }.also(guideButton::setLayoutParams)
            // The content starts below the header controls.
            (contentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // At density 2.75, 52dp is 143px, so a status padding of 80 gives a top margin of
                // 223px.
                topMargin = statusTopPadding + HEADER_CONTROL_HEIGHT_DP.toPx()
            }.also(contentContainer::setLayoutParams)
            // The insets are returned unconsumed, so they keep propagating.
            insets
        }
        // Asks for a fresh dispatch so the listener runs even if insets were already delivered
        // before it was attached.
        ViewCompat.requestApplyInsets(rootView)

        EdgeToEdgeHelper.bind(
            host = contentContainer,
            spec = EdgeToEdgeHelper.Spec(
                targets = listOf(
                    EdgeToEdgeHelper.Target({ contentContainer })
                )
            )
        )
    }

    private fun applySystemBarStyle() {
        // The status bar is transparent so the header image can draw behind it.
        window.statusBarColor = Color.TRANSPARENT
        // This is only an initial colour: renderGenderBackground replaces it right after in
        // initView.
        window.navigationBarColor = ContextCompat.getColor(
            this,
            RoomResources.color.wf_entertainment_order_landing_system_bar,
        )
        // The navigation bar divider colour exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }

        // Clearing both light flags gives light icons on both bars. renderGenderBackground later
        // sets the navigation icons per gender.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
            )
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
        }
        EdgeToEdgeHelper.enableWindow(
            activity = this,
            window = EdgeToEdgeHelper.WindowSpec(0, true, true),
        )
    }

    /**
     * Rounds dp times density, so 52 at density 3 gives 156.
     */
    private fun Int.toPx(): Int {
        return (this * resources.displayMetrics.density).roundToInt()
    }

    companion object {
        private const val EXTRA_SOURCE = "entertainment_order_source"
        private const val EXTRA_CATEGORIES = "entertainment_order_categories"
        private const val EXTRA_INITIAL_SERVICE_ID = "entertainment_order_initial_service_id"
        private const val EXTRA_INITIAL_GENDER = "entertainment_order_initial_gender"
        private const val DEFAULT_SOURCE = "entertainment_order_landing"
        private const val CONTENT_FRAGMENT_TAG = "entertainment_order_content"
        /**
         * The height in dp of the back and guide controls. The content container is pushed below
         * it in addition to the status padding.
         */
        private const val HEADER_CONTROL_HEIGHT_DP = 52

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return newIntent(
                context = context,
                source = DEFAULT_SOURCE,
                categories = emptyList(),
                initialServiceId = null,
                initialGender = EntertainmentOrderGender.MALE,
            )
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            source: String,
            categories: List<EntertainmentOrderCategoryUiModel> = emptyList(),
            initialServiceId: Long? = null,
            initialGender: EntertainmentOrderGender = EntertainmentOrderGender.MALE,
        ): Intent {
            // The intent always targets this class, even when a subclass is the one calling.
            return Intent(context, EntertainmentOrderLandingActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                // The list is copied into an ArrayList because the parcelable extra API needs one.
                putParcelableArrayListExtra(
                    EXTRA_CATEGORIES,
                    ArrayList(categories),
                )
                // The extra is written only when an id is present, which lets readInitialServiceId
                // tell "none" apart from 0.
                if (initialServiceId != null) {
                    putExtra(EXTRA_INITIAL_SERVICE_ID, initialServiceId)
                }
                // The gender is stored by its enum name.
                putExtra(EXTRA_INITIAL_GENDER, initialGender.name)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, source: String = DEFAULT_SOURCE, serviceId: Long? = null) {
            start(
                context = context,
                source = source,
                categories = emptyList(),
                initialServiceId = serviceId,
                initialGender = EntertainmentOrderGender.MALE,
            )
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            source: String,
            categories: List<EntertainmentOrderCategoryUiModel>,
            initialServiceId: Long? = null,
            initialGender: EntertainmentOrderGender = EntertainmentOrderGender.MALE,
        ) {
            val intent = newIntent(context, source, categories, initialServiceId, initialGender)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun buildSchemeUrl(): String {
            return buildSchemeUrl(source = DEFAULT_SOURCE, initialGender = EntertainmentOrderGender.MALE)
        }

        @JvmStatic
        fun buildSchemeUrl(source: String): String {
            return buildSchemeUrl(source = source, initialGender = EntertainmentOrderGender.MALE)
        }

        @JvmStatic
        fun buildSchemeUrl(source: String, initialGender: EntertainmentOrderGender): String {
            // The gender is mapped to a lowercase query value. Uri.Builder encodes source, so a
            // source of "a b" with FEMALE yields from=a%20b&gender=female.
            val genderValue = when (initialGender) {
                EntertainmentOrderGender.MALE -> "male"
                EntertainmentOrderGender.FEMALE -> "female"
            }
            return Uri.Builder()
                .scheme("hiya")
                .authority("openEntertainmentOrder")
                .appendQueryParameter("from", source)
                .appendQueryParameter("gender", genderValue)
                .build()
                .toString()
        }
    }
}
