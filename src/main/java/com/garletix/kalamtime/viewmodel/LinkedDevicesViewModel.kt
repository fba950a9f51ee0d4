/*
 * Loads the user's active sessions, fetches location details for one chosen session and logs a
 * chosen session out. Each call publishes its loading, success or error state through its own
 * LiveData. Callers pick a session with setSession before calling getUserSessionInfo or
 * logoutSession, because both read its session_key from selectedUserSession. getAllSessions caches
 * the sorted list that allSessions exposes, and a successful logout removes the selected session
 * from that cache. Network work runs on the io scheduler, and results are delivered on the main
 * thread.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.SessionDeleteResponse
import com.garletix.kalamtime.repository.model.SessionInfoResponseModel
import com.garletix.kalamtime.repository.model.SessionsResponseModel
import com.garletix.kalamtime.repository.model.UserSession
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class LinkedDevicesViewModel @Inject
constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responsiveLiveData = MutableLiveData<ApiResponse<SessionsResponseModel>>()

    private val responseSessionInfoLiveData = MutableLiveData<ApiResponse<SessionInfoResponseModel>>()
    private val responsiveLogoutSessionLiveData = MutableLiveData<ApiResponse<SessionDeleteResponse>>()

    // Set by setSession and read by logoutSession and getUserSessionInfo, which send its
    // session_key; it stays null until a session is chosen.
    private var selectedUserSession: UserSession? = null

    // Filled only by a successful getAllSessions and shrunk by deleteSession after a logout; it is
    // null before the first successful load.
    private var allSessionsList: ArrayList<UserSession>? = null

    // Returns the cached list itself once it is loaded, and otherwise a new empty list, so callers
    // never receive null.
    val allSessions: List<UserSession>
        get() = allSessionsList.let { it } ?: ArrayList()

    // sorting in descending order by date time
    private fun sortDatetimeListDescending(customObjectList: ArrayList<UserSession>) {
        try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            // Lists of zero or one element need no ordering, so parsing is skipped; the pattern
            // expects updated_at as yyyy-MM-dd'T'HH:mm:ss.SSS followed by a literal Z.
            if (customObjectList.size > 1) {
                customObjectList.sortByDescending { format.parse(it.updated_at) }
            }
        } catch (e: Exception) {
            // A parse failure is caught and printed here, so getAllSessions still goes on to
            // publish the list.
            e.printStackTrace()
        }
    }

    private fun deleteSession(session: UserSession?) {
        // remove drops the first element equal to session and does nothing when no list has been
        // loaded.
        allSessionsList?.remove(session)
    }

    fun setSession(session: UserSession) {
        selectedUserSession = session
    }

    fun getSession(): UserSession? {
        return selectedUserSession
    }

    fun sessionsResponse(): MutableLiveData<ApiResponse<SessionsResponseModel>> {
        return responsiveLiveData
    }

    fun sessionInfoResponse(): MutableLiveData<ApiResponse<SessionInfoResponseModel>> {
        return responseSessionInfoLiveData
    }

    fun logoutSessionResponse(): MutableLiveData<ApiResponse<SessionDeleteResponse>> {
        return responsiveLogoutSessionLiveData
    }

    fun logoutSession(authorization: String) {
        Debugger.wtf("logoutSession", "Hit the API")
        val hashMap = HashMap<String, String>()
        // The key comes from the session chosen with setSession, so that call must come first.
        hashMap["session_key"] = selectedUserSession?.session_key.toString()

        disposables.add(
            repository.logoutSession(authorization, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responsiveLogoutSessionLiveData.setValue(ApiResponse.loading()) }
                .subscribe({
                    Debugger.wtf("logoutSession", "Response -> ${Gson().toJson(it)}")

                    // The session is removed from the cache before success is posted, so observers
                    // that read allSessions see the list without it.
                    selectedUserSession?.let {
                        deleteSession(it)
                    }

                    responsiveLogoutSessionLiveData.setValue(ApiResponse.success(it))
                },

                    {
                        Debugger.wtf("logoutSession", "Error -> ${Gson().toJson(it)}")
                        responsiveLogoutSessionLiveData.setValue(ApiResponse.error(it))
                    })


        )
    }

    fun getAllSessions(authorization: String) {
        Debugger.wtf("getAllSessions", "Hit the API")

        disposables.add(
            repository.getAllSessions(authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responsiveLiveData.setValue(ApiResponse.loading()) }
                .subscribe({
                    Debugger.wtf("getAllSessions", "Response -> ${Gson().toJson(it)}")

                    // Copying data into an ArrayList gives a mutable list to sort. The sorted list
                    // is written back into the response and also cached, so the published data and
                    // allSessions are the same list.
                    val sessionsList = ArrayList(it.data)
                    // Sort the Sessions List
                    sortDatetimeListDescending(sessionsList)

                    it.data = sessionsList

                    this.allSessionsList = sessionsList
                    responsiveLiveData.setValue(ApiResponse.success(it))
                },
                    {
                        Debugger.wtf("getAllSessions", "Error -> ${Gson().toJson(it)}")
                        responsiveLiveData.setValue(ApiResponse.error(it))
                    })


        )
    }

    fun getUserSessionInfo(authorization: String) {
        Debugger.wtf("getUserSessionInfo", "Hit the API")

        val hashMap = HashMap<String, String>()
        hashMap["session_key"] = selectedUserSession?.session_key.toString()

        disposables.add(
            repository.getUserSessionInfo(authorization, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responseSessionInfoLiveData.setValue(ApiResponse.loading()) }
                .subscribe({
                    Debugger.wtf("getUserSessionInfo", "Response -> ${Gson().toJson(it)}")

                    // The chosen session object is updated in place, with location set to the
                    // city, a comma and the country; city Paris and country France give "Paris,
                    // France". If the session was taken from allSessions, the cached entry shows
                    // the same value.
                    selectedUserSession?.let { it1 ->
                        it1.location = it.data.city + ", " + it.data.country_name
                    }

                    responseSessionInfoLiveData.setValue(ApiResponse.success(it))
                },
                    {
                        Debugger.wtf("getUserSessionInfo", "Error -> ${Gson().toJson(it)}")
                        responseSessionInfoLiveData.setValue(ApiResponse.error(it))
                    })


        )
    }
}
