/*
 * A view model with no state or behaviour beyond the ViewModel base.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;

public final class EmptyStateViewModel extends ViewModel {
}
