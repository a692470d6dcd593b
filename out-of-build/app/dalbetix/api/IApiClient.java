/*
 * Declares the Retrofit HTTP interface for two GET requests, one returning a License and one
 * returning an Ad. Each method sends device and app details as query parameters and returns a Call
 * that runs only once the caller executes or enqueues it.
 */
package app.dalbetix.api;

import androidx.annotation.Keep;

import app.dalbetix.model.License;
import app.dalbetix.repositories.ad.Ad;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Keep stops code shrinking from removing this interface, which Retrofit reads reflectively at
 * runtime.
 */
@Keep
public interface IApiClient {

    /**
     * Retrofit leaves out any query parameter whose argument is null, such as a null debug flag.
     */
    @GET("/license/")
    Call<License> checkLicense(
        @Query("app_version") String appVersion,
        @Query("android_version") String androidVersion,
        @Query("vendor_name") String vendorName,
        @Query("model_name") String modelName,
        @Query("publisher") String publisher,
        @Query("install_id") String installId,
        @Query("android_id") String androidId,
        @Query("language") String language,
        @Query("sku") String sku,
        @Query("token") String token,
        @Query("debug") Boolean debug
    );

    /**
     * Unlike checkLicense, this request sends last_time and does not send android_id.
     */
    @GET("/config/")
    Call<Ad> getAd(
        @Query("app_version") String appVersion,
        @Query("android_version") String androidVersion,
        @Query("vendor_name") String vendorName,
        @Query("model_name") String modelName,
        @Query("publisher") String publisher,
        @Query("install_id") String installId,
        @Query("language") String language,
        @Query("sku") String sku,
        @Query("token") String token,
        @Query("debug") Boolean debug,
        @Query("last_time") Long time
    );
}
