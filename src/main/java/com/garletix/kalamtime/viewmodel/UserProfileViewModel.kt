/*
 * hitUserProfile sends encoded parameters, decrypts the reply's encodedParams, parses it with Gson
 * into a UserProfile and publishes loading, success or error on a LiveData. updateNickName writes
 * one nickname into two LocalRepo tables within a single io-thread action. Both register with one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.UserProfile
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * A user's profile from the server, and the nickname given to that user kept in Room.
 */
class UserProfileViewModel @Inject constructor(
    private val repository: Repository,
    private val localRepo: LocalRepo
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val userProfileLiveData = MutableLiveData<ApiResponse<UserProfile>>()

    fun userProfileResponse(): MutableLiveData<ApiResponse<UserProfile>> = userProfileLiveData

    /**
     * Call on the main thread: doOnSubscribe sets the LiveData with setValue on the subscribing
     * thread.
     */
    fun hitUserProfile(authorization: String, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.getProfileData(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { userProfileLiveData.value = ApiResponse.loading() }
                .subscribe({
                    // Decryption and Gson parsing run on the main thread, after observeOn.
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        UserProfile::class.java
                    )
                    userProfileLiveData.value = ApiResponse.success(response)
                }, {
                    userProfileLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * The nickname shows in the chat list row of the chat and on the contact.
     */
    fun updateNickName(chatId: Int, userId: Int, nickName: String) {
        // Both writes share one action: if the chat update throws, the contact update is skipped
        // and only the error is logged.
        disposables.add(
            Completable.fromAction {
                // chatId selects the chat and userId the contact; both receive the same nickName.
                localRepo.updateChatNickName(chatId, nickName)
                localRepo.updateContactNickName(userId, nickName)
            }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Success is logged through Debugger.e too, so both outcomes appear at error
                    // level.
                    Debugger.e("UserProfileViewModel", "Nickname updated")
                }, { error -> Debugger.e("UserProfileViewModel", "Exception while nickname update: ${error.message}") })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops the callbacks of any call still running.
        disposables.clear()
    }
}
