/*
 * Runs password and social login requests. The parameters are encrypted with EncryptionUtil before
 * sending, and the response's encodedParams is decrypted and parsed into a LoginResponse with
 * Gson. Both calls publish loading, success or error to the same LiveData, so the login_type set
 * on the result is what marks which flow produced it. Results arrive on the main thread, and
 * onCleared drops the pending subscriptions.
 */
package com.garletix.kalamtime.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.LoginResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LoginViewModel @Inject
constructor(private val repository: Repository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val responseLiveData = MutableLiveData<ApiResponse<LoginResponse>>()

    fun loginResponse(): MutableLiveData<ApiResponse<LoginResponse>> {
        return responseLiveData
    }

    /**
     * For social login API
     * @param parameters
     * @param context
     */
    fun hitSocialLogin(parameters: HashMap<String, String>, context: Context) {
        val encryptedParamsMap =
            EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters, context)

        disposables.add(repository.hitSocialLogin(encryptedParamsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
            .subscribe({
                val decryptResponse = EncryptionUtil.getInstance().decryptString(it.encodedParams)
                val s = Gson().fromJson(decryptResponse, LoginResponse::class.java)
                // login_type copies the caller's type parameter, using an empty string when that
                // key maps to null. Without the key, the parsed value stays, and a null data is
                // skipped.
                if (parameters.containsKey("type")) {
                    s.data?.login_type = parameters["type"] ?: ""
                }
                responseLiveData.value = ApiResponse.success(s)
            },
                {
                    responseLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * login API
     * @param parameters
     * @param context
     */
    fun hitLoginApi(parameters: HashMap<String, String>, context: Context) {
        val encryptedParamsMap =
            EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters, context)

        disposables.add(repository.hitLogin(encryptedParamsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
            .subscribe({
                val s = Gson().fromJson(
                    EncryptionUtil.getInstance().decryptString(it.encodedParams),
                    LoginResponse::class.java
                )

                // Password login always tags its result as "login", whatever the server returned.
                s.data?.login_type = "login"
                responseLiveData.value = ApiResponse.success(s)
            },

                { responseLiveData.value = ApiResponse.error(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the in-flight requests, so their callbacks no longer write to the
        // LiveData after the ViewModel is gone.
        disposables.clear()
    }
}
