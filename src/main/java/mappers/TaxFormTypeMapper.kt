package mappers

import androidx.annotation.StringRes
import com.caldavel.fismobile.R
import com.caldavel.fismobile.repository.model.taxForm.TaxFormType

/** The labels of the tax form delivery ways. */
object TaxFormTypeMapper {
    @StringRes
    fun resName(type: TaxFormType): Int? = when (type) {
        TaxFormType.EMAIL -> R.string.tax_form_type_email
        TaxFormType.PAPER -> R.string.tax_form_type_paper
    }
}
