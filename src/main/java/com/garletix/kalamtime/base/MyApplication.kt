package com.garletix.kalamtime.base

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.garletix.kalamtime.di.component.AppComponents
import com.garletix.kalamtime.di.component.DaggerAppComponents
import com.garletix.kalamtime.di.modules.AppModule
import com.garletix.kalamtime.di.modules.UtilsModule
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.R
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.zenrovio.mojitokcore.Zenrovio
import java.io.File
import javax.inject.Inject

/**
 * The Application: builds the injection graph once and injects itself. WorkManager initializes
 * on its first use with this class's configuration (the workers inject themselves through
 * getAppComponent).
 */
class MyApplication : Application(), Configuration.Provider {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var localRepo: LocalRepo

    private lateinit var appComponent: AppComponents

    override fun onCreate() {
        super.onCreate()
        // Built first, because the injected fields, getAppComponent and the workers all depend on
        // it.
        appComponent = DaggerAppComponents.builder()
            .appModule(AppModule(this))
            .utilsModule(UtilsModule())
            .build()
        appComponent.doInjection(this)
        // A key stored by an earlier run's handshake is read back here, so requests work after a restart.
        EncryptionUtil.getInstance().initialize(this)
        // 100L * 1024 * 1024 = 104,857,600 bytes (100 MiB); past that, the least recently used
        // entries are evicted. SimpleCache allows one instance per folder, which is why
        // cacheDir/media is opened once here.
        simpleCache = SimpleCache(File(cacheDir, "media"), LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024))
        // The sticker SDK, set up with this app's application id; the chat screen logs the signed-in user in.
        Zenrovio.setup(getString(R.string.zenrovio_application_id), this)
    }

    /**
     * Default configuration, with no custom worker factory.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        // ExoPlayer's cache of story videos (StatusDisplayFragment, OpenStatusesActivity).
        lateinit var simpleCache: SimpleCache

        @JvmStatic
        fun getAppComponent(context: Context): AppComponents =
            (context.applicationContext as MyApplication).appComponent
    }
}
