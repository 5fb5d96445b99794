/*
 * Orders old beneficiary records by beneficiary type code using Kotlin's compareValues, which
 * places a null code before any non-null one.
 */
package app.screens;

import com.caldavel.fismobile.repository.model.account.OldViewBeneficiaries;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BeneficiaryTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((OldViewBeneficiaries) first).getBeneficiaryTypeCde(),
                ((OldViewBeneficiaries) second).getBeneficiaryTypeCde());
    }
}
