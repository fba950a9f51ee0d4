/*
 * Keeps statuses in the local database and fetches them from the server, publishing each source
 * through its own LiveData. The local writes (insertStatus, insertStatuses, statusViewed,
 * deleteExpiredStatuses) run as Completables on the io scheduler and only log their outcome.
 * insertStatuses chains into deleteExpiredStatuses, which chains into getAllStatusesFromDB, so a
 * batch insert ends with expired rows removed and the remaining list pushed to
 * statusesLocalResponse. getAllStatuses encodes the parameters, calls the server, and publishes
 * loading, then the decrypted StatusesResponse or the error. All subscriptions are collected in
 * disposables.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.StatusModel
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.StatusesResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import retrofit2.http.Body

class StatusViewModel @Inject constructor(private val repository: Repository, private val localRepo: LocalRepo) : ViewModel()
{
    private val disposables = CompositeDisposable()
    private val responsiveLiveData = MutableLiveData<ApiResponse<StatusesResponse>>()
    private val responsiveLocalData = MutableLiveData<ApiResponse<List<StatusModel>>>()

    fun statusesResponse(): MutableLiveData<ApiResponse<StatusesResponse>> = responsiveLiveData

    fun statusesLocalResponse(): MutableLiveData<ApiResponse<List<StatusModel>>> = responsiveLocalData

    /**
     * Completes on an io thread and does not refresh the local LiveData; only insertStatuses and
     * deleteExpiredStatuses lead to a reload.
     */
    fun insertStatus(status: StatusModel) {
        disposables.add(
            Completable.fromAction { localRepo.insertStatus(status) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Debugger.e("StatusViewModel", "Status inserted")
                }, { error -> Debugger.e("StatusViewModel", "Exception while status insertion: ${error.message}") })
        )
    }

    /**
     * Call this on the main thread, because doOnSubscribe sets the loading value on the thread
     * that subscribes.
     */
    fun getAllStatuses(authorization: String?, @Body parameters: HashMap<String, String>) {
        Debugger.wtf("getAllStatuses", "Hit the API")
        disposables.add(
            repository.getAllStatuses(
                authorization,
                EncryptionUtil.getInstance().encodedParams(parameters)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { responsiveLiveData.value = ApiResponse.loading() }
                .subscribe({ response ->
                    val statusesResponse = Gson().fromJson(EncryptionUtil.getInstance().decryptString(response.encodedParams), StatusesResponse::class.java)
                    Debugger.wtf("getAllStatuses", "Response -> ${Gson().toJson(statusesResponse)}")
                    responsiveLiveData.value = ApiResponse.success(statusesResponse)
                }, { error ->
                    Debugger.wtf("getAllStatuses", "Error -> ${Gson().toJson(error)}")
                    responsiveLiveData.value = ApiResponse.error(error)
                })
        )
    }

    /**
     * Has no loading state: responsiveLocalData only receives the list as a success, or the error.
     * observeOn delivers both on the main thread, so this may be called from an io thread, as
     * deleteExpiredStatuses does.
     */
    fun getAllStatusesFromDB() {
        disposables.add(
            localRepo.getAllStatusesListFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statuses ->
                    responsiveLocalData.value = ApiResponse.success(statuses)
                }, { error ->
                    responsiveLocalData.value = ApiResponse.error(error)
                })
        )
    }

    fun insertStatuses(statuses: ArrayList<StatusModel>) {
        disposables.add(
            Completable.fromAction { localRepo.insertStatuses(statuses) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Debugger.e("StatusViewModel", "Statuses inserted")
                    // Runs on the io thread after the insert completes; if the insert fails,
                    // neither the deletion nor the reload happens.
                    deleteExpiredStatuses()
                }, { error -> Debugger.e("StatusViewModel", "Exception while statuses insertion: ${error.message}") })
        )
    }

    /**
     * Updates the row for id through localRepo and, like insertStatus, triggers no reload of the
     * local list.
     */
    fun statusViewed(id: Long) {
        disposables.add(
            Completable.fromAction { localRepo.statusViewed(id) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Debugger.e("StatusViewModel", "Statuses Viewed Updated")
                }, { error -> Debugger.e("StatusViewModel", "Exception while statuses updation: ${error.message}") })
        )
    }

    fun deleteExpiredStatuses() {
        disposables.add(
            Completable.fromAction { localRepo.deleteExpiredStatuses() }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Debugger.e("StatusViewModel", "Expired Statuses Deleted")
                    // The reload runs only after a successful deletion; a failed deletion is
                    // logged and leaves statusesLocalResponse unchanged.
                    getAllStatusesFromDB()
                }, { error -> Debugger.e("StatusViewModel", "Exception while statuses deletion: ${error.message}") })
        )
    }
}
