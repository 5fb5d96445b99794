package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavel.fismobile.repository.model.profile.HsaContributionAccount;

import databinding.ViewHsaContributionAccountBinding;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An object of {@link HsaContributionAccount} adapter, which binds
 * the list of {@link HsaContributionAccount} object to be displayed on the screen.
 */
public final class HsaContributionAccountAdapter extends RecyclerView.Adapter<HsaContributionAccountViewHolder> {

    /**
     * Starts as an empty immutable list, so assign a new list instead of adding items.
     */
    public List<HsaContributionAccount> hsaAccounts;

    /**
     * Receives the clicked account; the adapter does nothing else on a click.
     */
    public final Function1<HsaContributionAccount, Unit> onItemClick;

    public HsaContributionAccountAdapter(Function1<HsaContributionAccount, Unit> onItemClick) {
        this.onItemClick = onItemClick;
        hsaAccounts = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return hsaAccounts.size();
    }

    /**
     * To display the item details on the screen.
     *
     * @param holder   an object of ViewHolder.
     * @param position specified position of the item in the list.
     */
    @Override
    public void onBindViewHolder(HsaContributionAccountViewHolder holder, int position) {
        HsaContributionAccount account = hsaAccounts.get(position);
        holder.bind(account);
        // Captures the item itself, so the click reports the account bound to this row rather than
        // a position.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(account));
    }

    /**
     * Inflates the item layout.
     *
     * @param viewGroup where the other views can be added.
     * @param viewType  the view type of the new view.
     */
    @Override
    public HsaContributionAccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new HsaContributionAccountViewHolder(ViewHsaContributionAccountBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
}
