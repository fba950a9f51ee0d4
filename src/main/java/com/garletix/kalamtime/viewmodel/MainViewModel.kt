/*
 * Two calls share one CompositeDisposable, which is cleared in onCleared. hitUpdateFcmToken sends
 * encoded parameters, decrypts the reply's encodedParams into a BasicResponse and publishes
 * loading, success or error on a LiveData. hitGetUserContacts publishes nothing: it hands any
 * returned contact list to LocalRepo and only logs failures.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The home screen's calls: the new FCM token goes to the server, and the user's contacts who use
 * the app are fetched and stored in Room, where the tabs read them.
 */
class MainViewModel @Inject constructor(
    private val repository: Repository,
    private val localRepo: LocalRepo
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Nullable because Gson.fromJson can return null, which would then go out as a success.
     */
    private val updateFcmTokenLiveData = MutableLiveData<ApiResponse<BasicResponse?>>()

    fun updateFcmTokenResponse(): MutableLiveData<ApiResponse<BasicResponse?>> = updateFcmTokenLiveData

    /**
     * Must run on the main thread, since doOnSubscribe sets the LiveData with setValue on the
     * subscribing thread.
     */
    fun hitUpdateFcmToken(authorization: String, parameters: MutableMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.updateFcmToken(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { updateFcmTokenLiveData.value = ApiResponse.loading() }
                .subscribe({
                    // Decryption and parsing run here on the main thread, after observeOn.
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        BasicResponse::class.java
                    )
                    updateFcmTokenLiveData.value = ApiResponse.success(response)
                }, {
                    updateFcmTokenLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * The reply is plain JSON; its contacts replace nothing, they are inserted (Room replaces rows
     * with the same key).
     */
    fun hitGetUserContacts(authorization: String) {
        // With no observeOn, the success lambda, and so the database insert, stays on the io
        // thread, keeping Room work off the main thread.
        disposables.add(
            repository.getUserContacts(authorization)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A null contacts_list skips the insert; an empty list is still passed on.
                    it.data.contacts_list?.let { contacts -> localRepo.insertContactsToIntoDB(contacts) }
                }, {
                    // Failures are only logged; no caller is told.
                    Debugger.e("MainViewModel", "hitGetUserContacts: ${it.message}")
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
