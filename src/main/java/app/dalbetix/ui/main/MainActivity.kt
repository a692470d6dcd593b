/*
 * Hosts the main navigation screen. It builds its view binding by hand, checking each required
 * child, makes the toolbar the action bar driven by the NavController, and routes menu and Up
 * actions through navigation. A back press while the toolbar is in font-view state may show the
 * rate dialog or an offer instead of leaving. onCreate hooks AppTracker's layout tracker to the
 * decor view, and onDestroy clears the tracker's listener and callbacks.
 */
package app.dalbetix.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.viewbinding.ViewBindings
import app.dalbetix.R
import app.dalbetix.ui.BaseBindingActivity
import app.dalbetix.widget.ToolbarView
import app.dalbetix.databinding.ToolbarBinding
import com.zipoapps.ads.PhShimmerBannerAdView
import com.zipoapps.premiumhelper.d
import com.zipoapps.premiumhelper.ui.rate.h_2
import config.ConfigValues
import config.PremiumConfig
import destination.DestinationListener
import errors.ClickHandler
import rate.RateCallback
import tracking.AppTracker

class MainActivity : BaseBindingActivity<ToolbarBinding>() {

    /**
     * The getter looks up the NavHostFragment by id on every access, so it only works once the
     * content view holding that fragment is in place.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
    /**
     * Set in setupActionBar; Up navigation before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun createViewBinding(): ToolbarBinding {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false)
        // Id of the first required view that is missing
        var missingId = R.id.banner
        if (ViewBindings.findChildViewById<PhShimmerBannerAdView>(view, R.id.banner) != null) {
            missingId = R.id.container
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.container) != null) {
                missingId = R.id.fragment
                if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment) != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<ToolbarView>(view, R.id.toolbar)
                    if (toolbar != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be that
                        // type.
                        return ToolbarBinding(view as ConstraintLayout, toolbar)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getToolbar(): ToolbarView {
        return binding.toolbar
    }

    override fun setupDestinationListener() {
        navController.addOnDestinationChangedListener(DestinationListener(this))
    }

    override fun setupActionBar() {
        setSupportActionBar(binding.toolbar)

        appBarConfiguration = AppBarConfiguration.Builder().build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Title and home-as-up are hidden; navigation clicks on the toolbar go to the ClickHandler
        // set below.
        supportActionBar?.let {
            it.elevation = 0f
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items whose ids match a destination navigate there; any other item falls through to the
        // default handling.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // Back presses are only intercepted when the toolbar is in font-view state; otherwise back
        // behaves normally.
        if (getToolbar().isFontView) {
            val ph = d.a_2.a()
            val rateHelper = ph.o
            val config = rateHelper.a

            // The rate dialog shows only if SHOW_RATE_DIALOG is true. Then the mode decides:
            // VALIDATE_INTENT needs the stored "rate_intent" to equal "positive", ALL always shows
            // it, and NONE never does.
            val shownRate = if (config.getBoolean(PremiumConfig.SHOW_RATE_DIALOG)) {
                val rateMode: h_2.b_2 = config.get(PremiumConfig.RATE_MODE)
                when (rateMode) {
                    h_2.b_2.VALIDATE_INTENT -> ConfigValues.Lookup.getString(rateHelper.b, "rate_intent", "") == "positive"
                    h_2.b_2.ALL -> true
                    h_2.b_2.NONE -> false
                }
            } else {
                false
            }

            var offerHandled = false
            if (shownRate)
                // The offer is tried only when the rate dialog is not shown, and its result
                // decides whether back is consumed.
                h_2.d(this, RateCallback(this, ph))
            else
                offerHandled = ph.z.i(this)

            // The rate dialog or a handled offer takes the back press; otherwise back goes on.
            if (shownRate || offerHandled) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val tracker = AppTracker.getLayoutTracker()
        val view = window.decorView
        // The tracker's height threshold is set in pixels from a dimension resource, so it scales
        // with screen density.
        tracker.heightThreshold = resources.getDimensionPixelSize(R.dimen.tracker_thumb_height)
        // The listener is bound to the decor view and kept in the tracker so onDestroy can drop
        // the reference.
        tracker.listener = tracker.GlobalLayoutListener(view)
        view.viewTreeObserver.addOnGlobalLayoutListener(tracker.listener)

        d.a_2.a().j.q("main_screen")
    }

    override fun onDestroy() {
        super.onDestroy()

        val tracker = AppTracker.getLayoutTracker()
        // The tracker's listener and callbacks are cleared so the shared tracker no longer refers
        // to this destroyed activity.
        tracker.listener = null
        tracker.callbacks.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
