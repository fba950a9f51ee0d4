/*
 * Sends profile updates. The two hitUpdateUserProfile overloads differ only in how the params are
 * encoded and whether an image part goes along. Both hand the resulting request to subscribe,
 * which posts loading, then either the decrypted UpdateUserProfile or the error, to one LiveData.
 * Requests are kept in a CompositeDisposable that onCleared empties.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.EncodedParams
import com.garletix.kalamtime.repository.model.UpdateUserProfile
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * Saves the user's profile fields, with or without a new picture.
 */
class EditUserProfileViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val userProfileLiveData = MutableLiveData<ApiResponse<UpdateUserProfile>>()

    fun userProfileResponse(): MutableLiveData<ApiResponse<UpdateUserProfile>> = userProfileLiveData

    fun hitUpdateUserProfile(authorization: String, parameters: HashMap<String, String>) {
        // This overload uses plain encodedParams, whereas the image overload uses
        // encodedMediaParams.
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        subscribe(repository.updateProfile(authorization, encodedParams))
    }

    /**
     * The params travel as the encoded multipart field beside the image part.
     */
    fun hitUpdateUserProfile(
        authorization: String,
        parameters: HashMap<String, String>,
        image: MultipartBody.Part
    ) {
        val encodedParams = EncryptionUtil.getInstance().encodedMediaParams(parameters)
        subscribe(repository.updateProfile(authorization, encodedParams, image))
    }

    /**
     * Both overloads share this method, so a text-only save and a save with a picture report to
     * the same LiveData. If two saves overlap, the value observers keep comes from whichever reply
     * arrives last.
     */
    private fun subscribe(request: Observable<EncodedParams>) {
        disposables.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { userProfileLiveData.value = ApiResponse.loading() }
                .subscribe({
                    // The decrypted JSON is parsed here on the main thread. A failure is routed to
                    // the error handler and posted as ApiResponse.error.
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        UpdateUserProfile::class.java
                    )
                    userProfileLiveData.value = ApiResponse.success(response)
                }, {
                    userProfileLiveData.value = ApiResponse.error(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
