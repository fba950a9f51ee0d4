/*
 * Settings screen for the user's chat language, the app's display language and auto-translation.
 * The shared state is SharedPrefsHelper: init reads it, and every chat-language or translation
 * change writes it back, sends an update_settings event over SocketIO and wipes locally stored
 * chats and messages. Both language rows open NewSelectLanguageActivity with request code 1050.
 * onActivityResult then routes the answer either to a chat-language update or to setAppLocale,
 * which restarts the app at MainActivity.
 */
package com.garletix.kalamtime.view.activities

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivitySelectLanguageBinding
import com.garletix.kalamtime.localdb.LocalRepo
import com.garletix.kalamtime.util.AppConstants
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.actionsInLocalDB
import com.garletix.kalamtime.util.rotateIconDirection
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.wrapper.SocketIO
import java.util.Locale
import javax.inject.Inject

class SelectLanguageActivity : BaseActivity(), View.OnClickListener {
  lateinit var binding: ActivitySelectLanguageBinding
  /**
   * Chosen chat language code, sent as the language in every update_settings call, including the
   * switch's.
   */
  var item: String = ""
  /**
   * Translation flag: 1 when on, 0 when off, sent as text in update_settings.
   */
  private var autoTranslate: Int = 0
  private var userId: String = ""
  private var languageName: String = ""

  @Inject
  lateinit var sharedPrefsHelper: SharedPrefsHelper

  @Inject
  lateinit var localRepo: LocalRepo

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    init()

    // Runs after init because binding is only assigned there; a true result flips both arrows and
    // the switch by 180 degrees.
    if (rotateIconDirection(sharedPrefsHelper.applicationLanguage.toString())) {
      binding.ivAppLangArrow.rotation = 180f
      binding.ivLangArrow.rotation = 180f
      binding.swAutoTranslation.rotation = 180F
    }
  }

  private fun init() {
    binding =
      DataBindingUtil.setContentView(this, R.layout.activity_select_language)
    // Injection must come before initLocale and the reads below, which all use sharedPrefsHelper.
    MyApplication.getAppComponent(this).doInjection(this)

    // Applied before the toolbar title is fetched, so langSettings resolves in the saved app
    // language.
    initLocale()

    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = resources.getString(R.string.langSettings)
    binding.toolbar.navigationIcon?.isAutoMirrored = true

    binding.llSelectLanguage.setOnClickListener(this)
    binding.llSelectAppLanguage.setOnClickListener(this)
    // Set before checkBoxListener attaches, so restoring the saved state does not fire the
    // listener and wipe local chats.
    binding.swAutoTranslation.isChecked = sharedPrefsHelper.transState != 0

    // Throws if no translate state has been saved.
    autoTranslate = sharedPrefsHelper.transState!!
    // With no saved user this becomes the text "null".
    userId = sharedPrefsHelper.user?.id.toString()
    item = sharedPrefsHelper.language.toString()
    setSelectedLanguageOnTV()

    checkBoxListener()
  }

  private fun initLocale() {
    Debugger.e(TAG, sharedPrefsHelper.applicationLanguage.toString())
    val myLocale = sharedPrefsHelper.applicationLanguage
    val res: Resources = resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration
    // An unset app language gives a Locale built from the text "null".
    conf.setLocale(Locale(myLocale?.lowercase(Locale.ROOT).toString()))
    res.updateConfiguration(conf, dm)
  }

  private fun setSelectedLanguageOnTV() {
    // Each loop scans the whole array, so if several entries share a code the last one wins; with
    // no match the text view is left unchanged.
    for (itemm in Global.languageArray) {
      if (itemm.langCode == sharedPrefsHelper.language) {
        binding.tvSelectedLanguage.text = itemm.language
      }
    }

    for (itemm in Global.appLanguageArray) {
      if (itemm.langCode == sharedPrefsHelper.applicationLanguage) {
        binding.tvSelectedAppLanguage.text = itemm.language
      }
    }
  }

  private fun checkBoxListener() {
    // Both branches save the flag, send it with the current item and user id, and set
    // inFromContactsAdapter to 1; only enabling shows a toast.
    binding.swAutoTranslation.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        autoTranslate = 1
        sharedPrefsHelper.saveTranslateState(autoTranslate)
        toast(this, getString(R.string.prompt_auto_translation_enabled))
        SocketIO.getInstance().updateSettings(
          "update_settings",
          autoTranslate.toString(), item,
          sharedPrefsHelper.user?.id.toString()
        )
        sharedPrefsHelper.put("inFromContactsAdapter",1)
      } else {
        autoTranslate = 0
        sharedPrefsHelper.saveTranslateState(autoTranslate)
        SocketIO.getInstance().updateSettings(
          "update_settings",
          autoTranslate.toString(), item,
          sharedPrefsHelper.user?.id.toString()
        )
        sharedPrefsHelper.put("inFromContactsAdapter",1)
      }

      // Runs on every toggle, after the settings are sent, and removes all local chats and
      // messages.
      actionsInLocalDB {
        localRepo.removeChats()
        localRepo.removeAllMessages()
      }
    }
  }

  private fun logE(s: String) {
    Debugger.e(TAG, s)
  }
  override fun onClick(v: View?) {

    when(v?.id) {
      R.id.llSelectLanguage -> {
        val locale = Intent(this, NewSelectLanguageActivity::class.java)
        locale.putExtra("is_for_app_language", false)
        // Both rows use request code 1050; only the is_for_app_language extra tells their results
        // apart.
        startActivityForResult(locale, 1050)
      }
      R.id.llSelectAppLanguage -> {
        val locale = Intent(this, NewSelectLanguageActivity::class.java)
        locale.putExtra("is_for_app_language", true)
        startActivityForResult(locale, 1050)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId

    // Up finishes the screen but still falls through to the superclass handler.
    if (id == android.R.id.home) {
      finish()
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK && requestCode == 1050) {
        // A missing extra becomes the text "null" rather than null.
        item = (data?.getStringExtra(AppConstants.SELECTED_LANGUAGE_CODE)).toString()
        languageName = (data?.getStringExtra(AppConstants.SELECTED_LANGUAGE_NAME)).toString()
        // Read from the returned intent, not from the request; if it is absent it defaults to
        // false and the result is handled as a chat-language change.
        val isForAppLanguage = data?.getBooleanExtra("is_for_app_language", false) == true

        if (isForAppLanguage) {
          setAppLocale(item)
        } else {

          // Unlike the app-language path, a chat-language change wipes local chats and messages
          // first.
          actionsInLocalDB {
            localRepo.removeChats()
            localRepo.removeAllMessages()
          }

          binding.tvSelectedLanguage.text = languageName
          sharedPrefsHelper.saveLanguage(item)
          SocketIO.getInstance().updateSettings(
            "update_settings", autoTranslate.toString(),
            item, sharedPrefsHelper.user?.id.toString()
          )

          sharedPrefsHelper.put("inFromContactsAdapter",1)
          toast(this, getString(R.string.prompt_your_language_updated))
        }
    }
  }

  private fun setAppLocale(localeCode: String) {
    // Saves item, which the only caller also passes in as localeCode, so both hold the same code.
    sharedPrefsHelper.saveApplicationLanguage(item)
    val res: Resources = resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration
    conf.setLocale(Locale(localeCode.lowercase(Locale.ROOT)))
    res.updateConfiguration(conf, dm)
    val refresh = Intent(this, MainActivity::class.java)
    // Clearing the task drops every existing screen, so the app restarts from MainActivity under
    // the new locale.
    refresh.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(refresh)
    finish()
  }

  /**
   * Initialized at construction, so it is ready when initLocale logs during onCreate even though
   * it is declared last.
   */
  private val TAG = javaClass.simpleName

}
