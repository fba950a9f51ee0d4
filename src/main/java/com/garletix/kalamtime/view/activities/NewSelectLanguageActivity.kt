/*
 * Lists languages from one of two Global arrays and returns the tapped one to the caller. The
 * is_for_app_language extra chooses the array and is sent back with the result. Taps index into
 * the same languages list the adapter was built with.
 */
package com.garletix.kalamtime.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ActivityNewSelectLanguageBinding
import com.garletix.kalamtime.repository.model.Language
import com.garletix.kalamtime.util.AppConstants
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.view.adapter.AdapterForLanguages

/**
 * The language picker that the language settings and sign-up start for a result: the app's own
 * languages when is_for_app_language is set, else the chat (translation) languages. A tap returns
 * the language's code and name and echoes is_for_app_language.
 */
class NewSelectLanguageActivity : BaseActivity(), MyClickListener {

    private lateinit var binding: ActivityNewSelectLanguageBinding
    private var languages = ArrayList<Language>()
    /**
     * Defaults to false when the extra is absent, which selects the chat languages.
     */
    private var isForAppLanguage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_select_language)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        isForAppLanguage = intent.getBooleanExtra("is_for_app_language", false)
        languages = if (isForAppLanguage) Global.getAppLanguageArray() else Global.getLanguageArray()
        binding.rvLanguage.layoutManager = LinearLayoutManager(this)
        binding.rvLanguage.adapter = AdapterForLanguages(languages, this)
    }

    override fun myOnClick(view: View, position: Int) {
        val result = Intent()
        // position comes from the adapter built on this exact list, so it points at the same entry
        // here.
        result.putExtra(AppConstants.SELECTED_LANGUAGE_CODE, languages[position].langCode)
        result.putExtra(AppConstants.SELECTED_LANGUAGE_NAME, languages[position].language)
        result.putExtra("is_for_app_language", isForAppLanguage)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen without setting a result, so the caller receives a cancel. The item
        // is still passed to the base class.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
