/*
 * Models the employee's profile, dependents, the bank accounts that receive HSA contributions and
 * data partners, with the enums their fields use. Dependent and HsaContributionAccount are
 * SerializedParcelable with a CREATOR from serializedCreator, so they can be put in a Parcel; the
 * other classes are plain Serializable. EmployeeRelationEnum turns the server's integer
 * relationship codes into constants and into string resources for labels.
 */
package com.caldavel.fismobile.repository.model.profile

import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.caldavel.fismobile.repository.model.SerializedParcelable
import com.caldavel.fismobile.repository.model.serializedCreator
import java.io.Serializable

/** The employee's own profile: name, contact, addresses and the bank account for reimbursements. */
data class ProfileUser(
    val employeeFirstName: String = "",
    val employeeLastName: String = "",
    val employeeBirthDate: String? = null,
    val employeeGender: GenderEnum = GenderEnum.UNSPECIFIED,
    val email: String = "",
    val phone: String = "",
    val mobileNumber: String? = null,
    val reimbursementMethod: ReimbursementMethod = ReimbursementMethod.UNSPECIFIED,
    val reimbursementMethodList: List<ReimbursementMethod> = emptyList(),
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val state: String = "",
    val zip: String = "",
    val isShippingAddressSameAsBilling: Boolean = true,
    val shippingAddressLine1: String = "",
    val shippingAddressLine2: String = "",
    val shippingAddressCity: String = "",
    val shippingAddressState: String = "",
    val shippingAddressZip: String = "",
    val bankAccountType: AccountType = AccountType.UNSPECIFIED,
    val bankName: String = "",
    val bankAccountNumber: String = "",
    val bankRoutingNumber: String = "",
    val isBankAccountValidated: Boolean = false
) : Serializable

enum class GenderEnum { UNSPECIFIED, MALE, FEMALE }

/**
 * Each type carries an integer value: UNSPECIFIED 0, CHECKING 1, SAVINGS 2.
 */
enum class AccountType(val value: Int) { UNSPECIFIED(0), CHECKING(1), SAVINGS(2) }

enum class EmployeeRelationEnum(val value: Int) {
    SPOUSE_OR_COMMON_LAW_SPOUSE(1), CHILD(2), DOMESTIC_PARTNER(3), OTHER(4);

    /**
     * relationshipCode is the same number as value.
     */
    val relationshipCode: Int
        get() = value

    /** The relationship's label. */
    val titleResId: Int
        get() = when (this) {
            // The when names every constant, so adding a constant without adding its label here
            // stops the code from compiling.
            SPOUSE_OR_COMMON_LAW_SPOUSE -> R.string.dependent_relation_spouse_or_common_law_spouse
            CHILD -> R.string.dependent_relation_child
            DOMESTIC_PARTNER -> R.string.dependent_relation_domestic_partner
            OTHER -> R.string.dependent_relation_other
        }

    companion object {
        /**
         * Returns the constant whose value matches and falls back to OTHER for any other number,
         * so it never fails: fromInt(2) gives CHILD, while fromInt(0) and fromInt(9) both give
         * OTHER. OTHER is also 4, so fromInt(4) gives OTHER as well, and an unknown code cannot be
         * told apart from a real OTHER.
         */
        fun fromInt(value: Int): EmployeeRelationEnum = values().firstOrNull { it.value == value } ?: OTHER
    }
}

/**
 * The address fields default to null, so a dependent can be built from its identity, name, SSN,
 * relationship and birth date alone.
 */
data class Dependent(
    val dependentId: String,
    val dependentKey: Int,
    val tpaId: String,
    val employerId: String,
    val employeeId: String,
    val firstName: String,
    val middleInitial: String?,
    val lastName: String,
    val dependentSSN: String?,
    val relationship: EmployeeRelationEnum?,
    val birthDate: String?,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val state: String? = null,
    val zip: String? = null
) : SerializedParcelable {
    companion object {
        /**
         * Same static creator as the other Parcelable models here, found by the framework when it
         * reads a Dependent back out of a Parcel.
         */
        @JvmField
        val CREATOR = serializedCreator<Dependent>()
    }
}

/** A dependent's contact details, as shown and edited on the dependent screens. */
data class DependentDetails(
    val dependentId: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val shippingAddressLine1: String? = null,
    val shippingAddressLine2: String? = null,
    val shippingAddressCity: String? = null,
    val shippingAddressState: String? = null,
    val shippingAddressZip: String? = null,
    val shippingAddressCountry: String? = null
) : Serializable {
    /**
     * phone is another name for phoneNumber.
     */
    val phone: String? get() = phoneNumber
}

/** A bank account that receives HSA contributions, held at the data partner dataPartnerId. */
data class HsaContributionAccount(
    val accountId: Int,
    val dataPartnerId: Int,
    val nickname: String?,
    val bankName: String?,
    val number: String?,
    val routingNumber: String?,
    val type: AccountType,
    val isValidated: Boolean = false
) : SerializedParcelable {
    companion object {
        /**
         * Same static creator pattern as Dependent's.
         */
        @JvmField
        val CREATOR = serializedCreator<HsaContributionAccount>()
    }
}

data class DataPartner(val dataPartnerId: Int, val name: String) : Serializable
