/*
 * Drives the sign-up screens. It keeps the flow type, the credentials form and four security
 * answer fields. Each network step starts as a coroutine on the view model scope, and its result
 * lands in one of the SingleLoadable holders. sendCode fills sendCodeResponse, createUser and
 * enroll both report through submitEvents, and onLogoutClicked reports through confirmationEvents.
 * The coroutines receive this view model, so they can read its repositories, form and answers.
 */
package app.signup.coroutines;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.common.SingleLoadable;

import com.caldavel.fismobile.repository.model.challenge.Answer;
import com.caldavel.fismobile.repository.model.signup.RegUserInfo;
import com.caldavel.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.caldavel.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.provider.RegistrationApi;

import repository.AppRepository;
import repository.AuthRepository;
import repository.ChallengeRepository;

public final class SignupViewModel extends ViewModel {
    public final ChallengeRepository userService;
    public final AppRepository parametersProvider;
    public final RegistrationApi provider;
    public final AuthRepository loginService;
    /**
     * Mutable; starts as PRIMARY and resetState puts it back.
     */
    public FlowType flowType;
    public final SingleLoadable<EmployeeSearchResult> searchResults;
    public final SingleLoadable<Unit> validationEvents;
    public final SingleLoadable<Unit> confirmationEvents;
    public final SingleLoadable<Unit> errorEvents;
    public final SingleLoadable<RegUserInfo> userInfo;
    public final SingleLoadable<RegistrationSendCodeResponse> sendCodeResponse;
    public final SingleLoadable<RegistrationValidationResponse> validationResponse;
    public final SignUpForm credentialsForm;
    public final List<ObservableField<Answer>> securityAnswers;
    /** The sign-up finished: the user registered their security answers. */
    public final SingleLoadable<Unit> submitEvents;

    public SignupViewModel(ChallengeRepository userService, AppRepository parametersProvider, RegistrationApi provider, AuthRepository loginService) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        this.userService = userService;
        this.parametersProvider = parametersProvider;
        this.provider = provider;
        this.loginService = loginService;
        this.flowType = FlowType.PRIMARY;
        this.searchResults = new SingleLoadable();
        this.validationEvents = new SingleLoadable();
        this.confirmationEvents = new SingleLoadable();
        this.errorEvents = new SingleLoadable();
        this.userInfo = new SingleLoadable();
        this.sendCodeResponse = new SingleLoadable();
        this.validationResponse = new SingleLoadable();
        this.credentialsForm = new SignUpForm();
        this.submitEvents = new SingleLoadable();
        // Arrays.asList gives a fixed-size list of four, so answers can be replaced with set but
        // adding or removing throws. Each answer starts as two empty strings.
        this.securityAnswers = Arrays.asList(new ObservableField[]{
            new ObservableField<>(new Answer("", "")),
            new ObservableField<>(new Answer("", "")),
            new ObservableField<>(new Answer("", "")),
            new ObservableField<>(new Answer("", ""))
        });
    }

    /** Back to the start of sign-up: the first flow, no contact chosen, no code sent. */
    public final void resetState() {
        flowType = FlowType.PRIMARY;
        // Only the contact part of the form is reset; the typed credentials, personal data and
        // security answers remain.
        credentialsForm.reset();
    }

    /** Sends a verification code by the channel chosen. */
    public final void sendCode() {
        sendCodeResponse.load(ViewModelKt.getViewModelScope(this), new SendVerificationCodeCoroutine(this, null));
    }

    /** Creates the user of the employee found, with the user id and password chosen. */
    public final void createUser() {
        // Shares submitEvents with enroll, so that holder alone does not show which of the two
        // finished.
        submitEvents.load(ViewModelKt.getViewModelScope(this), new CreateUserCoroutine(this, null));
    }

    /** Enrolls the user found: the security answers are registered under the user id. */
    public final void enroll() {
        submitEvents.load(ViewModelKt.getViewModelScope(this), new EnrollCoroutine(this, null));
    }

    /** Finishes the sign-up: the answers are registered and the user signs in. */
    public final void onLogoutClicked() {
        // Reports through confirmationEvents, not submitEvents.
        confirmationEvents.load(ViewModelKt.getViewModelScope(this), new SignUpCoroutine(this, null));
    }
}
