/*
 * A WorkManager RxWorker whose init block takes three dependencies from the app component and
 * whose createWork ends each run in failure straight away.
 */
package com.garletix.kalamtime.services

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import com.garletix.kalamtime.util.SharedPrefsHelper
import io.reactivex.Single
import javax.inject.Inject

/**
 * Present for the injection graph only: nothing enqueues it.
 */
class MessageFetcherWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {
    @Inject
    lateinit var localRepo: LocalRepo

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    init {
        MyApplication.getAppComponent(context).doInjection(this)
    }

    /**
     * Result.failure ends the work for good without a retry, and none of the injected fields are
     * read.
     */
    override fun createWork(): Single<Result> = Single.just(Result.failure())
}
