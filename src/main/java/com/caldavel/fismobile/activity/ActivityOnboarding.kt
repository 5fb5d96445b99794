/*
 * Hosts the onboarding steps. Each destination the view model emits first removes any fragment in
 * the content container, such as the greeting, then navigates to that step.
 */
package com.caldavel.fismobile.activity

import android.os.Bundle
import base.BaseActivity
import databinding.ActivityOnboardingBinding
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivityOnboarding : BaseActivity() {
    lateinit var binding: ActivityOnboardingBinding

    private val onboardingViewModel: OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A step chosen from the greeting: the greeting shown over the steps goes, the step shows.
        onboardingViewModel.stepDestination.observe(this) { destination ->
            supportFragmentManager.findFragmentById(android.R.id.content)?.let {
                // commit only schedules the removal, so it is not done before navigateTo runs;
                // with no fragment there, nothing is removed.
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            navigateTo(destination)
        }
    }
}
