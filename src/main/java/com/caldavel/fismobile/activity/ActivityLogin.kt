package com.caldavel.fismobile.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.caldavel.fismobile.api.sma_service.ParticipantService
import kotlinx.coroutines.launch
import onboarding.OnboardingStep
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.biometric.EnableBiometricDialog
import app.common.AuthStorage
import app.common.logInfo
import auth.AuthDialogFragment
import base.BaseActivity
import databinding.ActivityLoginBinding
import viewmodel.signin.AuthViewModel

class ActivityLogin : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    private val authViewModel: AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The credentials are accepted: a user not remembered on this device is offered to be, then a
     * remembered one biometric sign-in where the device has it and it is off.
     */
    fun openPasswordScreen(userId: String, securityImage: String?) {
        if (AuthStorage.getUserSettings(userId.trim(), false) == null)
            AuthDialogFragment().also { it.clickCallback = { offerBiometrics(userId) } }.show(supportFragmentManager, null)
        else offerBiometrics(userId)
    }

    private fun offerBiometrics(userId: String) {
        val settings = AuthStorage.getUserSettings(userId.trim(), false)
        if (settings != null && !settings.useBiometric && authViewModel.isBiometricAvailable)
            EnableBiometricDialog().also {
                it.onPermissionGranted = { leaveSignIn(userId) }
                it.onDeclined = { leaveSignIn(userId) }
            }.show(supportFragmentManager, null)
        else leaveSignIn(userId)
    }

    /**
     * The signed-in user goes on to the main screen, with the onboarding over it for a participant
     * who has not been through it.
     */
    private fun leaveSignIn(userId: String) {
        lifecycleScope.launch {
            val onboarded = runCatching { get<ParticipantService>().getParticipant().onboardingCompleted }.getOrDefault(true)
            val main = Intent(this@ActivityLogin, ActivityMain::class.java)
            if (onboarded) proceedWith(main, bundleOf(USER_ID to userId))
            else {
                startActivity(main.putExtra(USER_ID, userId))
                proceedWith(Intent(this@ActivityLogin, ActivityOnboarding::class.java),
                    bundleOf("steps" to arrayListOf<Parcelable>(*OnboardingStep.values())))
            }
        }
    }

    /** Leaves sign-in for the intent's screen, with the params as its extras; back does not return here. */
    fun proceedWith(intent: Intent, params: Bundle?) {
        params?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }

    companion object {
        const val USER_ID = "USER_ID"

        /** Notes of the in-app update check go to the log. */
        @JvmStatic
        fun logUpdate(message: String) = ActivityLogin::class.java.logInfo(message)
    }

    /** The in-app update check (Play Core, a stand-in here): the update manager and the request code of its flow. */
    @JvmField
    val appUpdateManager: Lazy<t5.b_2> = lazy { t5.b_2.create() }

    @JvmField
    val updateRequest = 530
}
