/*
 * Shows the employee contact details from ContactUsViewModel, filling notes, URL and phone from
 * the observed EmployeeContact and deciding address and email visibility from string resources.
 * The observer also drives the base activity's spinner and logs load failures. The binding is
 * created in onCreateView, used in onViewCreated and the observer, and cleared in onDestroyView,
 * so every access goes through a null-safe call.
 */
package com.caldavel.fismobile.fragment.contactus

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldavel.fismobile.R
import com.caldavel.fismobile.api.exception.ApiException
import com.caldavel.fismobile.repository.model.contactus.EmployeeContact
import app.viewmodel.contactus.ContactUsViewModel
import app.common.LinkLauncher.showOpenLinkDialog
import app.common.NavigationHelper.baseActivity
import app.common.logError
import app.common.makeError
import databinding.FragmentContactUsBinding
import handlers.PhoneClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.makeClickable

class ContactUsFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; if the observer fires outside that
     * window, the safe calls write nothing.
     */
    private var binding: FragmentContactUsBinding? = null
    private val viewModel: ContactUsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, state: Bundle?): View? {
        binding = FragmentContactUsBinding.inflate(inflater, root, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        // The four lambdas handle, in order, loaded data, loading start, loading end and an
        // ApiException failure.
        viewModel.employeeContact.observe(
            viewLifecycleOwner,
            { employeeContact: EmployeeContact? ->
                val contactNotes = employeeContact?.contactNotes.orEmpty()
                binding?.notesText?.text = contactNotes
                binding?.notesLayout?.visibility = if (contactNotes.isNotBlank()) View.VISIBLE else View.GONE

                val contactURL = employeeContact?.contactURL.orEmpty()
                binding?.urlText?.text = contactURL
                binding?.urlLayout?.visibility = if (contactURL.isNotBlank()) View.VISIBLE else View.GONE

                // A null or empty phone falls back to the contact_us_phone resource, so the final
                // else branch runs only for whitespace-only input or a blank resource.
                val contactPhone = employeeContact?.contactPhone.orEmpty().ifEmpty {
                    getString(R.string.contact_us_phone)
                }
                // Numbers matching the platform phone pattern are reformatted with US rules, and
                // other non-blank text is shown unchanged.
                if (Patterns.PHONE.matcher(contactPhone).matches()) {
                    binding?.phoneText?.text = PhoneNumberUtils.formatNumber(contactPhone, "US")
                } else if (contactPhone.isNotBlank()) {
                    binding?.phoneText?.text = contactPhone
                } else {
                    binding?.phoneText?.setText(R.string.contact_us_phone)
                }
                // makeClickable receives the current text, so it is called again once the loaded
                // value replaces it.
                binding?.phoneText?.let {
                    makeClickable(
                        it,
                        it.text.toString(),
                        true,
                        PhoneClickHandler(this)
                    )
                }
            },
            baseActivity(this)::showSpinner,
            baseActivity(this)::hideSpinner,
            { error: ApiException ->
                logError(
                    makeError("Error during loading employeeContact data: ", error)
                )
            }
        )

        // Covers the phone text present before the observer has delivered any data.
        binding?.phoneText?.let {
            makeClickable(
                it,
                it.text.toString(),
                true,
                PhoneClickHandler(this)
            )
        }
        // The address and email rows depend only on string resources, not on the loaded contact.
        binding?.addressLayout?.visibility =
            if (getString(
                    R.string.contact_us_address
                ).isNotBlank()) View.VISIBLE else View.GONE
        binding?.addressText?.let {
            makeClickable(it, it.text.toString(), true) {
                showOpenLinkDialog(baseActivity(this), getString(R.string.contact_us_address))
            }
        }
        binding?.emailLayout?.visibility =
            if (getString(R.string.contact_us_email).isNotBlank()) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
