/*
 * Shows the names in AuthStorage.savedUsers as a RecyclerView list that starts with one footer
 * row, and wires four sign-in option buttons and the footer row to click listeners. The binding
 * exists only between onCreateView and onDestroyView, and onViewCreated uses it to set up the list
 * and buttons. The adapter reads the shared AuthViewModel's username on every bind to mark the
 * matching user with a check mark.
 */
package com.caldavel.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickDispatcher
import com.caldavel.fismobile.R
import databinding.FragmentSignInUsersBinding
import databinding.ViewRememberedUserBinding
import di.ViewModelResolver
import app.ui.listener.SignInUsersClickListener
import app.ui.listener.SignInUsersLinkClickListener
import userlist.UserClickListener
import app.common.AuthStorage
import util.trimmedText
import viewmodel.signin.AuthViewModel

class SignInUsersFragment : Fragment() {

    // View model shared with the hosting activity
    @JvmField
    val loginViewModel: Lazy<AuthViewModel> = lazy {
        // Lazy, so the activity cast runs on first access (here in onViewCreated, while attached);
        // it would throw if the fragment had no activity.
        ViewModelResolver.resolve(this, AuthViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Nullable because the view can be destroyed while the fragment instance lives on.
     */
    private var binding: FragmentSignInUsersBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignInUsersBinding.inflate(inflater, container, false)
        // The !! cannot fail because the field was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding ?: return

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.usersList.layoutManager = linearLayoutManager
        // A new adapter is built each time the view is created, and its list is copied from
        // AuthStorage when the adapter is constructed, so names saved afterwards appear only when
        // the view is recreated.
        val adapter = UserListAdapter(loginViewModel.value)
        // Must be set before the list binds, because the adapter reads this field when it binds
        // the footer row.
        adapter.footerClickListener = SignInUsersClickListener(this@SignInUsersFragment, 0)
        binding.usersList.adapter = adapter

        binding.signInButtons.firstOption.setOnClickListener(SignInUsersLinkClickListener(this@SignInUsersFragment, 0))
        binding.signInButtons.secondOption.setOnClickListener(ViewClickDispatcher(19, this@SignInUsersFragment))

        binding.signInButtons.thirdOption.setOnClickListener(SignInUsersClickListener(this@SignInUsersFragment, 1))
        binding.signInButtons.fourthOption.setOnClickListener(SignInUsersLinkClickListener(this@SignInUsersFragment, 1))
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view references after its view is gone.
        binding = null
        super.onDestroyView()
    }

    /**
     * Adapter for presenting the list of remembered users
     */
    class UserListAdapter(val loginViewModel: AuthViewModel) :
        RecyclerView.Adapter<UserViewHolder>() {

        /**
         * Any two distinct ids work; getItemViewType returns them and onCreateViewHolder accepts
         * no others.
         */
        private val userViewType = 1
        private val footerViewType = 2

        var footerClickListener: View.OnClickListener? = null

        class FooterItem

        /**
         * The footer sits at index 0, so position n holds saved user n-1; with two saved users the
         * list has three rows.
         */
        private val users = listOf(FooterItem()) + AuthStorage.savedUsers  //the footer item plus the saved users

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {

            when (holder) {
                is RememberedUserViewHolder -> {
                    // Every entry that is not a FooterItem is cast to String here, so the saved
                    // users must be strings.
                    val user = users[position] as String
                    val binding = holder.binding
                    binding.userName.text = user

                    /* If user being bound is the current user set the check mark visible. */
                    if (user == loginViewModel.username.trimmedText) {
                        binding.checkMark.visibility = View.VISIBLE
                    } else {
                        // Set explicitly because a recycled holder may still show the mark from
                        // the user it displayed before.
                        binding.checkMark.visibility = View.GONE
                    }

                    /* Set click action on the user's row */
                    binding.root.setOnClickListener(
                        UserClickListener(2, this, user, holder)
                    )
                }


                is FooterViewHolder -> {
                    // With a null listener, taps on the footer row do nothing.
                    holder.view.setOnClickListener(footerClickListener)
                }

                else -> throw IllegalArgumentException("Unknown view holder type")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            return when (viewType) {
                userViewType -> RememberedUserViewHolder(
                    ViewRememberedUserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

                footerViewType -> FooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_remembered_user_footer,
                        parent,
                        false
                    )
                )

                else -> {
                    throw IllegalArgumentException("Unknown view type $viewType")
                }
            }
        }

        /**
         * Counts the footer too, so it is at least 1 even when no users are saved.
         */
        override fun getItemCount() = users.size

        /**
         * For example, position 0 gives footerViewType and position 1 gives userViewType.
         */
        override fun getItemViewType(position: Int): Int {
            val user = users[position]
            return when (user) {
                is FooterItem -> footerViewType
                else -> userViewType
            }
        }
    }

    /**
     * Common base type that lets one adapter hold both row kinds.
     */
    open class UserViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class RememberedUserViewHolder(val binding: ViewRememberedUserBinding) :
        UserViewHolder(binding.root)

    class FooterViewHolder(val view: View) : UserViewHolder(view)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
