/*
 * Drives account recovery: asking for a reset by phone or email, checking the reset code, and
 * creating a new password. All four hit methods follow one path. Each encodes its parameters with
 * the public-key variant of EncryptionUtil and calls the matching repository method on the IO
 * scheduler. It sets loading when subscribed, then decrypts the reply's encodedParams and parses
 * it into BasicResponse on the main thread. Each method writes only its own LiveData, so the steps
 * are independent here and the caller sets their order.
 */
package com.garletix.kalamtime.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import retrofit2.http.Body

class RecoverAccountViewModel
@Inject
constructor(private val repository: Repository) : ViewModel() {

    // Shared by all four requests, so clearing it in onCleared cancels whichever ones are still
    // running.
    private val disposable = CompositeDisposable()

    // There is one LiveData per step, so a screen can observe only the stage it shows. Each one
    // carries loading, then success or error, for its own request alone.
    private val forgotPassPhoneResponse = MutableLiveData<ApiResponse<BasicResponse>>()
    private val passwordResetVerificationOtpRes = MutableLiveData<ApiResponse<BasicResponse>>()
    private val forgotPassEmailResponse = MutableLiveData<ApiResponse<BasicResponse>>()
    private val createLiveData = MutableLiveData<ApiResponse<BasicResponse>>()

    // The getters hand out the MutableLiveData itself, so an observer could also write to it.
    // Inside this class, values are set only by the hit methods.
    fun forgetPasswordUsingPhoneNumberResponse(): MutableLiveData<ApiResponse<BasicResponse>> {
        return forgotPassPhoneResponse
    }

    fun passwordResetVerificationOtpResponse(): MutableLiveData<ApiResponse<BasicResponse>> {
        return passwordResetVerificationOtpRes
    }


    fun forgetPasswordUsingEmailResponse(): MutableLiveData<ApiResponse<BasicResponse>> {
        return forgotPassEmailResponse
    }

    fun createPasswordResponse(): MutableLiveData<ApiResponse<BasicResponse>> {
        return createLiveData
    }

    // These requests are encoded with encodedParamsWithPublicKey and the given Context, and no
    // authorization token is passed to the repository. Call on the main thread, since
    // doOnSubscribe sets LiveData.value on the subscribing thread.
    fun hitForgetPasswordThroughPhone(@Body parameters: HashMap<String, String>, context: Context) {
        Debugger.wtf("hitForgetPasswordThroughPhone", "Params: $parameters")
        val request = EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters,context)
        disposable.add(
            repository
                .forgetPasswordUsingPhoneNumber(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    forgotPassPhoneResponse.value = ApiResponse.loading()
                }.subscribe(
                    {
                        // The reply is read only through encodedParams. It is decrypted to a JSON
                        // string before Gson maps it to BasicResponse, so the LiveData never holds
                        // the encoded form.
                        val basicResponse = Gson().fromJson(
                            EncryptionUtil.getInstance().decryptString(it.encodedParams),
                            BasicResponse::class.java
                        )
                        forgotPassPhoneResponse.value = ApiResponse.success(basicResponse)
                    }, {
                        forgotPassPhoneResponse.value = ApiResponse.error(it)
                    })
        )
    }

    // Same flow as the phone request, but it reports to passwordResetVerificationOtpRes.
    fun hitPasswordResetVerificationOtp(@Body parameters: HashMap<String, String>, context: Context) {
        // Only the keys are logged so the verification code stays out of the log
        Debugger.wtf("hitForgetPasswordThroughPhone", "Params: ${parameters.keys}")
        val request = EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters,context)
        disposable.add(
            repository
                .passwordResetVerificationOtp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    passwordResetVerificationOtpRes.value = ApiResponse.loading()
                }.subscribe(
                    {
                        val basicResponse = Gson().fromJson(
                            EncryptionUtil.getInstance().decryptString(it.encodedParams),
                            BasicResponse::class.java
                        )
                        passwordResetVerificationOtpRes.value = ApiResponse.success(basicResponse)
                    }, {
                        passwordResetVerificationOtpRes.value = ApiResponse.error(it)
                    })
        )
    }

    // Email version of the reset request. Unlike the phone and code methods, it makes no log call
    // before encoding.
    fun hitForgetPasswordUsingEmail(@Body parameters: HashMap<String, String>, context: Context) {
        val request = EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters,context)
        disposable.add(
            repository
                .forgetPasswordUsingEmail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    forgotPassEmailResponse.value = ApiResponse.loading()
                }.subscribe(
                    {
                        val basicResponse = Gson().fromJson(
                            EncryptionUtil.getInstance().decryptString(it.encodedParams),
                            BasicResponse::class.java
                        )
                        forgotPassEmailResponse.value = ApiResponse.success(basicResponse)

                    }, {
                        forgotPassEmailResponse.value = ApiResponse.error(it)
                    })
        )
    }

    // Final step of recovery. It publishes to createLiveData, which createPasswordResponse
    // exposes.
    fun hitCreatePassword(@Body parameters: HashMap<String, String>, context: Context) {

        val request = EncryptionUtil.getInstance().encodedParamsWithPublicKey(parameters,context)
        disposable.add(
            repository
                .createPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    createLiveData.value = ApiResponse.loading()
                }.subscribe(
                    {
                        val basicResponse = Gson().fromJson(
                            EncryptionUtil.getInstance().decryptString(it.encodedParams),
                            BasicResponse::class.java
                        )
                        createLiveData.value = ApiResponse.success(basicResponse)
                    }, {
                        createLiveData.value = ApiResponse.error(it)
                    })
        )
    }
    // clear disposes every pending request, so none of the four LiveData receives a result after
    // the ViewModel is cleared.
    override fun onCleared() {
        super.onCleared()
        disposable.clear()

    }

}
