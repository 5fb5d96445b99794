package com.caldavel.fismobile.activity

import android.os.Bundle
import base.BaseActivity
import databinding.ActivityLoginBinding

class ActivityLogin : BaseActivity() {
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
