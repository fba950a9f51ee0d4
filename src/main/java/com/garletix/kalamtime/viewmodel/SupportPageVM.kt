/*
 * Sends user feedback to the server, either as text only or with an attached image, and publishes
 * the outcome through one LiveData. Both hitFeedbackApi overloads follow the same path: encode the
 * parameters with EncryptionUtil and call the repository on the io scheduler. On the main thread
 * they then publish loading, followed by the decrypted BasicResponse or the error. onCleared
 * clears the pending subscriptions.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MultipartBody

class SupportPageVM @Inject constructor (private val repository: Repository): ViewModel() {
    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<com.garletix.kalamtime.repository.model.BasicResponse>>()

    fun feedbackResponse(): MutableLiveData<ApiResponse<BasicResponse>> = responseLiveData

    /**
     * Call this on the main thread, because doOnSubscribe sets the loading value synchronously on
     * the calling thread.
     */
    fun hitFeedbackApi(token:String, parameters: HashMap<String, String>) {

        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)

        disposables.add(repository.hitFeedbackApi(token, encodedParams)
        .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{responseLiveData.value = ApiResponse.loading()}
            .subscribe({response ->
                val responsiveData = Gson().fromJson(EncryptionUtil.getInstance().decryptString(response.encodedParams), BasicResponse::class.java)
                responseLiveData.value = ApiResponse.success(responsiveData)
            }, { err ->
                responseLiveData.value = ApiResponse.error(err)
            })

        )
    }


    /**
     * Differs from the text-only overload by encoding the parameters with encodedMediaParams and
     * sending the image part. Both overloads write into the same responseLiveData, so an observer
     * cannot tell which request a result belongs to.
     */
    fun hitFeedbackApi(auth:String, parameters: HashMap<String, String>, image: MultipartBody.Part) {

        val encodedParams = EncryptionUtil.getInstance().encodedMediaParams(parameters)

        disposables.add(repository.hitFeedbackApi(auth, encodedParams, image)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{responseLiveData.value = ApiResponse.loading()}
            .subscribe({response ->
                val responsiveData = Gson().fromJson(EncryptionUtil.getInstance().decryptString(response.encodedParams), BasicResponse::class.java)
                responseLiveData.value = ApiResponse.success(responsiveData)
            }, { err ->
                responseLiveData.value = ApiResponse.error(err)
            })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
