package app.twofa

import androidx.fragment.app.Fragment
import app.profile.TwoFaViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** A step of the second factor: the code form and its checks live in the activity's TwoFaViewModel. */
open class TwoFaFragment : Fragment() {
    val viewModel: TwoFaViewModel by sharedViewModel()
}
