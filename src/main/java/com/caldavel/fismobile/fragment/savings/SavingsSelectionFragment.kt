/*
 * Builds a savings selection screen whose subtitle joins two string resources with a space and
 * tints only the first one in the primary color, then gives the filter pager its adapter. The
 * binding is created in onCreateView, read in onViewCreated and dropped in onDestroyView, so view
 * access through it only works between those calls.
 */
package com.caldavel.fismobile.fragment.savings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.screens.AccountsFilterPagerAdapter
import databinding.SavingsSelectionFragmentBinding
import com.caldavel.fismobile.R
import app.common.NavigationHelper

class SavingsSelectionFragment : Fragment() {

    /**
     * Nullable because it only lives while the view does; the safe calls below do nothing once it
     * is null.
     */
    private var binding: SavingsSelectionFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SavingsSelectionFragmentBinding.inflate(
                inflater,
                container,
                false)
                .also { binding = it }
                .run { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val helpHint = getString(R.string.helpful_hint)
        val nextTime = getString(R.string.next_time_you_need)

        val fullText = "$helpHint $nextTime"
        val spannable = SpannableString(fullText)
        val primaryColor = NavigationHelper.getColorCompat(this, R.color.primary)
        // The span runs from 0 to the hint's length, so with a 12-character hint indices 0 to 11
        // are colored and the space and second string keep the default color.
        spannable.setSpan(ForegroundColorSpan(primaryColor), 0, helpHint.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding?.tvSubtitle?.setText(spannable, TextView.BufferType.SPANNABLE)

        // Uses childFragmentManager so the pager's pages are nested under this fragment.
        binding?.vpFilters?.adapter = AccountsFilterPagerAdapter(childFragmentManager)
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
