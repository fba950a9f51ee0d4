/*
 * Holds the chat list screen's data as LiveData. hitAllChatApi and hitSearchMessages send encoded
 * params through Repository, then decrypt the reply with EncryptionUtil and parse it with Gson.
 * getAllchatItemFromDB reads the stored list through LocalRepo. The three fetches do their work on
 * the io scheduler and publish on the main thread. Their subscriptions, and the one from
 * updateConversationItem, join one CompositeDisposable that onCleared empties, so no callback runs
 * after the ViewModel is cleared.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.AllChatListResponse
import com.garletix.kalamtime.repository.model.ChatMessagesResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The chat list: from Room, from the server, and the local writes a sent message makes (the
 * message row and its chat list row).
 */
class AllChatListViewModel @Inject constructor(
    private val repository: Repository,
    private val localRepo: LocalRepo
) : ViewModel() {

    /**
     * Holds every subscription started in this class. Clearing it in onCleared disposes any that
     * are still pending.
     */
    private val disposables = CompositeDisposable()
    /**
     * The server chat list as a loading, success or error value. Loading is set at the moment the
     * request is subscribed.
     */
    private val allChatLiveData = MutableLiveData<ApiResponse<AllChatListResponse>>()
    private val allChatLocalLiveData = MutableLiveData<ApiResponse<List<ChatListData>>>()

    /**
     * These are returned as MutableLiveData, so callers can set values here as well as observe
     * them.
     */
    fun allChatResponse(): MutableLiveData<ApiResponse<AllChatListResponse>> = allChatLiveData
    fun allChatLocalResponse(): MutableLiveData<ApiResponse<List<ChatListData>>> = allChatLocalLiveData

    private val searchMessagesLiveData = MutableLiveData<Pair<String, List<ChatData>>>()

    /** The searched text with the messages that hold it (none when the search fails). */
    fun searchMessagesResponse(): MutableLiveData<Pair<String, List<ChatData>>> = searchMessagesLiveData

    /**
     * The text is sent under the key "search", encoded by EncryptionUtil. No loading state is
     * posted, and the result reaches callers only through searchMessagesLiveData.
     */
    fun hitSearchMessages(authorization: String, text: String) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(hashMapOf("search" to text))
        disposables.add(
            repository.getSearchMessage(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Decryption and parsing run inside the success handler on the main thread. If
                    // either one throws, RxJava routes the exception to the error handler below.
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        ChatMessagesResponse::class.java
                    )
                    // Null data becomes an empty list. For example, a search for "hi" whose reply
                    // has no data posts ("hi", []), the same shape as a failed search.
                    searchMessagesLiveData.value = Pair(text, response.data.orEmpty())
                }, {
                    // The Throwable is dropped. Only the searched text with an empty list is
                    // posted.
                    searchMessagesLiveData.value = Pair(text, emptyList())
                })
        )
    }

    /**
     * The parameters are encoded exactly as given, so the caller chooses the keys.
     */
    fun hitAllChatApi(authorization: String, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.getAllChats(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { allChatLiveData.value = ApiResponse.loading() }
                .subscribe({
                    // The reply's encodedParams is decrypted to JSON text and parsed on the main
                    // thread. A throw here is delivered to the error branch as ApiResponse.error.
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        AllChatListResponse::class.java
                    )
                    allChatLiveData.value = ApiResponse.success(response)
                }, {
                    allChatLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * May be called from any thread: the result is delivered on the main thread.
     */
    fun getAllchatItemFromDB() {
        // Only success or error is posted, never loading. Observers keep the previous value until
        // the read finishes.
        disposables.add(
            localRepo.getAllChatListFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    allChatLocalLiveData.value = ApiResponse.success(it)
                }, {
                    allChatLocalLiveData.value = ApiResponse.error(it)
                })
        )
    }

    fun addMessageToDB(chatData: ChatData, isMyMessage: Boolean) {
        // Calls LocalRepo directly on the caller's thread. No scheduler or disposable is involved
        // in this call.
        localRepo.insertChatMessagesIntoDB(chatData, isMyMessage)
    }

    /**
     * The chat's row shows the last message; the user's own message adds no unread count.
     */
    fun updateConversationItem(unixTime: String, message: String, chatId: Int, senderId: Int?, msgType: String) {
        // fromAction defers the write until subscribe, and subscribeOn runs it on io. There is no
        // observeOn because only logging follows.
        disposables.add(
            Completable.fromAction { localRepo.updateItemWithoutMsgCount(unixTime, message, chatId, senderId, msgType) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Both outcomes are only logged through Debugger.e. The caller is never told
                    // whether the update succeeded.
                    Debugger.e("AllChatListViewModel", "Conversation item updated")
                }, { error -> Debugger.e("AllChatListViewModel", "Exception while updating conversation: ${error.message}") })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the pending requests but leaves the container usable, so their
        // callbacks no longer post to LiveData.
        disposables.clear()
    }
}
