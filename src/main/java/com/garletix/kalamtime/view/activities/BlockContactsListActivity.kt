package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityBlockContactsListBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * The blocked contacts, started from MoreFragment (first form).
 */
class BlockContactsListActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var binding: ActivityBlockContactsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_contacts_list)
        MyApplication.getAppComponent(this).doInjection(this)
    }
}
