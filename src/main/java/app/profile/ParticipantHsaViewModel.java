package app.profile;

import app.provider.HsaProvider;
import app.viewmodels.KoinViewModel;
import app.viewmodels.ObservableState;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the HSA provider. hsaStatus carries Unit, so only its state matters, not a value.
 */
public final class ParticipantHsaViewModel extends KoinViewModel {

	@NotNull
	public final HsaProvider participantHsaProvider;

	public final ObservableState<Unit> hsaStatus;

	public ParticipantHsaViewModel(@NotNull HsaProvider participantHsaProvider) {
		super();

		this.participantHsaProvider = participantHsaProvider;
		this.hsaStatus = this.createObservable();
	}

}
