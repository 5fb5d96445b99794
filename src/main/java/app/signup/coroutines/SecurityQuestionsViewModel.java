/*
 * Loads the security questions for one user as soon as the view model is built and publishes them
 * through questions. The user id and auth repository are held in fields that the loading
 * coroutine, which receives this view model, can read.
 */
package app.signup.coroutines;

import androidx.lifecycle.ViewModel;

import app.common.ResultLiveData;

import com.caldavel.fismobile.repository.model.challenge.Question;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import repository.AuthRepository;

public final class SecurityQuestionsViewModel extends ViewModel {
    public final String userId;
    public final AuthRepository loginService;
    public final ResultLiveData<List<Question>> questions;

    public SecurityQuestionsViewModel(String userId, AuthRepository loginService) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        this.userId = userId;
        this.loginService = loginService;
        this.questions = new ResultLiveData();

        // Load questions automatically
        this.questions.load(androidx.lifecycle.ViewModelKt.getViewModelScope(this), (kotlin.jvm.functions.Function2) new LoadQuestionsCoroutine(this, null));
    }
}
