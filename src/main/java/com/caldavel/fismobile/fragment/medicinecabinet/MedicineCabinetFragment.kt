/*
 * Lists the participant's prescriptions from a MedicineCabinetViewModel shared across the medicine
 * cabinet graph. The screen also has an empty view, an add button that leads to the
 * add-prescription screen, and a search radius picker. onViewCreated attaches the adapter and
 * registers the participant observer with spinner and error handling before it asks the view model
 * to load. The adapter lives with the fragment and holds a reference back to it for row clicks;
 * each participant result replaces the adapter's whole list.
 */
package com.caldavel.fismobile.fragment.medicinecabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.pipeline.UiObserver
import app.common.NavigationHelper
import app.config.chain.DialogUtils
import app.screens.ClickActionListener
import app.common.logError
import app.datepicker.ErrorMessageBuilder
import app.medicine.MedicineCabinetViewModel
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.drugs.Prescription
import databinding.FragmentMedicineCabinetBinding
import databinding.PrescriptionItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.NumberFormat
import java.util.Locale

/** The participant's prescriptions with their prices; more are added from here. */
class MedicineCabinetFragment : Fragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var binding: FragmentMedicineCabinetBinding? = null

    // Shared by the screens of the medicine cabinet graph
    val viewModel: MedicineCabinetViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })

    /**
     * Built with the fragment, so one adapter serves every view of this fragment; its fragment
     * field is set here so rows can report clicks.
     */
    private val adapter = PrescriptionsAdapter().also { it.fragment = this }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMedicineCabinetBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.prescriptionsList?.layoutManager = LinearLayoutManager(context)
        binding?.prescriptionsList?.adapter = adapter
        binding?.addButton?.setOnClickListener { NavigationHelper.navigate(this, R.id.add_prescription_fragment) }
        binding?.radiusButton?.setOnClickListener {
            // The dialog gets the distance_list choices and the current radius as text, or null
            // when no participant is loaded; each tap registers a new observer on the result for
            // the view's lifecycle.
            DialogUtils.showSelectionDialog(this, R.string.medicine_cabinet_radius, R.string.medicine_cabinet_radius_template,
                resources.getStringArray(R.array.distance_list).toList(), viewModel.participant.get()?.radius?.toString())
                .result.observe(viewLifecycleOwner, UiObserver(4, this))
        }

        // The error handler logs a message built with a retry that calls load again; it does not
        // hide the list that is already shown.
        viewModel.participantResult.observe(viewLifecycleOwner,
            { participant ->
                val prescriptions = participant?.prescriptions.orEmpty()
                adapter.submit(prescriptions)
                binding?.emptyView?.visibility = if (prescriptions.isEmpty()) View.VISIBLE else View.GONE
                // A missing radius is passed to the template as null.
                binding?.radiusButton?.text = getString(R.string.medicine_cabinet_radius_template, participant?.radius?.toString())
            },
            NavigationHelper.baseActivity(this)::showSpinner,
            NavigationHelper.baseActivity(this)::hideSpinner,
            { e -> logError(ErrorMessageBuilder.build(NavigationHelper.baseActivity(this), e, { viewModel.load() }, "Error loading the medicine cabinet: ", e)) }
        )
        // Loads on every view creation, after the observer is in place, so returning to the screen
        // refreshes the list.
        viewModel.load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    class PrescriptionsAdapter : RecyclerView.Adapter<PrescriptionsAdapter.ViewHolder>() {
        /** The screen a row click reports the prescription to. */
        @JvmField
        var fragment: MedicineCabinetFragment? = null

        private var items: List<Prescription> = emptyList()

        /**
         * Replaces the list wholesale and redraws every row, without diffing.
         */
        fun submit(prescriptions: List<Prescription>) {
            items = prescriptions
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(PrescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val prescription = items[position]
            val context = holder.binding.root.context
            // A missing drug leaves the name empty.
            holder.binding.drugName.text = prescription.drug?.name
            holder.binding.drugDetails.text = context.getString(R.string.medicine_cabinet_days, prescription.days)
            // A missing price leaves the field empty; prices are formatted as US dollars, so 12.5
            // shows as $12.50.
            holder.binding.drugPrice.text = prescription.price?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }
            // The listener is replaced on every bind, so a recycled row reports its current
            // prescription.
            holder.itemView.setOnClickListener(ClickActionListener(7, this, prescription))
        }

        class ViewHolder(val binding: PrescriptionItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
