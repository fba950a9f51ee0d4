/*
 * Runs the friend search. hitFindFriends encodes the parameters and calls Repository.findFriends
 * on io. On the main thread it then decrypts the reply, parses it into FindFriendsResponse with
 * Gson, and posts it to findFriendsLiveData after a loading state. onCleared disposes any search
 * still in flight.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.FindFriendsResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The user search (api/user/search) with the text and filters the screen puts in parameters.
 */
class FindFriendsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val findFriendsLiveData = MutableLiveData<ApiResponse<FindFriendsResponse>>()

    fun findFriendsResponse(): MutableLiveData<ApiResponse<FindFriendsResponse>> = findFriendsLiveData

    /**
     * Each call starts its own request without cancelling the one before. With quick successive
     * searches, the replies can arrive out of order, and the last one to arrive is the value that
     * stays.
     */
    fun hitFindFriends(authorization: String, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.findFriends(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { findFriendsLiveData.value = ApiResponse.loading() }
                .subscribe({
                    // Decryption and parsing run on the main thread. A throw here is posted as
                    // ApiResponse.error.
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        FindFriendsResponse::class.java
                    )
                    findFriendsLiveData.value = ApiResponse.success(response)
                }, {
                    findFriendsLiveData.value = ApiResponse.error(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
