package userlist

import android.view.View
import androidx.navigation.Navigation
import com.caldavel.fismobile.fragment.login.SignInUsersFragment

/**
 * Click on a row of the remembered users; [kind] 2 takes the row's [user] as the user signing in,
 * marks the row and goes back to the sign-in screen.
 */
class UserClickListener(
    private val kind: Int,
    private val target: Any?,
    private val user: Any?,
    private val holder: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind != 2) return
        val adapter = target as SignInUsersFragment.UserListAdapter
        adapter.loginViewModel.username.set(user as String)
        (holder as SignInUsersFragment.RememberedUserViewHolder).binding.checkMark.visibility = View.VISIBLE
        Navigation.findNavController(view).navigateUp()
    }
}
