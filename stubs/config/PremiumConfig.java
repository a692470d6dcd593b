/* Stand-in for the ZipoApps PremiumHelper ad/premium SDK, which is not served: called members only. */
package config;

/** A configuration key of the SDK, with its type and its default. */
public final class PremiumConfig<T> {

    public enum RateDialogType { THUMBSUP, STARS }

    public enum CappingType { SESSION, GLOBAL }

    public static final PremiumConfig<String> MAIN_SKU = new PremiumConfig<>("main_sku", String.class, null);
    public static final PremiumConfig<String> ONETIME_SKU = new PremiumConfig<>("onetime_sku", String.class, null);
    public static final PremiumConfig<String> ONETIME_STRIKETHROUGH_SKU = new PremiumConfig<>("onetime_strikethrough_sku", String.class, null);
    public static final PremiumConfig<RateDialogType> RATE_DIALOG_TYPE = new PremiumConfig<>("rate_dialog_type", RateDialogType.class, RateDialogType.THUMBSUP);
    public static final PremiumConfig<com.zipoapps.premiumhelper.ui.rate.h_2.b_2> RATE_MODE =
            new PremiumConfig<>("rate_mode", com.zipoapps.premiumhelper.ui.rate.h_2.b_2.class, com.zipoapps.premiumhelper.ui.rate.h_2.b_2.VALIDATE_INTENT);
    public static final PremiumConfig<String> RATE_MIN_RATING = new PremiumConfig<>("rate_min_rating", String.class, null);
    public static final PremiumConfig<String> SUPPORT_EMAIL = new PremiumConfig<>("support_email", String.class, null);
    public static final PremiumConfig<String> SUPPORT_EMAIL_VIP = new PremiumConfig<>("support_email_vip", String.class, null);
    public static final PremiumConfig<String> BANNER_AD = new PremiumConfig<>("banner_ad", String.class, null);
    public static final PremiumConfig<String> INTERSTITIAL_AD = new PremiumConfig<>("interstitial_ad", String.class, null);
    public static final PremiumConfig<String> NATIVE_AD = new PremiumConfig<>("native_ad", String.class, null);
    public static final PremiumConfig<String> REWARDED_AD = new PremiumConfig<>("rewarded_ad", String.class, null);
    public static final PremiumConfig<String> EXIT_BANNER_AD = new PremiumConfig<>("exit_banner_ad", String.class, null);
    public static final PremiumConfig<String> EXIT_NATIVE_AD = new PremiumConfig<>("exit_native_ad", String.class, null);
    public static final PremiumConfig<String> APPLOVIN_MREC_AD = new PremiumConfig<>("applovin_mrec_ad", String.class, null);
    public static final PremiumConfig<String> ADS_PROVIDER = new PremiumConfig<>("ads_provider", String.class, null);
    public static final PremiumConfig<Boolean> ONBOARDING_ENABLED = new PremiumConfig<>("onboarding_enabled", Boolean.class, false);
    public static final PremiumConfig<Boolean> SHOW_RATE_DIALOG = new PremiumConfig<>("show_rate_dialog", Boolean.class, true);
    public static final PremiumConfig<Long> PRIMARY_CAPPING_TIMEOUT = new PremiumConfig<>("primary_capping_timeout", Long.class, 0L);
    public static final PremiumConfig<CappingType> PRIMARY_CAPPING_TYPE = new PremiumConfig<>("primary_capping_type", CappingType.class, CappingType.SESSION);
    public static final PremiumConfig<Long> SECONDARY_CAPPING_TIMEOUT = new PremiumConfig<>("secondary_capping_timeout", Long.class, 0L);
    public static final PremiumConfig<CappingType> SECONDARY_CAPPING_TYPE = new PremiumConfig<>("secondary_capping_type", CappingType.class, CappingType.SESSION);
    public static final PremiumConfig<String> TERMS_URL = new PremiumConfig<>("terms_url", String.class, null);
    public static final PremiumConfig<String> PRIVACY_URL = new PremiumConfig<>("privacy_url", String.class, null);

    public final String key;
    private final Class<T> type;
    private final T defaultValue;

    private PremiumConfig(String key, Class<T> type, T defaultValue) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /** The value stored as text, in this key's type; the default when none is stored. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public T parse(String text) {
        if (text == null) {
            return defaultValue;
        }
        if (type == Boolean.class) {
            return (T) Boolean.valueOf(text);
        }
        if (type == Long.class) {
            return (T) Long.valueOf(text);
        }
        if (type.isEnum()) {
            return (T) Enum.valueOf((Class) type, text);
        }
        return type.cast(text);
    }
}
