/*
 * Fetches reaction details for the UI. hitReactionsDetailsApi encodes the parameters, calls the
 * repository on the IO scheduler, and reports loading, then success or error, through the one
 * LiveData that responseReactionsDetails exposes. A success carries an encoded payload, which is
 * decrypted and parsed with Gson before it is published.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.ReactionDetailsModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

class ReactionsViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * Holds every request subscription so onCleared can cancel them together. Without it, a late
     * response would still write to the LiveData after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    private val reactionsDetailsLiveData = MutableLiveData<ApiResponse<ReactionDetailsModel>>()

    fun responseReactionsDetails(): MutableLiveData<ApiResponse<ReactionDetailsModel>> {
        return reactionsDetailsLiveData
    }

    /**
     * Call this on the main thread. doOnSubscribe runs on the subscribing thread and sets
     * LiveData.value, which only the main thread may do. Repeated calls share one LiveData, so
     * whichever result arrives last is the one observers keep.
     */
    fun hitReactionsDetailsApi(
        authorization: String,
        parameters: HashMap<String, String>
    ) {
        val request = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository
                .hitGetReactionDetailsApi(authorization, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    reactionsDetailsLiveData.value =
                        ApiResponse.loading()
                }.subscribe(
                    {
                        val basicResponse = Gson().fromJson(
                            EncryptionUtil.getInstance().decryptString(it.encodedParams),
                            ReactionDetailsModel::class.java
                        )
                        reactionsDetailsLiveData.value = ApiResponse.success(basicResponse)
                    }, {
                        reactionsDetailsLiveData.value = ApiResponse.error(it)
                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
