/*
 * Sends a logout request with EncryptionUtil-encoded parameters and publishes loading, then
 * success or error, on a LiveData the screen observes. Eight delete methods each clear one store
 * through LocalRepo via runLocal on an io thread; they run independently, so completion order is
 * not fixed and one failing does not stop the others. Every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Logs out on the server (the reply is plain JSON) and wipes the local tables one by one.
 */
class LogoutViewModel @Inject constructor(
    private val repository: Repository,
    private val localRepo: LocalRepo
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val logOutLiveData = MutableLiveData<ApiResponse<BasicResponse>>()

    fun logOutResponse(): MutableLiveData<ApiResponse<BasicResponse>> = logOutLiveData

    /**
     * Call on the main thread: doOnSubscribe fires on the subscribing thread and sets the LiveData
     * with setValue, which only the main thread may do.
     */
    fun hitLogOutApi(authorization: String, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.logout(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { logOutLiveData.value = ApiResponse.loading() }
                .subscribe({
                    // Unlike the FCM and profile calls, no decryptString step runs here; the reply
                    // is published as received.
                    logOutLiveData.value = ApiResponse.success(it)
                }, {
                    logOutLiveData.value = ApiResponse.error(it)
                })
        )
    }

    fun deleteAllChats() = runLocal("chats") { localRepo.removeChats() }

    fun deleteAllMessages() = runLocal("messages") { localRepo.removeAllMessages() }

    fun deleteAllogs() = runLocal("call logs") { localRepo.removeAllCallLogs() }

    fun deleteAlContacts() = runLocal("contacts") { localRepo.removeContacts() }

    fun deleteGroupFiles() = runLocal("group files") { localRepo.removeGroupFiles() }

    fun deleteMediaFiles() = runLocal("media files") { localRepo.deleteMediaFiles() }

    fun deleteGroupDetails() = runLocal("group details") { localRepo.deleteGroupDetails() }

    fun deleteAllStatuses() = runLocal("statuses") { localRepo.deleteStatuses() }

    /**
     * Without observeOn, both log callbacks run on the io thread; what only labels the log lines,
     * e.g. "All chats deleted".
     */
    private fun runLocal(what: String, action: () -> Unit) {
        disposables.add(
            Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Success is logged through Debugger.e as well, so both outcomes appear at
                    // error level.
                    Debugger.e("LogoutViewModel", "All $what deleted")
                }, { error -> Debugger.e("LogoutViewModel", "Exception while deleting $what: ${error.message}") })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops pending callbacks; a delete already running on the io thread may still
        // finish, unlogged.
        disposables.clear()
    }
}
