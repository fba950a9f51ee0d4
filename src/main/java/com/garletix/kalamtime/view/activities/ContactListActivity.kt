package com.garletix.kalamtime.view.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityContactListBinding
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Contact picker: compose a new chat (MainActivity) or add call participants (SFUService, for result 1025) (first form).
 */
class ContactListActivity : BaseActivity() {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityContactListBinding
    var chatUserName: String? = null
    var isGroupEditing: Boolean = false
    var contactsState: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_list)
        MyApplication.getAppComponent(this).doInjection(this)
        chatUserName = intent.getStringExtra("chat_user_name")
        isGroupEditing = intent.getBooleanExtra("group_editing", false)
        contactsState = intent.getStringExtra("key_to_check_contacts_state")
    }
}
