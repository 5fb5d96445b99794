/*
 * Runs the landing screen: a three-page carousel that moves forward on a four-second ticker, with
 * header and body text that follow the selected page, plus login, signup and skip controls.
 * onCreateView creates the binding, and onViewCreated wires the pager, tabs, text listener, click
 * listeners and top spacing, then starts the ticker. carouselJob holds the running ticker: onPause
 * cancels it and sets it to null, and onResume starts a new one only when it is null.
 * onDestroyView clears the binding, so later ticker or listener callbacks do nothing through their
 * safe calls.
 */
package com.caldavel.fismobile.fragment.login

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.click.ClickDispatcher
import app.click.ViewClickDispatcher
import app.common.AuthStorage
import app.common.NavigationHelper
import app.common.tickerFlow
import databinding.FragmentLandingBinding
import app.ui.listener.CarouselPageFragment
import app.datepicker.FragmentClickListener
import com.caldavel.fismobile.R
import com.caldavel.fismobile.SmartHsaApplication
import di.resolveViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.time.Instant
import viewmodel.signin.AuthViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LandingFragment : Fragment() {
    // View model shared with the hosting activity
    val viewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy lookup must run after the fragment is attached, because a null activity would
        // fail the cast to ViewModelStoreOwner.
        resolveViewModel(this, AuthViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use outside
     * onCreateView goes through safe calls.
     */
    private var binding: FragmentLandingBinding? = null
    private var carouselJob: Job? = null

    companion object {
        private const val INITIAL_PAGE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLandingBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so !! cannot throw here.
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Restart auto-advancing when the ticker was stopped by onPause.
        if (carouselJob == null) {
            // The emitted Instant is never read; each emission only triggers one page advance.
            carouselJob = tickerFlow(4.toDuration(DurationUnit.SECONDS), 4.toDuration(DurationUnit.SECONDS))
                .map { Instant.now() }
                .onEach {
                    binding?.carouselPager?.let {
                        val n = (it.adapter as CarouselAdapter).count
                        // The modulo wraps the last page back to the first, e.g. currentItem 2
                        // with n = 3 gives (2 + 1) % 3 = 0.
                        it.setCurrentItem((it.currentItem + 1) % n, true)
                    }
                }.launchIn(lifecycleScope)
        }
    }

    override fun onPause() {
        // The field is nulled as well as cancelled so the null check in onResume starts a fresh
        // ticker.
        if (carouselJob?.isActive == true) carouselJob?.cancel()
        carouselJob = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to "en" when no LANGUAGE_CODE has been stored.
        NavigationHelper.baseActivity(this).applyLanguage(requireContext(), AuthStorage.preferences.getString("LANGUAGE_CODE", null) ?: "en")
        // Transparent status bar, content drawn behind the system bars
        requireActivity().window?.apply {
            statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }

        // childFragmentManager makes the page fragments children of this fragment, so they go away
        // together with it.
        binding?.carouselPager?.adapter = CarouselAdapter(childFragmentManager)

        binding?.carouselPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Both arrays are indexed by page position, so each needs at least as many entries
                // as getCount returns (3), or this throws.
                val header: Array<String> = resources.getStringArray(R.array.landing_header)
                val content: Array<String> = resources.getStringArray(R.array.landing_content)
                binding?.headerText?.text = header[position]
                binding?.contentText?.text = content[position]
            }
        })

        binding?.tabs?.setupWithViewPager(binding?.carouselPager, false)

        // The block runs once the lifecycle reaches CREATED, and any active ticker is cancelled
        // before carouselJob is replaced.
        lifecycleScope.launchWhenCreated {
            if (carouselJob?.isActive == true) {
                carouselJob?.cancel()
            }
            // Advance the carousel to the next page on every tick
            carouselJob = tickerFlow(4.toDuration(DurationUnit.SECONDS), 4.toDuration(DurationUnit.SECONDS))
                .map { Instant.now() }
                .onEach {
                    binding?.carouselPager?.let {
                        val nextItem = it.currentItem + 1
                        val n = (it.adapter as CarouselAdapter).count
                        // Example: from page 1, nextItem 2 % 3 = 2; from page 2, 3 % 3 = 0.
                        it.setCurrentItem(nextItem % n, true)
                    }
                }.launchIn(lifecycleScope)
        }

        binding?.loginButton?.setOnClickListener(FragmentClickListener(this, 16))
        binding?.signupButton?.setOnClickListener(ViewClickDispatcher(18, this))
        (binding?.topView?.layoutParams as? LinearLayout.LayoutParams)?.let {
            // The view is drawn behind the status bar, so its margin from the layout is increased
            // by the status bar height, e.g. 16 px + 72 px = 88 px.
            val height = it.topMargin
            val resources = SmartHsaApplication.instance().resources
            it.topMargin = height + resources.getDimensionPixelSize(
                R.dimen.status_bar_default_height
            ).let {
                // getIdentifier returns 0 when the platform dimen is missing; the app's
                // status_bar_default_height is then used instead.
                val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else it
            }
            binding?.topView?.layoutParams = it
        }

        // INVISIBLE keeps the view's layout space, while GONE would remove it.
        binding?.skipView?.visibility = View.INVISIBLE

        binding?.skipView?.setOnClickListener(ClickDispatcher(15, this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Text is read again from resources after a configuration change; the header and content
        // get the first page's strings whatever page is showing, until the next onPageSelected.
        binding?.loginButton?.text = resources.getString(R.string.landing_login)
        binding?.signupButton?.text = resources.getString(R.string.landing_signup)
        binding?.headerText?.text = resources.getString(R.string.landing_header1)
        binding?.contentText?.text = resources.getString(R.string.landing_content1)
        binding?.skipView?.text = resources.getString(R.string.change_language)
    }

    override fun onDestroyView() {
        // Dropping the binding stops this fragment from holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    internal class CarouselAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        // Returns total number of pages.
        override fun getCount(): Int {
            return 3
        }

        // Returns the fragment to display for that page.
        override fun getItem(position: Int): Fragment {
            // Each page fragment receives its position.
            return CarouselPageFragment().apply { this.position = position }
        }

        // No page state is saved.
        override fun saveState(): Parcelable? {
            return null
        }
    }
}
