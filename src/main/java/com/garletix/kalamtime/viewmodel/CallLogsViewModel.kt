/*
 * Loads call logs from the remote repository and keeps a local copy through LocalRepo. Results
 * reach observers through two LiveData streams: one for the network response and one for the local
 * read. Every Rx subscription goes into one CompositeDisposable, which onCleared clears, so
 * pending work is dropped when the ViewModel is discarded. Network requests send encrypted
 * parameters, and the response's encodedParams is decrypted and parsed with Gson into
 * CallLogsResponse. Local inserts and deletions run on the IO scheduler without updating any
 * LiveData; only their outcome is logged.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.LogList
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.CallLogsResponse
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

class CallLogsViewModel
@Inject constructor(private val repository: Repository, private val localRepo: LocalRepo) : ViewModel() {
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear() disposes every pending subscription but, unlike dispose(), leaves the container
        // usable.
        disposables.clear()
        super.onCleared()
    }

    // For each hitCallLogsApi call it receives loading on subscription, then either success or
    // error.
    private val responsiveLiveData: MutableLiveData<ApiResponse<CallLogsResponse>> = MutableLiveData()
    // Returns the mutable instance itself, so observers and anyone holding it share the same
    // object.
    fun logsResponse(): MutableLiveData<ApiResponse<CallLogsResponse>> {
        return responsiveLiveData
    }

    // Filled only by getAllCallLogsFromLocal, with either the list read from LocalRepo or the
    // error.
    private val responsiveRoomData: MutableLiveData<ApiResponse<List<LogList>>> = MutableLiveData()
    fun callLogsFromRoomResponse(): MutableLiveData<ApiResponse<List<LogList>>> {
        return responsiveRoomData
    }

    fun hitCallLogsApi(auth: String?, parameters: HashMap<String, String>) {
        // The raw parameter map is passed through EncryptionUtil before being sent; callers supply
        // plain key-value pairs.
        val params = EncryptionUtil.getInstance().encodedParams(parameters)
        // Work runs on the IO scheduler and results come back on the main thread, which assigning
        // LiveData.value requires.
        disposables.add(repository.getCallLogs(auth, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responsiveLiveData.value = ApiResponse.loading() }
            .subscribe({result ->
                run {
                    // The payload arrives encrypted in encodedParams; it is decrypted to a JSON
                    // string and then mapped to CallLogsResponse.
                    val encodedParam = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(result.encodedParams),
                        CallLogsResponse::class.java
                    )
                    responsiveLiveData.value = ApiResponse.success(encodedParam)
                }
            }, {
                // Any failure from the repository stream replaces the loading state with an error
                // carrying the throwable.
                responsiveLiveData.value = ApiResponse.error(it)
            })
        )
    }

    // fromAction defers the insert until subscription, so it runs on the IO thread; no observeOn
    // is needed because the callbacks only log.
    fun addAllCallLogsToLocal(list: ArrayList<LogList>) {
        disposables.add(
            Completable.fromAction { localRepo.insertCallLogsToIntoDB(list) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Debugger.i("testingLocal", "Data inserted")
                }, {
                    Debugger.i(
                        "testingLocal",
                        "Exception while Data insertion: ${it.message}"
                    )
                })
        )
    }

    // Each list emitted by the local query is published as success on the main thread.
    fun getAllCallLogsFromLocal() {
        disposables.add(
            localRepo.getCallLogsFromLocal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({result ->
                    run {
                        responsiveRoomData.value = ApiResponse.success(result)
                    }
                }, {
                    responsiveRoomData.value = ApiResponse.error(it)
                })
        )
    }

    // callId is passed to removeCall as given, null included.
    fun deleteCalls(callId: Int?) {
        disposables.add(
            Completable.fromAction { localRepo.removeCall(callId) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Debugger.e("testingLocal", "Call are removed")
                }, {
                    Debugger.e(
                        "testingLocal",
                        "Exception while Data insertion: ${it.message}"
                    )
                })
        )
    }

    // Clears every stored call log in the background and logs the outcome at info level.
    fun deleteAllLocalCallLogs() {
        disposables.add(
            Completable.fromAction { localRepo.removeAllCallLogs() }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Debugger.i("testingLocal", "All Items Deleted")
                }, {
                    Debugger.i(
                        "testingLocal",
                        "Exception while Data insertion: ${it.message}"
                    )
                })
        )
    }

    // Runs the same LocalRepo.removeAllCallLogs action as deleteAllLocalCallLogs, but logs at
    // error level.
    fun deleteAllogs() {
        disposables.add(
            Completable.fromAction { localRepo.removeAllCallLogs() }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Debugger.e("testingLocal", "All Items Deleted")
                }, {
                    Debugger.e(
                        "testingLocal",
                        "Exception while Data insertion: ${it.message}"
                    )
                })
        )
    }
}
