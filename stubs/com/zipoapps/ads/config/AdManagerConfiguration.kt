/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package com.zipoapps.ads.config

/** The ad unit ids the app configures. */
class AdManagerConfiguration(
    val banner: String?,
    val interstitial: String?,
    val rewarded: String?,
    val native: String?,
    val exit_banner: String?,
    val exit_native: String?,
    val testAdvertisingIds: List<String>?,
) {
    class Builder {
        private var banner: String? = null
        private var interstitial: String? = null
        private var rewarded: String? = null
        private var native: String? = null
        private var exitBanner: String? = null
        private var exitNative: String? = null

        fun bannerAd(id: String) = apply { banner = id }
        fun interstitialAd(id: String) = apply { interstitial = id }
        fun rewardedAd(id: String) = apply { rewarded = id }
        fun nativeAd(id: String) = apply { native = id }
        fun exitBannerAd(id: String) = apply { exitBanner = id }
        fun exitNativeAd(id: String) = apply { exitNative = id }
        fun build() = AdManagerConfiguration(banner, interstitial, rewarded, native, exitBanner, exitNative, null)
    }
}
