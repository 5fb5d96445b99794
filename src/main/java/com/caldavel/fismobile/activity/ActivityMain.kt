package com.caldavel.fismobile.activity

import android.os.Bundle
import base.BaseActivity
import databinding.ActivityMainBinding

class ActivityMain : BaseActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
