/*
 * Drives two server requests for creating a group and keeps their state in LiveData that the
 * screen observes. Each request encodes its parameter map with EncryptionUtil, calls the
 * repository on an IO thread and switches back to the main thread. It then posts loading when the
 * request is subscribed, then either success with the decrypted, Gson-parsed body or error with
 * the throwable. The group and the image upload have separate streams, so their states never
 * overwrite each other. Every subscription goes into one CompositeDisposable, which is cleared
 * when the ViewModel is cleared.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.CreateGroupResponse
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

class NewGroupViewModel @Inject constructor(
        val repository: Repository) : ViewModel() {
    /**
     * Holds the subscription of every request started here so onCleared can dispose the ones still
     * running.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Observers see only the latest state of the create-group call: loading, then success or
     * error.
     */
    private val responseLiveData: MutableLiveData<ApiResponse<CreateGroupResponse>>
    private val fileResponse: MutableLiveData<ApiResponse<MediaResponse1>>

    fun createGroupResponse(): MutableLiveData<ApiResponse<CreateGroupResponse>> {
        return responseLiveData
    }

    fun fileResponse(): MutableLiveData<ApiResponse<MediaResponse1>> {
        return fileResponse
    }

    /**
     * doOnSubscribe fires on the thread that calls subscribe, before subscribeOn moves work to IO,
     * and setValue requires the main thread, so call this from the main thread.
     */
    fun hitCreateGroup(authorization: String?, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(repository.createNewGroup(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> responseLiveData.setValue(ApiResponse.loading()) }
                .subscribe(
                        { params ->
                            // The server answers with an encrypted JSON payload
                            val createGroupResponse: CreateGroupResponse = Gson().fromJson(EncryptionUtil.getInstance().decryptString(params.encodedParams), CreateGroupResponse::class.java)
                            responseLiveData.setValue(ApiResponse.success(createGroupResponse))
                        },
                        { throwable -> responseLiveData.setValue(ApiResponse.error(throwable)) }))
    }

    /**
     * Follows the same flow as hitCreateGroup but uses encodedMediaParams and sends profilePic as
     * a multipart part.
     */
    fun uploadImage(authorization: String?, params: HashMap<String, String>,
                    @Part profilePic: MultipartBody.Part) {
        val encodedMediaParams = EncryptionUtil.getInstance().encodedMediaParams(params)
        disposables.add(repository.uploadMedia(authorization, encodedMediaParams, profilePic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> fileResponse.setValue(ApiResponse.loading()) }
                .subscribe(
                        { params ->
                            // The server answers with an encrypted JSON payload
                            val mediaResponse: MediaResponse1 = Gson().fromJson(EncryptionUtil.getInstance().decryptString(params.encodedParams), MediaResponse1::class.java)
                            fileResponse.setValue(ApiResponse.success(mediaResponse))
                        },
                        { throwable -> fileResponse.setValue(ApiResponse.error(throwable)) }))
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending requests so their callbacks no longer touch LiveData, and leaves
        // the container usable.
        disposables.clear()
    }

    /**
     * Both LiveData fields are assigned here, at construction, before either getter can return
     * them.
     */
    init {
        responseLiveData = MutableLiveData<ApiResponse<CreateGroupResponse>>()
        fileResponse = MutableLiveData<ApiResponse<MediaResponse1>>()
    }
}
