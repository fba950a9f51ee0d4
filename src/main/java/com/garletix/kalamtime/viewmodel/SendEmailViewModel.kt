/*
 * Sends invitations to a set of email addresses and reports the request state through one
 * LiveData. hitSendInviteToEmails hands the token and map to the repository unchanged and runs the
 * call on the IO scheduler. It delivers loading, then success or error, on the main thread.
 * onCleared disposes any request still pending.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class SendEmailViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val sendInviteToEmailsResponse = MutableLiveData<ApiResponse<BasicResponse>>()

    fun sendInviteToEmailsResponse(): MutableLiveData<ApiResponse<BasicResponse>> {
        return sendInviteToEmailsResponse
    }

    /**
     * The map's values are lists of JsonObject, passed to the repository exactly as the caller
     * built them, with no encoding step here. Call from the main thread, because doOnSubscribe
     * sets LiveData.value.
     */
    fun hitSendInviteToEmails(
        auth: String,
        map: HashMap<String, ArrayList<JsonObject>>
    ) {
        disposables.add(
            repository
                .executeSendInviteToEmails(auth, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    sendInviteToEmailsResponse.value = ApiResponse.loading()
                }
                .subscribe({
                    sendInviteToEmailsResponse.value = ApiResponse.success(it)
                }, {
                    sendInviteToEmailsResponse.value = ApiResponse.error(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
