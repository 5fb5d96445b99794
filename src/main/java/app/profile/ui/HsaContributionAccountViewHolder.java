package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

import databinding.ViewHsaContributionAccountBinding;

/**
 * It helps to display list of {@link HsaContributionAccount} objects on UI.
 *
 * @see RecyclerView.ViewHolder
 * @see ViewHsaContributionAccountBinding
 * @see HsaContributionAccountAdapter
 */
public final class HsaContributionAccountViewHolder extends RecyclerView.ViewHolder {

    public final ViewHsaContributionAccountBinding binding;

    /**
     * The binding's root becomes itemView.
     */
    public HsaContributionAccountViewHolder(ViewHsaContributionAccountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * To display the specific item details onto the Screen.
     *
     * @param hsaContributionAccount the {@link HsaContributionAccount} whose details are displayed.
     */
    public void bind(HsaContributionAccount hsaContributionAccount) {
        binding.setAccount(hsaContributionAccount);
        // Applies the binding immediately, so the row shows the new account before the next frame,
        // which matters when views are recycled.
        binding.executePendingBindings();
    }
}
