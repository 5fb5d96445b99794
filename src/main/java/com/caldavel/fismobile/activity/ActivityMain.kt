package com.caldavel.fismobile.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.camera.pipeline.UiObserver
import app.provider.ParticipantProvider
import base.BaseActivity
import com.caldavel.fismobile.R
import databinding.ActivityMainBinding
import kotlinx.coroutines.launch
import navigation.NavigationController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.ApplicationDataViewModel

/** The signed-in part of the app: a header with the alerts badge over the main navigation graph, and the tab bar. */
class ActivityMain : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0

        /** Camera permission asked for by the barcode scan and the web pages' camera. */
        const val CAMERA_PERMISSION_REQUEST = 803

        /** Partner whose address the FSA store opens at. */
        const val FSA_STORE_PARTNER = "fsastore"
    }

    lateinit var binding: ActivityMainBinding

    private val applicationDataViewModel: ApplicationDataViewModel by viewModel()

    private val participantProvider: ParticipantProvider by inject()

    private val navigationController: NavigationController by viewModel()

    /** Takes the back key while navigation is switched off. */
    private val blockBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, blockBack)
        binding.headerAlertIcon.setOnClickListener { navController.navigate(R.id.notification_center_fragment) }
        val alertsBadge = UiObserver(1, this)
        lifecycleScope.launchWhenStarted { navigationController.summary.collect { alertsBadge.onChanged(it) } }
        binding.bottomMenu.setItems(PopupMenu(this, binding.bottomMenu).apply { inflate(R.menu.bottom_menu) }.menu.children.toList())
    }

    fun applicationDataViewModel(): ApplicationDataViewModel = applicationDataViewModel

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    /**
     * Leaves the flow in progress for the home screen, which stays at the bottom of the back stack.
     */
    fun exitFlow() {
        if (!navController.popBackStack(R.id.home_fragment, false)) {
            navController.navigate(R.id.home_fragment)
        }
    }

    /**
     * While a screen is in a mode that must be finished first, the header's entries and the back
     * key are switched off.
     */
    fun setNavigationEnabled(headerEnabled: Boolean, backEnabled: Boolean) {
        binding.headerAlertIcon.isEnabled = headerEnabled
        binding.headerAlertIcon.alpha = if (headerEnabled) 1f else 0.4f
        blockBack.isEnabled = !backEnabled
    }

    /**
     * Opens the FSA store's page for this participant in the browser; the campaign tells which
     * screen sent the user there.
     */
    fun openFsaStore(utmCampaign: String) {
        lifecycleScope.launch {
            showSpinner()
            try {
                val url = participantProvider.getInnovativePartnerUrl(FSA_STORE_PARTNER)
                if (url == null) {
                    showError(R.string.unknown_error_message)
                    return@launch
                }
                val uri = Uri.parse(url).buildUpon().appendQueryParameter("utm_campaign", utmCampaign).build()
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                showError(e)
            } catch (e: Exception) {
                handleError(e) { openFsaStore(utmCampaign) }
            } finally {
                hideSpinner()
            }
        }
    }

    /**
     * The screens ask for the camera through this activity and check again when they resume; a
     * refusal is explained here.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST && grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            showMessage(R.string.camera_permission_required)
        }
    }
}
