package app.support;

import androidx.fragment.app.Fragment;

import databinding.ViewPhoneNumberEditTextBinding;

/** A screen showing a phone number the user can call; binding holds the number's field. */
public class FragmentNavigation extends Fragment {
    public ViewPhoneNumberEditTextBinding binding;
}
