/*
 * Holds the contacts screen's data. getContacts sends the encoded params through Repository and
 * posts the decrypted reply parsed with Gson. getContactsFromLocal reads the stored list through
 * LocalRepo, and addContactsToLocal saves a list in the background. Each request does its work on
 * io, and its subscription joins one CompositeDisposable that onCleared empties. The server read
 * and the local read report through separate LiveData, so neither overwrites the other.
 */
package com.garletix.kalamtime.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.repository.model.Contacts
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.EncryptionUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The phone contacts who use the app: synced with the server (sync_contacts) and kept in Room.
 */
class ContactsViewModel @Inject constructor(
    private val repository: Repository,
    private val localRepo: LocalRepo
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * The server reply, wrapped as loading, success or error.
     */
    private val contactsLiveData = MutableLiveData<ApiResponse<Contacts>>()
    /**
     * The Room list, posted only as success or error.
     */
    private val contactsFromRoomLiveData = MutableLiveData<ApiResponse<List<ContactsData>>>()

    fun contactsResponse(): MutableLiveData<ApiResponse<Contacts>> = contactsLiveData
    fun contactsFromRoomResponse(): MutableLiveData<ApiResponse<List<ContactsData>>> = contactsFromRoomLiveData

    /**
     * parameters["contacts"] is the JSON text of the phone's contacts.
     */
    fun getContacts(authorization: String, parameters: HashMap<String, String>) {
        val encodedParams = EncryptionUtil.getInstance().encodedParams(parameters)
        disposables.add(
            repository.getContacts(authorization, encodedParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { contactsLiveData.value = ApiResponse.loading() }
                .subscribe({
                    // Decryption and parsing happen in this handler on the main thread. If either
                    // throws, the exception is passed to the error handler, which posts
                    // ApiResponse.error.
                    val response = Gson().fromJson(
                        EncryptionUtil.getInstance().decryptString(it.encodedParams),
                        Contacts::class.java
                    )
                    contactsLiveData.value = ApiResponse.success(response)
                }, {
                    contactsLiveData.value = ApiResponse.error(it)
                })
        )
    }

    /**
     * May be called from any thread: the result is delivered on the main thread.
     */
    fun getContactsFromLocal() {
        // No loading state is posted here, so the Room LiveData only ever changes to success or
        // error.
        disposables.add(
            localRepo.getContactsFromLocal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    contactsFromRoomLiveData.value = ApiResponse.success(it)
                }, {
                    contactsFromRoomLiveData.value = ApiResponse.error(it)
                })
        )
    }

    fun addContactsToLocal(contacts: ArrayList<ContactsData>) {
        // fromAction holds the insert until subscribe, and subscribeOn runs it on io. The list is
        // read when that happens, not when this method is called.
        disposables.add(
            Completable.fromAction { localRepo.insertContactsToIntoDB(contacts) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Both outcomes are only logged. Nothing is posted to either LiveData after
                    // the insert.
                    Debugger.e("ContactsViewModel", "Contacts inserted")
                }, { error -> Debugger.e("ContactsViewModel", "Exception while contacts insertion: ${error.message}") })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // This disposes a pending server request, Room read or insert, so none of their callbacks
        // run after the ViewModel is cleared.
        disposables.clear()
    }
}
