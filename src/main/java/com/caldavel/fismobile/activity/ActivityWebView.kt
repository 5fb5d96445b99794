package com.caldavel.fismobile.activity

import android.os.Bundle
import app.click.ClickDispatcher
import base.BaseActivity
import databinding.ActivityWebViewBinding

/** Shows the page of its URL extra; the close button leaves it. */
class ActivityWebView : BaseActivity() {
    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(ClickDispatcher(1, this))
        intent.getStringExtra(URL_KEY)?.let(binding.webView::loadUrl)
    }

    companion object {
        const val URL_KEY = "url"

        /** The close button leaves the web page for the screen before. */
        @JvmStatic
        fun onCloseClicked(activity: ActivityWebView) = activity.finish()
    }
}
