/*
 * Keeps the injected participant provider and two RepositoryFlow objects bound to the shared
 * repository. One is a unit-valued participant state and the other is a search request carrying
 * drug participants.
 */
package app.viewmodels;

import app.provider.ParticipantProvider;

import com.caldavel.fismobile.repository.model.drugs.DrugParticipant;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantViewModel extends KoinViewModel {
    public final RepositoryFlow<Unit> participantState;
    public final ParticipantProvider participantProvider;

    /**
     * Java runs the searchRequest field initializer before this body, after the KoinViewModel
     * constructor has set up the lazy repository. The search flow therefore exists before
     * participantProvider is assigned.
     */
    public ParticipantViewModel(ParticipantProvider participantProvider) {
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.participantProvider = participantProvider;
        this.participantState = createObservable();
    }

    /** The find-location search; see FindLocationsCoroutine. */
    public final RepositoryFlow<DrugParticipant> searchRequest = createObservable();
}
