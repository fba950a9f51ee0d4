/*
 * Runs four account-recovery requests, each publishing its progress on its own LiveData stream.
 * Every request method first passes a string map and a Context through
 * EncryptionUtil.encodedParamsWithPublicKey and hands the result to a Repository call. That call
 * runs on the IO scheduler and is observed on the main thread. Its LiveData first gets loading,
 * then either success or error. On success, the response's encodedParams string goes through
 * decryptString and Gson into a model class. Subscriptions accumulate in one CompositeDisposable
 * that is cleared when the view model is cleared.
 */
package com.garletix.kalamtime.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.EncodedParams
import com.garletix.kalamtime.repository.model.ForgotPasswordWithPushModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import retrofit2.http.Body

/**
 * The repository is constructor-injected, so the same instance serves every request made by this
 * view model.
 */
class ForgotPasswordUsingPushViewModel @Inject constructor(private val repository: Repository) :
    ViewModel() {

    /**
     * Collects every subscription started below so that onCleared can cancel requests still in
     * flight.
     */
    private val disposable = CompositeDisposable()
    private val forgotPassWithPushResponse = MutableLiveData<ApiResponse<ForgotPasswordWithPushModel>>()
    private val passwordResetVerificationOtpRes = MutableLiveData<ApiResponse<ForgotPasswordWithPushModel>>()
    private val forgotPassEmailResponse = MutableLiveData<ApiResponse<ForgotPasswordWithPushModel>>()
    /**
     * Holds the reset result; unlike the other three streams, it is typed BasicResponse rather
     * than ForgotPasswordWithPushModel.
     */
    private val createLiveData = MutableLiveData<ApiResponse<BasicResponse>>()

    /**
     * These accessors return the mutable LiveData itself, so a second call of the same request
     * overwrites the states of the first on one shared stream.
     */
    fun forgetPasswordUsingPhoneNumberResponse() = forgotPassWithPushResponse
    fun passwordResetVerificationOtpResponse() = passwordResetVerificationOtpRes
    fun createPasswordResponse() = createLiveData
    fun forgetPasswordUsingEmailResponse() = forgotPassEmailResponse

    fun hitForgotPasswordWithPushApi(@Body parameters: HashMap<String, String>, context: Context) {
        Debugger.wtf("hitForgotPasswordWithPushApi", "Params: $parameters")
        // The encoded value, not the raw map, is what the repository call receives; the Context is
        // needed only for this encoding step.
        val params = EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters, context)
        // subscribeOn moves the network work to Schedulers.io(), and observeOn brings results back
        // to the main thread. LiveData.value may only be set there.
        disposable.add(repository.hitForgotPasswordWithPushApi(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { forgotPassWithPushResponse.setValue(ApiResponse.loading()) }
            .subscribe({ it: EncodedParams ->
                val data = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                    ForgotPasswordWithPushModel::class.java
                )
                // Re-serializes the decoded model with Gson so the log shows exactly what will be
                // published.
                Debugger.wtf("hitForgotPasswordWithPushApi", "data: ${Gson().toJson(data)}")
                forgotPassWithPushResponse.value = ApiResponse.success(data)
            }, {
                forgotPassWithPushResponse.value = ApiResponse.error(it)
            })
        )
    }

    /**
     * Same encode, call and decode pattern as the phone flow, plus the token argument forwarded to
     * the repository. Its result is published on a separate stream even though it uses the same
     * model type.
     */
    fun hitVerifyOtpApi(token: String, @Body parameters: HashMap<String, String>, context: Context) {
        Debugger.wtf("hitVerifyOtpApi","Params: ${parameters}")
        val params = EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters, context)
        disposable.add(repository.hitVerifyOtpApi(token, params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { passwordResetVerificationOtpRes.value = ApiResponse.loading() }
            .subscribe({
                val data =
                    Gson().fromJson(
                            EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        ForgotPasswordWithPushModel::class.java
                    )
                Debugger.wtf("hitVerifyOtpApi","data: ${Gson().toJson(data)}")
                passwordResetVerificationOtpRes.value = ApiResponse.success(data)
            },{
                passwordResetVerificationOtpRes.value = ApiResponse.error(it)
            })
        )
    }

    /**
     * Unlike the two methods above, this one logs nothing before or after the request.
     */
    fun hitResetPasswordApi(token: String, @Body parameters: HashMap<String, String>, context: Context) {
        val params = EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters, context)
        disposable.add(repository.hitResetPasswordApi(token, params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { createLiveData.value = ApiResponse.loading() }
            .subscribe({
                // The decrypted JSON is parsed as BasicResponse here, so observers of
                // createPasswordResponse get a different shape than the other three streams.
                val data =
                    Gson().fromJson(
                            EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        BasicResponse::class.java
                    )
                Debugger.wtf("hitResetPasswordApi","data: ${Gson().toJson(data)}")
                createLiveData.value = ApiResponse.success(data)
            }, {
                createLiveData.value = ApiResponse.error(it)
            }
            )
        )
    }

    /**
     * Publishes a ForgotPasswordWithPushModel just like the phone flow, but on
     * forgotPassEmailResponse, so the email and phone screens can observe independently.
     */
    fun hitForgetPasswordUsingEmail(@Body parameters: HashMap<String, String>, context: Context) {
        val params = EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters, context)
        disposable.add(repository.forgetPasswordUsingEmail(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { forgotPassEmailResponse.value = ApiResponse.loading() }
            .subscribe({
                val data =
                    Gson().fromJson(
                            EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        ForgotPasswordWithPushModel::class.java
                    )
                forgotPassEmailResponse.value = ApiResponse.success(data)
            }, {
                forgotPassEmailResponse.value = ApiResponse.error(it)
            }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every pending request, so none of the callbacks above fire after the
        // view model is gone; the container stays reusable.
        disposable.clear()
    }
}
