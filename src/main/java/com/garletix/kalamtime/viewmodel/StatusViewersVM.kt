/*
 * Fetches the users who viewed a status and publishes them through one LiveData.
 * hitStatusViewedUsersApi encodes the parameters and calls Repository.getAllStatusViewers on the
 * io scheduler. On the main thread it publishes loading, then the response decrypted and parsed by
 * Gson into StatusViewersModel, or the error. onCleared clears the held subscriptions.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.StatusViewersModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

class StatusViewersVM @Inject constructor(private val repository: Repository): ViewModel() {
    private val disposables = CompositeDisposable()
    private val statusViewedUserLiveData = MutableLiveData<ApiResponse<StatusViewersModel>>()

    fun responseStatusViewedUsers(): MutableLiveData<ApiResponse<StatusViewersModel>> = statusViewedUserLiveData

    /**
     * Call this on the main thread, since the loading value is set during subscription on the
     * caller's thread. Each call adds another request, and the results of overlapping calls
     * overwrite the LiveData in the order they arrive.
     */
    fun hitStatusViewedUsersApi(authorization: String, parameters: HashMap<String, String>) {
        val encodedString = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.getAllStatusViewers(
                authorization,
                encodedString
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { statusViewedUserLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    val responsiveData = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(response.encodedParams),
                        StatusViewersModel::class.java
                    )
                    statusViewedUserLiveData.value = ApiResponse.success(responsiveData)
                }, { error ->
                    statusViewedUserLiveData.value = ApiResponse.error(error)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests here stops their callbacks from writing to the LiveData after
        // the ViewModel is gone.
        disposables.clear()
    }
}
