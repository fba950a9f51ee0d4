/*
 * Loads pending friend requests, accepts a request and fetches notifications, each feeding its own
 * LiveData stream with loading, success or error states. The request and accept calls put the
 * string map through EncryptionUtil.encodedParams, without a Context, and decode the response's
 * encodedParams with decryptString and Gson. The notifications call sends only the auth string and
 * publishes the repository result as returned. Requests run on the IO scheduler and are observed
 * on the main thread. All subscriptions are collected in one CompositeDisposable.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.AcceptFriendRequest
import com.garletix.kalamtime.repository.model.NotificationsResponse
import com.garletix.kalamtime.repository.model.PendingRequestsModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

class FriendRequestViewModel@Inject constructor(private val repository: Repository) :
    ViewModel(){

    /**
     * Every subscription is added here. This class does not override onCleared, so nothing in it
     * disposes them.
     */
    private val disposables = CompositeDisposable()
    private val responsiveLiveData = MutableLiveData<ApiResponse<PendingRequestsModel>>()
    private val responsiveFriendLiveData = MutableLiveData<ApiResponse<AcceptFriendRequest>>()
    private val responsiveNotificationsLiveData = MutableLiveData<ApiResponse<NotificationsResponse>>()

    /**
     * The accessors expose the mutable streams directly, so repeated calls of the same request
     * overwrite earlier states.
     */
    fun friendRequestResponse() = responsiveLiveData
    fun notificationsRequestResponse() = responsiveNotificationsLiveData
    fun acceptFriendRequestResponse() = responsiveFriendLiveData

    fun hitFriendRequestApi(auth: String, params: HashMap<String, String>) {
        // Uses encodedParams rather than the public-key variant used by the password view model,
        // so no Context is needed.
        val encodedParams = EncryptionUtil.getInstance().encodedParams(params)
        disposables.add(repository.getPendingRequest(auth, encodedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responsiveLiveData.value = ApiResponse.loading() }
            .subscribe(
                {
                    val data =
                        Gson().fromJson(EncryptionUtil.getInstance().decryptString(it.encodedParams), PendingRequestsModel::class.java)
                    responsiveLiveData.value = ApiResponse.success(data)
                }, {
                    responsiveLiveData.value = ApiResponse.error(it)
                }
            ))
    }

    fun hitGetNotificationsApi(auth: String) {
        // No parameters are encoded, and the success value is published without decryption or Gson
        // parsing, so its type is whatever the repository already returns.
        disposables.add(repository.executeGetNotifications(auth).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responsiveNotificationsLiveData.value = ApiResponse.loading() }
            .subscribe(
                {
                    responsiveNotificationsLiveData.value = ApiResponse.success(it)
                }, {
                    responsiveNotificationsLiveData.value = ApiResponse.error(it)
                }
            ))
    }

    fun acceptFriendRequest(auth: String, params: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(params)
        // Same encode, call and decode steps as hitFriendRequestApi, but the result is parsed as
        // AcceptFriendRequest and published on responsiveFriendLiveData.
        disposables.add(repository.acceptFriendRequest(auth, encodedParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responsiveFriendLiveData.value = ApiResponse.loading() }
            .subscribe({
                val data =
                    Gson().fromJson(EncryptionUtil.getInstance().decryptString(it.encodedParams), AcceptFriendRequest::class.java)
                responsiveFriendLiveData.value = ApiResponse.success(data)
            },{
                responsiveFriendLiveData.value = ApiResponse.error(it)
            })
        )
    }

}
