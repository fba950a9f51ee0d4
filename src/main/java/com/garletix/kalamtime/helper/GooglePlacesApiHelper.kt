package com.garletix.kalamtime.helper

import com.garletix.kalamtime.repository.model.GooglePlacesApiResponse
import com.garletix.kalamtime.repository.net.ApiCallInterface
import com.garletix.kalamtime.repository.net.Urls
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Places nearby search, on its own Retrofit client for the maps host.
 */
class GooglePlacesApiHelper private constructor() {
    /**
     * This uses default Gson and Retrofit's default client, so none of the app's interceptors or
     * 60-second timeouts apply to these calls.
     */
    private val api: ApiCallInterface = Retrofit.Builder()
        .baseUrl(Urls.GOOGLE_MAPS_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiCallInterface::class.java)

    /**
     * radius in metres; latLng as "lat,lng"; an empty searchQuery lists the places near by.
     */
    fun getGoogleNearbyPlaces(radius: Int, latLng: String, searchQuery: String): Call<GooglePlacesApiResponse> =
        api.getGooglePlaces(radius, latLng, searchQuery)

    companion object {
        @Volatile
        private var instance: GooglePlacesApiHelper? = null

        // The re-check inside synchronized stops two racing threads from each building a client.
        fun getInstance(): GooglePlacesApiHelper =
            instance ?: synchronized(this) { instance ?: GooglePlacesApiHelper().also { instance = it } }
    }
}
