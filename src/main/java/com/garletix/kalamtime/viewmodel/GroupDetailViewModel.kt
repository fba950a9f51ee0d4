/*
 * Serves the group detail screen through two independent requests. hitGroupDetail decrypts and
 * parses the reply before observeOn, writes the detail into Room through LocalRepo, and only then
 * posts the reply. hitGroupEditing posts the parsed BasicResponse without touching Room. Each
 * request has its own LiveData with loading, success and error states, and both subscriptions
 * share one CompositeDisposable that onCleared empties.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.GroupDetailResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * A group's details (get_group_detail, params group_id), kept in Room as they arrive, and its
 * edits (edit_group: group_id with the fields changed).
 */
class GroupDetailViewModel @Inject constructor(
    private val repository: Repository,
    private val localRepo: LocalRepo
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val groupDetailLiveData = MutableLiveData<ApiResponse<GroupDetailResponse>>()
    private val groupEditingLiveData = MutableLiveData<ApiResponse<BasicResponse>>()

    fun groupDetailResponse(): MutableLiveData<ApiResponse<GroupDetailResponse>> = groupDetailLiveData
    fun groupEditingResponse(): MutableLiveData<ApiResponse<BasicResponse>> = groupEditingLiveData

    fun hitGroupDetail(authorization: String, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.getGroupDetail(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .map {
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        GroupDetailResponse::class.java
                    )
                    // Null data skips the insert, and the reply is still posted as success. If the
                    // insert throws, the whole request ends as ApiResponse.error even though the
                    // server answered.
                    response.data?.let { detail -> localRepo.insertGroupDetailsIntoDB(detail) }
                    response
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { groupDetailLiveData.value = ApiResponse.loading() }
                .subscribe({
                    groupDetailLiveData.value = ApiResponse.success(it)
                }, {
                    groupDetailLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * Nothing here writes to Room. The stored detail stays as it was until hitGroupDetail runs
     * again.
     */
    fun hitGroupEditing(authorization: String, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.groupEditing(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { groupEditingLiveData.value = ApiResponse.loading() }
                .subscribe({
                    // Unlike hitGroupDetail, decryption and parsing run here, on the main thread.
                    // A throw is routed to the error handler.
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        BasicResponse::class.java
                    )
                    groupEditingLiveData.value = ApiResponse.success(response)
                }, {
                    groupEditingLiveData.value = ApiResponse.error(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // This disposes both kinds of request, so a reply that arrives late neither posts nor
        // reaches the Room write in hitGroupDetail's map.
        disposables.clear()
    }
}
