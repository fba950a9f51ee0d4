package com.garletix.kalamtime.view.activities

import android.os.Bundle
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.util.SharedPrefsHelper
import javax.inject.Inject

/**
 * Present for the injection graph only: nothing starts it and no layout names it.
 */
class GalleryPostActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection is all this screen does; no content view is set.
        MyApplication.getAppComponent(this).doInjection(this)
    }
}
