/*
 * Uploads a profile picture with its parameters and exposes the result through one LiveData.
 * uploadImage encodes the parameters with EncryptionUtil and sends them with the multipart image
 * through Repository.uploadMedia on the io scheduler. On the main thread it then publishes
 * loading, followed by either the MediaResponse1 decrypted and parsed by Gson, or the error. Each
 * request is held in disposables, and onCleared clears them so pending requests end with the
 * ViewModel.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.CreateProfileResponse
import com.garletix.kalamtime.repository.model.MediaResponse1
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.http.Part

class SignUpViewModel @Inject constructor (val repository: Repository): ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<CreateProfileResponse>>()
    private val signUpNewResponseLiveData = MutableLiveData<ApiResponse<BasicResponse>>()

    private val fileResponse = MutableLiveData<ApiResponse<MediaResponse1>>()

    fun fileResponse(): MutableLiveData<ApiResponse<MediaResponse1>> = fileResponse

    /**
     * Call this on the main thread: doOnSubscribe sets the LiveData value synchronously on the
     * calling thread, because subscribeOn only moves the upstream work.
     */
    fun uploadImage(authorization: String?, params : HashMap<String, String>, @Part profilePic: MultipartBody.Part) {

        val encodedParams = EncryptionUtil.getInstance().encodedMediaParams(params)

        disposables.add(
            repository.uploadMedia(
                authorization,
                encodedParams,
                profilePic
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{fileResponse.value = ApiResponse.loading()}
            .subscribe({ response ->
                val fileResponse = Gson().fromJson(EncryptionUtil.getInstance().decryptString(response.encodedParams), MediaResponse1::class.java)
                // The local fileResponse declared above shadows the property, so "this." is needed
                // to reach the LiveData.
                this.fileResponse.value = ApiResponse.success(fileResponse)
            },{err ->
                fileResponse.value = ApiResponse.error(err)
            })
        ) }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
