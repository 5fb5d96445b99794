package app.datepicker
import android.view.View
import androidx.fragment.app.Fragment
class FragmentClickListener(val fragment: Fragment, val action: Int) : View.OnClickListener { override fun onClick(view: View) {} }
