package com.caldavel.fismobile.activity

import android.os.Bundle
import base.BaseActivity
import databinding.ActivityOnboardingBinding

class ActivityOnboarding : BaseActivity() {
    lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
