package app.signup.coroutines;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import collections.ArrayUtils;

import app.common.SingleLoadable;

import com.caldavel.fismobile.repository.model.challenge.Answer;
import com.caldavel.fismobile.repository.model.signup.RegUserInfo;
import com.caldavel.fismobile.repository.model.signup.RegistrationSendCodeResponse;
import com.caldavel.fismobile.repository.model.signup.RegistrationValidationResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.provider.RegistrationApi;

import repository.AppRepository;
import repository.AuthRepository;
import repository.ChallengeRepository;

/**
 * Holds the state shared across the signup steps: search results, send-code and validation
 * responses, the credentials form and the security answers.
 */
public final class SignupViewModel extends ViewModel {
    public final ChallengeRepository userService;
    public final AppRepository parametersProvider;
    public final RegistrationApi provider;
    public final AuthRepository loginService;
    /**
     * The only mutable field. It starts as PRIMARY.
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
    /**
     * A raw list of four ObservableField<Answer>, each preset to an Answer of two empty strings.
     * Callers must cast elements. Replacing an answer through set() notifies bindings.
     */
    public final ArrayList securityAnswers;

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
        // Each view model gets its own form, so credentials are never shared between instances.
        this.credentialsForm = new SignUpForm();
        this.securityAnswers = ArrayUtils.asList(new ObservableField[]{
            new ObservableField<>(new Answer("", "")),
            new ObservableField<>(new Answer("", "")),
            new ObservableField<>(new Answer("", "")),
            new ObservableField<>(new Answer("", ""))
        });
    }
}
