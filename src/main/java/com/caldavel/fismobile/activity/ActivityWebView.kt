package com.caldavel.fismobile.activity

import android.os.Bundle
import base.BaseActivity
import databinding.ActivityWebViewBinding

class ActivityWebView : BaseActivity() {
    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {
        /** The close button leaves the web page for the screen before. */
        @JvmStatic
        fun onCloseClicked(activity: ActivityWebView) = activity.finish()
    }
}
