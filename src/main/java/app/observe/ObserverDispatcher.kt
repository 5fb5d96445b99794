package app.observe

import androidx.lifecycle.Observer
import com.caldavel.fismobile.fragment.care.SearchFormFragment
import com.caldavel.fismobile.fragment.profile.EditDependentFragment

/** The (label or code, value) pair a picker gives back, taken by the screen that asked; action picks which. */
class ObserverDispatcher(private val action: Int, private val target: Any) : Observer<Pair<String, String>?> {
    override fun onChanged(value: Pair<String, String>?) {
        value ?: return
        when (action) {
            // The search radius picked on the find-care form.
            2 -> (target as SearchFormFragment).viewModel.radius.set(value.second)
            // The state (code, name) picked for the dependent.
            9 -> (target as EditDependentFragment).editModel.form.let {
                it.state = value.first
                it.notifyChange()
            }
        }
    }
}
