package com.garletix.kalamtime.services

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.repository.Repository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Uploads a shared file (first form).
 */
class RxShareFileWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {
    /**
     * A lateinit field throws if it is read before doInjection has filled it.
     */
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepo: LocalRepo

    /**
     * Runs while the worker is being built, so both fields are set before createWork can be
     * called.
     */
    init {
        MyApplication.getAppComponent(context).doInjection(this)
    }

    // First form: the upload itself comes with the screen that enqueues it.
    override fun createWork(): Single<Result> = Single.just(Result.failure())
}
