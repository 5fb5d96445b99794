package viewmodel.signin

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/** Sign-in, its challenge and password recovery: shared by the login screens of the activity. */
class AuthViewModel : ViewModel() {
    val username = ObservableField<String>()
    val password = ObservableField<String>()
}
