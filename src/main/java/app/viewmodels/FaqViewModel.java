/*
 * Keeps the injected FAQ provider and a RepositoryFlow of FAQ item lists bound to the shared app
 * repository.
 */
package app.viewmodels;

import app.provider.FaqProvider;

import com.caldavel.fismobile.repository.model.faq.FaqItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaqViewModel extends KoinViewModel {
    public final FaqProvider faqProvider;
    public final RepositoryFlow<List<FaqItem>> faqItems;

    public FaqViewModel(FaqProvider faqProvider) {
        Intrinsics.checkNotNullParameter(faqProvider, "faqProvider");
        this.faqProvider = faqProvider;
        // createObservable forces the lazy repository lookup here, so constructing this view model
        // fails if Koin has no AppRepository.
        this.faqItems = createObservable();
    }
}
