/*
 * Drives four network calls used around code and email verification: resending the verification
 * email, verifying the email, signing up and creating a profile. Each hit method encodes its
 * parameter map with EncryptionUtil and runs the matching Repository call on the IO scheduler. It
 * then decrypts the reply's encodedParams string and parses it with Gson into that call's response
 * type. Progress goes to one LiveData per call as loading, then success or error, and the screen
 * observes it through the four accessor methods. All subscriptions share one CompositeDisposable,
 * which is cleared when the ViewModel is cleared.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.BasicResponse
import com.garletix.kalamtime.repository.model.CreateProfileResponse
import com.garletix.kalamtime.repository.model.EncodedParams
import com.garletix.kalamtime.repository.model.LoginResponse
import com.garletix.kalamtime.repository.model.SignUpResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.EncryptionUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import retrofit2.http.Body

/**
 * Repository is supplied by injection; apart from it, the ViewModel holds only the disposable
 * container and the four LiveData holders.
 */
class VerifyCodeViewModel @Inject constructor(private val repository: Repository): ViewModel(){

    /**
     * Collects every in-flight request so that onCleared can cancel them together; repeated calls
     * keep adding to it until then.
     */
    private val disposable = CompositeDisposable()
    /**
     * Each call has its own holder, and each hit method writes only to its own, so observers of
     * one call never see another call's states.
     */
    private val responseLiveData = MutableLiveData<ApiResponse<BasicResponse>>()
    private val responseSignUpLiveData = MutableLiveData<ApiResponse<SignUpResponse>>()
    private val responseEmailVerLiveData = MutableLiveData<ApiResponse<LoginResponse>>()
    private val responsiveProfileLiveData = MutableLiveData<ApiResponse<CreateProfileResponse>>()

    /**
     * These return the mutable holders themselves, so a caller can also set values on them.
     */
    fun basicResponse(): MutableLiveData<ApiResponse<BasicResponse>> = responseLiveData
    fun emailVerificationResponse(): MutableLiveData<ApiResponse<LoginResponse>> = responseEmailVerLiveData
    fun createProfileResponse():MutableLiveData<ApiResponse<CreateProfileResponse>> = responsiveProfileLiveData
    fun signupResponse(): MutableLiveData<ApiResponse<SignUpResponse>> = responseSignUpLiveData

    /**
     * Must be called on the main thread. doOnSubscribe runs on the calling thread, because
     * subscribeOn only moves the upstream work, and setting a LiveData value off the main thread
     * throws.
     */
    fun hitVerifyResendEmail(parameter : HashMap<String, String>){

        // The plain map is turned into the encoded map that the repository sends; the caller's map
        // is not used again in this method.
        val map: HashMap<String, String> = EncryptionUtil.getInstance().encodedParams(parameter)
        disposable.add(
                repository.executeResendVerificationEmail(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { responseLiveData.value = ApiResponse.loading() }
                        .subscribe(
                                { result: EncodedParams ->
                                    val response = Gson().fromJson(
                                            EncryptionUtil.getInstance()
                                                    .decryptString(result.encodedParams),
                                            BasicResponse::class.java
                                    )
                                    // If decryptString or Gson throws here, RxJava's lambda
                                    // observer passes that exception to the error lambda below, so
                                    // a bad reply ends as an error state rather than a crash.
                                    responseLiveData.value = ApiResponse.success(response)
                                },
                                { throwable ->
                                    responseLiveData.value = ApiResponse.error(throwable)
                                }
                        )
        )

    }

    /**
     * Same flow as hitVerifyResendEmail, but the decrypted JSON is read as a LoginResponse and the
     * states go to the email-verification holder.
     */
    fun hitEmailVerification(parameter : HashMap<String, String>){

        val map: HashMap<String, String> = EncryptionUtil.getInstance().encodedParams(parameter)
        disposable.add(
                repository.executeEmailVerification(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { responseEmailVerLiveData.value = ApiResponse.loading() }
                        .subscribe(
                                { result: EncodedParams ->
                                    val response = Gson().fromJson(
                                            EncryptionUtil.getInstance()
                                                    .decryptString(result.encodedParams),
                                            LoginResponse::class.java
                                    )
                                    // If two calls overlap, both write here, and whichever
                                    // finishes last sets the final value.
                                    responseEmailVerLiveData.value = ApiResponse.success(response)
                                },
                                { throwable ->
                                    responseEmailVerLiveData.value = ApiResponse.error(throwable)
                                }
                        )
        )

    }

    /**
     * Same encode, call, decrypt and parse flow, publishing CreateProfileResponse states to the
     * profile holder.
     */
    fun hitCreateProfileApi(@Body parameters:HashMap<String, String>){

        val map: HashMap<String, String> = EncryptionUtil.getInstance().encodedParams(parameters)
        disposable.add(
                repository.createProfile(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { responsiveProfileLiveData.value = ApiResponse.loading() }
                        .subscribe(
                                { result: EncodedParams ->
                                    val response = Gson().fromJson(
                                            EncryptionUtil.getInstance()
                                                    .decryptString(result.encodedParams),
                                            CreateProfileResponse::class.java
                                    )
                                    responsiveProfileLiveData.value = ApiResponse.success(response)
                                },
                                { throwable ->
                                    responsiveProfileLiveData.value = ApiResponse.error(throwable)
                                }
                        )
        )

    }

    /**
     * Sign-up follows the same flow, with a SignUpResponse parsed from the decrypted reply.
     */
    fun hitSignUpApi(parameters:HashMap<String, String>){

        val map: HashMap<String, String> = EncryptionUtil.getInstance().encodedParams(parameters)
        disposable.add(
                repository.executeSignup(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { responseSignUpLiveData.value = ApiResponse.loading() }
                        .subscribe(
                                { result: EncodedParams ->
                                    val response = Gson().fromJson(
                                            EncryptionUtil.getInstance()
                                                    .decryptString(result.encodedParams),
                                            SignUpResponse::class.java
                                    )
                                    responseSignUpLiveData.value = ApiResponse.success(response)
                                },
                                { throwable ->
                                    responseSignUpLiveData.value = ApiResponse.error(throwable)
                                }
                        )
        )

    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes each pending request, so no callback writes to the holders after the
        // screen is gone, and unlike dispose it leaves the container usable.
        disposable.clear()
    }

}
