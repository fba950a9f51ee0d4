package com.garletix.kalamtime.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.garletix.kalamtime.base.MyApplication

/**
 * Present for the injection graph only: nothing enqueues it, and the component injects nothing
 * into it.
 */
class ShareFileWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    init {
        MyApplication.getAppComponent(context).doInjection(this)
    }

    /**
     * This always fails, so any enqueued run would end at once and would not be retried.
     */
    override fun doWork(): Result = Result.failure()
}
