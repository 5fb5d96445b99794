package app.ui.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentLandingBackgroundItemBinding

/** One page of the landing carousel: its background; the page's texts are shown by the landing screen. */
class CarouselPageFragment : Fragment() {
    var position = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLandingBackgroundItemBinding.inflate(inflater, container, false).root
}
