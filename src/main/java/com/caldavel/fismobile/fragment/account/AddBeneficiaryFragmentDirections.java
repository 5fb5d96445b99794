/*
 * Builds the navigation actions that leave the add-beneficiary screen, with one static factory per
 * action id. Three factories carry no arguments and return an ActionOnlyNavDirections. The
 * register action builds a fresh Bundle holding originRoute each time its arguments are read.
 */
package com.caldavel.fismobile.fragment.account;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.caldavel.fismobile.R;

/**
 * Where the add-beneficiary screen leads: back to the account's beneficiaries, or on through the
 * registration flow it was opened from.
 */
public final class AddBeneficiaryFragmentDirections {
    /**
     * Private, so the class is used only through its static factories.
     */
    private AddBeneficiaryFragmentDirections() {
    }

    public static NavDirections actionGraphAccountBeneficiariesAddBeneficiaryToAccountBeneficiary() {
        return new ActionOnlyNavDirections(R.id.action_graph_account_beneficiaries_add_beneficiary_to_account_beneficiary);
    }

    public static NavDirections actionGraphAccountBeneficiariesAddBeneficiaryToSecondaryBeneficiaryGraph() {
        return new ActionOnlyNavDirections(R.id.action_graph_account_beneficiaries_add_beneficiary_to_secondary_beneficiary_graph);
    }

    public static NavDirections actionGraphAccountBeneficiariesAddBeneficiaryToPrimaryBeneficiaryGraph() {
        return new ActionOnlyNavDirections(R.id.action_graph_account_beneficiaries_add_beneficiary_to_primary_beneficiary_graph);
    }

    /** The registration graph, told which step it returns from. */
    public static NavDirections actionGraphAccountBeneficiariesAddBeneficiaryToGraphRegister(final String originRoute) {
        // Anonymous NavDirections instead of ActionOnlyNavDirections, because this action carries
        // an argument.
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_graph_account_beneficiaries_add_beneficiary_to_graph_register;
            }

            @Override
            public Bundle getArguments() {
                Bundle arguments = new Bundle();
                // The key must match the argument name the register destination reads; a null
                // originRoute is stored as null.
                arguments.putString("originRoute", originRoute);
                return arguments;
            }
        };
    }
}
