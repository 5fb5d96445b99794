/*
 * Deletes the participant's HSA contribution account in viewModelScope and publishes the outcome
 * on hsaStatus, the flow created in the constructor.
 */
package app.profile;

import androidx.lifecycle.ViewModelKt;

import app.provider.HsaProvider;
import app.viewmodels.KoinViewModel;
import app.viewmodels.RepositoryFlow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ParticipantHsaViewModel extends KoinViewModel {

	@NotNull
	public final HsaProvider participantHsaProvider;

	public final RepositoryFlow<Unit> hsaStatus;

	public ParticipantHsaViewModel(@NotNull HsaProvider participantHsaProvider) {
		super();

		this.participantHsaProvider = participantHsaProvider;
		this.hsaStatus = this.createObservable();
	}


	/**
	 * Removes the contribution account; hsaStatus reports the outcome.
	 */
	public final void deleteHsaContributionsAccount(int accountId) {
		// The lambda captures accountId and passes it, with the current user supplied by load, to
		// deleteHsaAccount.
		this.hsaStatus.load(ViewModelKt.getViewModelScope(this), (user, scope, continuation) ->
				DeleteHsaAccountContinuationKt.deleteHsaAccount(this, user, accountId, continuation));
	}
}
