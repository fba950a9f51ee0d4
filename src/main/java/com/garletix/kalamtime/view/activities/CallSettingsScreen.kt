/*
 * Shows four call-quality choices, ticks the stored one and saves a new choice when a row is
 * tapped. onCreate inflates the binding, injects sharedPrefsHelper, applies the stored language,
 * sets up the toolbar and then calls setupViews. The four lists are filled in the same order, so
 * index i links one row, its tick, its label and its option text. Quality is stored and matched as
 * the option's display text, not as an index.
 */
package com.garletix.kalamtime.view.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityCallSettingsScreenBinding
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class CallSettingsScreen : BaseActivity() {

    lateinit var binding: ActivityCallSettingsScreenBinding

    /**
     * Parallel lists: clArray, tvArray, ivArray and opts must stay the same length and order,
     * because every loop indexes them together.
     */
    val clArray = ArrayList<ConstraintLayout>()
    val tvArray = ArrayList<TextView>()
    val ivArray = ArrayList<AppCompatImageView>()
    val opts = ArrayList<String>()

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_settings_screen)
        // Injection must run before initLocale, which reads the lateinit sharedPrefsHelper and
        // would throw if it were not yet set.
        MyApplication.getAppComponent(this).doInjection(this)
        initLocale()

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.isAutoMirrored=true
        supportActionBar?.title = getString(R.string.labelCallSettings)

        setupViews()
    }

    private fun setupViews() {
        clArray.add(binding.clOpt1)
        clArray.add(binding.clOpt2)
        clArray.add(binding.clOpt3)
        clArray.add(binding.clOpt4)

        ivArray.add(binding.ivTick1)
        ivArray.add(binding.ivTick2)
        ivArray.add(binding.ivTick3)
        ivArray.add(binding.ivTick4)

        tvArray.add(binding.tvOpt1)
        tvArray.add(binding.tvOpt2)
        tvArray.add(binding.tvOpt3)
        tvArray.add(binding.tvOpt4)

        opts.add(resources.getString(R.string.call_setttings_auto))
        opts.add(resources.getString(R.string.call_settings_high))
        opts.add(resources.getString(R.string.call_settings_medium))
        opts.add(resources.getString(R.string.call_settings_low))

        // The stored quality is turned into a string, so a null value becomes "null"; it matches
        // no option, and getIndex returns 0 (the first option).
        updateView(getIndex("${sharedPrefsHelper.callQuality}"))

        for (i in tvArray.indices) {
            tvArray[i].text = opts[i]
        }

        for (i in clArray.indices) {
            clArray[i].setOnClickListener {
                updateView(i)
                // Saves the option text from opts, which is the current locale's string, so
                // getIndex can later match it only against text from the same resources.
                sharedPrefsHelper.saveCallQuality(opts[i])
            }
        }
    }

    /**
     * Shows only the tick at idx; an idx outside 0..3 hides all four ticks.
     */
    private fun updateView(idx: Int) {
        for (i in ivArray.indices) {
            if (i == idx) {
                ivArray[i].visibility = View.VISIBLE
            } else {
                ivArray[i].visibility = View.GONE
            }
        }
    }

    private fun initLocale() {
        val prevLang = sharedPrefsHelper.applicationLanguage
        val dm = resources.displayMetrics
        val conf: Configuration = resources.configuration
        // The stored language code is lowercased and set as the locale before the toolbar title is
        // fetched with getString.
        conf.setLocale(Locale(prevLang?.lowercase().toString()))
        resources.updateConfiguration(conf, dm)
    }

    // Falls back to the first option when the stored quality matches none.
    private fun getIndex(myString: String): Int {
        for (i in opts.indices) {
            if (opts[i] == myString) {
                Debugger.e("checking_position", "position: $i")
                return i
            }
        }
        return 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // After finishing, the event still goes to super, and the result of super is returned.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


}
