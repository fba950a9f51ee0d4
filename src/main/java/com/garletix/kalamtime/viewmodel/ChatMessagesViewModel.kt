/*
 * Loads a chat's messages for the chat screen. hitGetAllMessages encodes the params and calls
 * Repository. Before observeOn it decrypts and parses the reply and saves any messages through
 * LocalRepo, then it posts the parsed reply to chatMessagesLiveData on the main thread. The
 * subscription sits in a CompositeDisposable that onCleared empties.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.ChatMessagesResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * A chat's messages from the server (get_chat_messages, params chat_id); the messages received are
 * stored in Room before the reply is published, so the chat screen can read them from there too.
 */
class ChatMessagesViewModel @Inject constructor(
    private val repository: Repository,
    private val localRepo: LocalRepo
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val chatMessagesLiveData = MutableLiveData<ApiResponse<ChatMessagesResponse>>()

    fun chatMessagesResponse(): MutableLiveData<ApiResponse<ChatMessagesResponse>> = chatMessagesLiveData

    fun hitGetAllMessages(authorization: String, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.getAllMessages(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .map {
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        ChatMessagesResponse::class.java
                    )
                    // Null or empty data skips the insert, and the reply is still posted as
                    // success. For example, data = [] stores nothing and publishes the reply
                    // unchanged.
                    response.data?.takeIf { messages -> messages.isNotEmpty() }
                        ?.let { messages -> localRepo.insertChatMessagesIntoDB(messages) }
                    response
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { chatMessagesLiveData.value = ApiResponse.loading() }
                .subscribe({
                    chatMessagesLiveData.value = ApiResponse.success(it)
                }, {
                    chatMessagesLiveData.value = ApiResponse.error(it)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
