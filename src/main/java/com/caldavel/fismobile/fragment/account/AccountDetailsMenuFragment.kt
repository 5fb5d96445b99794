/*
 * Lists the parent AccountMenuFragment's menu actions in a RecyclerView with dividers and sends
 * each tap back to that parent. A tap first collapses the parent's expanded menu. It then opens
 * the investment portal or the connected-cash graph, or it switches the parent's pager to the
 * action's page and toggles the beneficiary views. The parent must be an AccountMenuFragment, or
 * the cast in onViewCreated throws ClassCastException.
 */
package com.caldavel.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickDispatcher
import com.caldavel.fismobile.R
import app.common.NavigationHelper
import databinding.AdapterAccountDetailsMenuItemBinding
import databinding.FragmentAccountDetailsMenuBinding
import app.screens.DispatchingClickListener

class AccountDetailsMenuFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no destroyed
     * views.
     */
    private var binding: FragmentAccountDetailsMenuBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountDetailsMenuBinding.inflate(inflater)
        binding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // If the divider drawable can't be loaded, the decoration keeps its default
                // divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)?.let { setDrawable(it) }
            }
        )
        binding!!.root.setOnClickListener(ViewClickDispatcher(3, this))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val rv = binding?.recyclerView
        if (rv != null) {
            // Directly cast parentFragment to AccountMenuFragment
            val parentFragment = parentFragment as AccountMenuFragment
            // The adapter uses the parent's menuActions list, which must actually be an ArrayList
            // or this cast throws.
            rv.adapter = AccountAdapter(parentFragment.menuActions as ArrayList<AccountAction>) { action: AccountAction ->
                parentFragment.showExpandedMenu(false)
                when (action) {
                    AccountAction.INVESTMENTS_WEB_PORTAL -> {
                        // The account id is passed under the "account" key to the portal web view
                        // fragment.
                        val externalLink = parentFragment.accountArgsViewModel.accountId
                        NavigationHelper.navigate(
                            parentFragment,
                            R.id.investment_portal_web_view_fragment,
                            bundleOf("account" to externalLink)
                        )
                    }

                    AccountAction.CONNECTED_CASH -> NavigationHelper.navigate(
                        parentFragment,
                        R.id.edit_profile_reimbursement_graph
                    )

                    else -> {
                        // The page index is the action's position in getVisibleActions(), not in
                        // the adapter list. For visible actions [DETAILS, TRANSACTIONS], tapping
                        // TRANSACTIONS jumps to page 1 without animation. An action missing from
                        // that list gives indexOf -1, and a null binding or pager skips the jump.
                        parentFragment.binding?.accountMenuPager?.setCurrentItem(
                            parentFragment.getVisibleActions().indexOf(action), false
                        )

                        // Beneficiary views are hidden only on the beneficiaries page and shown
                        // again for every other page.
                        if (action.name == AccountAction.VIEW_BENEFICIARIES.name) {
                            parentFragment.hideBeneficiaryViews()
                        } else {
                            parentFragment.showBeneficiaryViews()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches the binding after the view is gone.
        binding = null
        super.onDestroyView()
    }


    class AccountAdapter(
        items: ArrayList<AccountAction>,
        onItemClicked: Function1<AccountAction, Unit>
    ) : RecyclerView.Adapter<AccountViewHolder>() {
        val onItemClicked: Function1<AccountAction, Unit>
        val items: MutableList<AccountAction>

        init {
            this.items = items
            this.onItemClicked = onItemClicked
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
            val binding: AdapterAccountDetailsMenuItemBinding = AdapterAccountDetailsMenuItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AccountViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
            val item = items[position]
            val click: Function1<AccountAction, Unit> = onItemClicked
            val b: AdapterAccountDetailsMenuItemBinding = holder.binding
            b.title.setText(item.resId)
            // Only HIGH_YIELD rows show the image. Other rows set it to GONE, which also resets a
            // recycled holder that last showed HIGH_YIELD.
            b.imageView.setVisibility(if (item.name == AccountAction.HIGH_YIELD.name) View.VISIBLE else View.GONE)
            // A new listener is built on each bind, so a recycled row reports its current item,
            // not the one it held before.
            b.root.setOnClickListener(
                DispatchingClickListener(
                    0,
                    click,
                    item
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    class AccountViewHolder(val binding: AdapterAccountDetailsMenuItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    companion object {
        // MARK: - Constants
        const val DEFAULT_POSITION: Int = 0
    }
}
