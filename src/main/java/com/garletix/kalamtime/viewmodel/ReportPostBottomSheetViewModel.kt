/*
 * Sends a report about a user profile and publishes the outcome. hitReportProfileApi passes the
 * token and parameters straight to the repository, runs the call on the IO scheduler, and sets
 * loading, success or error on the LiveData that responseReportUserProfile returns. Unlike the
 * encrypted calls, the reply arrives as BasicResponseModel and is published without any decoding.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponseModel
import com.garletix.kalamtime.repository.net.ApiResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

class ReportPostBottomSheetViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val reportProfileLiveData = MutableLiveData<ApiResponse<BasicResponseModel>>()

    fun responseReportUserProfile(): MutableLiveData<ApiResponse<BasicResponseModel>> {
        return reportProfileLiveData
    }

    /**
     * Call on the main thread, because the loading value is set from doOnSubscribe on the
     * subscribing thread. Clearing disposables in onCleared drops a report that is still in
     * flight.
     */
    fun hitReportProfileApi(authorization: String, parameters: HashMap<String, String>) {
        disposables.add(
            repository
                .executeReportProfile(authorization, parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    reportProfileLiveData.value =
                        ApiResponse.loading()
                }.subscribe(
                    {
                        reportProfileLiveData.value = ApiResponse.success(it)
                    }, {
                        reportProfileLiveData.value = ApiResponse.error(it)
                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
