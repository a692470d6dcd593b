/*
 * Sets up the whole process at startup: it forces light theme, fills a PremiumHelperConfiguration
 * builder with the main activity, SKU, promo layouts, rate dialog settings, ad units, capping
 * rules and legal links, then checks that builder and throws on any missing required entry. If the
 * checks pass, it builds the configuration and creates a single shared helper instance under a
 * lock. After that it registers the tracker (a second registration throws), starts AppServices and
 * observes the process lifecycle. Order matters: the checks read back values written above, so any
 * new required key must be set before them.
 */
package app.dalbetix

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.dalbetix.ui.main.MainActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.zipoapps.ads.config.AdManagerConfiguration
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.zipoapps.premiumhelper.d
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker
import com.zipoapps.premiumhelper.ui.rate.f_2
import com.zipoapps.premiumhelper.ui.rate.g_2
import com.zipoapps.premiumhelper.ui.rate.h_2
import config.PremiumConfig
import services.AppServices
import support.SupportEmails
import tracking.AppTracker
import tracking.TrackerConfig

class App : Application(), DefaultLifecycleObserver {

    override fun onCreate() {
        super<Application>.onCreate()

        // Applied before any activity exists, so every screen starts in light mode whatever the
        // system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val builder = PremiumHelperConfiguration.a_2(0)
        builder.h = MainActivity::class.java
        // The main SKU comes from a string resource, and an empty resource makes the later
        // MAIN_SKU check throw, which stops startup.
        builder.a[PremiumConfig.MAIN_SKU.key] = getString(R.string.default_sku)

        // Each promo screen gets one layout; an empty array is rejected further down unless layout
        // skipping is on.
        builder.c = intArrayOf(R.layout.activity_start_like_pro)
        builder.f = intArrayOf(R.layout.activity_relaunch_premium)
        builder.g = intArrayOf(R.layout.activity_relaunch_sale)

        // Rate us dialog style
        val rateBuilder = f_2()
        rateBuilder.a = PremiumConfig.RateDialogType.STARS
        // This is a var because the null fallbacks below read back what was just assigned. With
        // these assignments, STARS, VALIDATE_INTENT and the built style are what reach the
        // configuration.
        var rateMode = h_2.b_2.VALIDATE_INTENT
        rateBuilder.b = rateMode
        val styleBuilder = g_2.a_2()
        styleBuilder.a = R.color.rate_button_color
        // The style keeps the builder's default values except the button colour set just above.
        rateBuilder.c = g_2(styleBuilder.a, styleBuilder.b, styleBuilder.c, styleBuilder.d, styleBuilder.e, styleBuilder.f)
        // The minimum rating 3 is stored further down as the string "3" under RATE_MIN_RATING.
        rateBuilder.f = 3
        rateBuilder.d = getString(R.string.support_email)
        rateBuilder.e = getString(R.string.support_email_vip)

        val selectedType = rateBuilder.a
        // THUMBSUP is only a fallback for a null type; with STARS assigned above, STARS is what
        // gets stored.
        val dialogType = selectedType ?: PremiumConfig.RateDialogType.THUMBSUP
        rateBuilder.b?.let { rateMode = it }
        // Startup fails here if no style was built, since the configuration requires one.
        val dialogStyle = rateBuilder.c ?: throw IllegalStateException("Rate dialog style is mandatory")

        // Support emails are only needed when the dialog is not of the thumbs-up type
        val supportEmails: SupportEmails?
        if (selectedType != PremiumConfig.RateDialogType.THUMBSUP) {
            val email = rateBuilder.d
            val vipEmail = rateBuilder.e
            // With STARS, both support strings must be non-null and non-blank, or startup throws
            // with the type name in the message.
            if (email == null || email.isBlank() || vipEmail == null || vipEmail.isBlank()) {
                throw IllegalStateException("Support emails are mandatory when rate type is : " + dialogType.name)
            }
            supportEmails = SupportEmails(email, vipEmail)
        } else {
            supportEmails = null
        }

        val minRating = rateBuilder.f
        // The rate count and minimum rating are applied below only when non-null.
        val rateCount = rateBuilder.g
        builder.a[PremiumConfig.RATE_DIALOG_TYPE.key] = dialogType.name
        builder.l = dialogStyle
        builder.a[PremiumConfig.RATE_MODE.key] = rateMode.name
        if (supportEmails != null) {
            builder.a(PremiumConfig.SUPPORT_EMAIL, supportEmails.email)
            builder.a(PremiumConfig.SUPPORT_EMAIL_VIP, supportEmails.vipEmail)
        }
        if (rateCount != null) {
            builder.b = rateCount.toInt()
        }
        if (minRating != null) {
            builder.a[PremiumConfig.RATE_MIN_RATING.key] = minRating.toInt().toString()
        }

        // Ad config
        val configuration = AdManagerConfiguration.Builder()
            .bannerAd(getString(R.string.banner_ad_unit_id))
            .interstitialAd(getString(R.string.interstitial_ad_unit_id))
            .rewardedAd(getString(R.string.rewarded_ad_unit_id))
            .nativeAd(getString(R.string.native_ad_unit_id))
            .exitBannerAd(getString(R.string.exit_banner_ad_unit_id))
            .exitNativeAd(getString(R.string.exit_native_ad_unit_id))
            .build()

        // Optional ad units are stored as empty strings when absent. The later ads check only
        // fails when both banner and interstitial are empty.
        val params = builder.a
        params[PremiumConfig.BANNER_AD.key] = configuration.banner ?: ""
        params[PremiumConfig.INTERSTITIAL_AD.key] = configuration.interstitial
        params[PremiumConfig.NATIVE_AD.key] = configuration.native ?: ""
        params[PremiumConfig.REWARDED_AD.key] = configuration.rewarded ?: ""
        params[PremiumConfig.EXIT_BANNER_AD.key] = configuration.exit_banner ?: ""
        params[PremiumConfig.EXIT_NATIVE_AD.key] = configuration.exit_native ?: ""
        // Test advertising IDs go into the extras bundle only when the ad configuration provides
        // them.
        configuration.testAdvertisingIds?.let {
            builder.m.putStringArray("test_advertising_ids", it.toTypedArray())
        }

        builder.a(PremiumConfig.ONBOARDING_ENABLED, true)
        // Stored as the string "false". MainActivity's back handling reads this flag, so with this
        // value a back press there goes to the offer path rather than the rate dialog.
        builder.a[PremiumConfig.SHOW_RATE_DIALOG.key] = false.toString()

        // Both capping stages share SESSION type; the primary timeout is 60 and the secondary is
        // 120.
        val cappingType = PremiumConfig.CappingType.SESSION
        builder.a(PremiumConfig.PRIMARY_CAPPING_TIMEOUT, 60L)
        builder.a(PremiumConfig.PRIMARY_CAPPING_TYPE, cappingType)
        builder.j = false
        builder.a(PremiumConfig.SECONDARY_CAPPING_TIMEOUT, 120L)
        builder.a(PremiumConfig.SECONDARY_CAPPING_TYPE, cappingType)

        // Terms and privacy policy
        builder.a[PremiumConfig.TERMS_URL.key] = getString(R.string.terms_and_conditions)
        builder.a[PremiumConfig.PRIVACY_URL.key] = getString(R.string.privacy_policy)

        // Validation of the configuration
        if (builder.h == null) {
            throw IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.")
        }
        val skipLayouts = builder.k
        // When layout skipping is on, all layout checks pass even with empty arrays.
        if (!skipLayouts && builder.c.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.")
        }
        if (!skipLayouts && builder.f.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.")
        }
        if (!skipLayouts && builder.g.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.")
        }
        val values = builder.a
        if (values[PremiumConfig.MAIN_SKU.key].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.")
        }
        val oneTimeSku = values[PremiumConfig.ONETIME_SKU.key]
        val strikethroughSku = values[PremiumConfig.ONETIME_STRIKETHROUGH_SKU.key]
        // A null SKU passes this check; only a present but empty one fails. For example, ONETIME
        // "x" with no strikethrough passes here but fails the next check.
        if (oneTimeSku?.isEmpty() == true || strikethroughSku?.isEmpty() == true) {
            throw IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty")
        }
        if (oneTimeSku != null && oneTimeSku.isNotEmpty() && strikethroughSku.isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.")
        }
        if (!skipLayouts && oneTimeSku != null && builder.g.isEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.")
        }
        // Fails only when both banner and interstitial are null or empty.
        if (values[PremiumConfig.BANNER_AD.key].isNullOrEmpty() && values[PremiumConfig.INTERSTITIAL_AD.key].isNullOrEmpty()) {
            throw IllegalArgumentException("Please provide ads configuration.")
        }
        if (values[PremiumConfig.TERMS_URL.key].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url")
        }
        if (values[PremiumConfig.PRIVACY_URL.key].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: You must configure Privacy url")
        }
        if (values[PremiumConfig.RATE_DIALOG_TYPE.key].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: RateDialog is not configured")
        }
        // Checked only when ADS_PROVIDER equals "APPLOVIN"; that key is not written in this
        // method.
        if (values[PremiumConfig.ADS_PROVIDER.key] == "APPLOVIN" && values[PremiumConfig.APPLOVIN_MREC_AD.key].isNullOrEmpty()) {
            throw IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined")
        }

        // Arguments are positional, with null or false in the slots this app leaves unset. The
        // main activity class cannot be null here because it was checked above.
        val premiumConfiguration = PremiumHelperConfiguration(
            builder.h!!, null, null, builder.b, builder.c, null,
            null, builder.f, builder.g, false, builder.j, builder.k, builder.l, builder.m, builder.a
        )

        // Create the premium helper instance once
        if (d.E == null) {
            // Double-checked locking: the outer test skips the lock once the instance exists, and
            // the inner test stops a second instance if two threads race. The startup timestamp is
            // recorded just before construction.
            synchronized(d.a_2) {
                if (d.E == null) {
                    StartupPerformanceTracker.a_2.a().a?.setPhStartTimestamp(System.currentTimeMillis())
                    val instance = d(this, premiumConfiguration)
                    d.E = instance
                    d.e(instance)
                }
            }
        }

        // Starts loading the raw animation at launch; the returned task is not kept, so a later
        // load of the same resource can use Lottie's composition cache.
        LottieCompositionFactory.fromRawRes(this, R.raw.flags_common)

        val trackerConfig = TrackerConfig(this)
        // Locked on the class object; if either field is already set it throws, so this
        // registration may run only once per process.
        synchronized(AppTracker::class.java) {
            if (AppTracker.application != null || AppTracker.config != null) {
                throw IllegalStateException("Already initialized!")
            }
            AppTracker.application = this
            AppTracker.config = trackerConfig
        }

        AppServices.init(this)
        // The application registers itself with the process-wide lifecycle, which lasts as long as
        // the process does.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
