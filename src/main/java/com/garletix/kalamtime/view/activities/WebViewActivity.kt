/*
 * Shows one web page in an in-app browser with a toolbar title. onCreate injects dependencies,
 * applies the saved app language to the resources and sets up a toolbar with an up arrow.
 * getIntentData then maps the "PRIVACY_TERMS_TAG" extra to a fixed page and title, or treats the
 * extra itself as an http(s) address. loadUrl configures the WebView and attaches Callback, which
 * swaps the progress bar for the page once loading reaches 100. A banner ad loader retries failed
 * loads while a counter stays low.
 */
package com.garletix.kalamtime.view.activities

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityWbViewBinding
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import java.util.Locale
import javax.inject.Inject

class WebViewActivity : BaseActivity() {
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    private lateinit var binding: ActivityWbViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wb_view)
        // Injection has to come before initLocale, which reads sharedPrefsHelper.
        MyApplication.getAppComponent(this).doInjection(this)
        initLocale()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.isAutoMirrored = true

        getIntentData()
    }

    private fun initLocale() {
        Debugger.e("WebViewActivityLOG",sharedPrefsHelper.applicationLanguage.toString())

        val languageToLoad: String? = sharedPrefsHelper.applicationLanguage
        val displayMetrics = resources.displayMetrics
        val config = resources.configuration
        // The code is lowercased with Locale.ROOT so the device's own case rules cannot change it.
        config.setLocale(Locale(languageToLoad?.lowercase(Locale.ROOT).toString()))
        resources.updateConfiguration(config, displayMetrics)
    }

    private fun getIntentData() {
        // Known tags pick a fixed page. Any other value is taken as a feed address, titled from
        // "rss_feed_title".
        when (intent.getStringExtra("PRIVACY_TERMS_TAG")) {
            "terms and condition" -> {
                supportActionBar?.setTitle(getString(R.string.labelTermCondition))
                loadUrl("https://www.messenger.example/legal/terms.html")
            }
            "privacy policy" -> {
                supportActionBar?.setTitle(getString(R.string.labelPrivacyPolicy))
                loadUrl("https://www.messenger.example/legal/privacy.html")
            }
            "license" -> {
                supportActionBar?.setTitle(getString(R.string.eula_substring))
                loadUrl("https://www.messenger.example/Eula")
            }
            "private chat" -> {
                supportActionBar?.setTitle(getString(R.string.privateChat))
                loadUrl("https://www.messenger.example/faq.html#accordion-button-16")
            }

            "faqs" -> {
                supportActionBar?.setTitle(getString(R.string.labelTvFaqs))
                loadUrl("https://messenger.example/docs/faqs.html")
            }

            "blog" -> {
                supportActionBar?.setTitle(getString(R.string.labelTvBlog))
                loadUrl("https://www.messenger.example/blog")
            }

            else -> {
                supportActionBar?.setTitle(intent.getStringExtra("rss_feed_title"))
                val feedUrl = intent.getStringExtra("PRIVACY_TERMS_TAG").toString()
                // A value whose scheme is not http or https is never loaded, so the page stays
                // blank.
                if (isWebUrl(feedUrl)) {
                    loadUrl(feedUrl)
                }
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase(Locale.ROOT)
        return scheme == "http" || scheme == "https"
    }

    private var adTryCount = 0
    var AdTryCount: Int
        get() {
            return adTryCount
        }
        set(adCount) {
            adTryCount = adCount
        }

    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()

        binding.bannerAdView.loadAd(adRequest)
        binding.bannerAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                // Each failure adds one to the counter. Trace: failures at counts 0 to 10 each
                // start a new load, and the one at count 11 does not, so at most 11 retries follow
                // the first load.
                if (adTryCount <= 10) {
                    loadAd()
                }
                // ++adTryCount already raises the field. The setter then writes the same value
                // back.
                this@WebViewActivity.AdTryCount = ++adTryCount
                binding.bannerAdView.visibility = View.GONE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                binding.bannerAdView.visibility = View.VISIBLE
            }
        }
    }


    private fun loadUrl(url: String) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        // A cached copy is shown whenever one exists, even a stale one, and the network is used
        // only if none is found.
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.webChromeClient = Callback(binding)
        binding.webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private class Callback(val binding: ActivityWbViewBinding) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            Debugger.wtf("onProgressChanged", newProgress.toString())
            // The WebView becomes visible only at full progress, while the bar shows for every
            // lower value.
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }
}
