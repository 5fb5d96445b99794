package feedback

import app.provider.FaqProvider
import app.viewmodels.KoinViewModel

/** Sends the user's feedback; each sending runs on feedbackFlow. */
class FeedbackViewModel(val faqProvider: FaqProvider) : KoinViewModel() {
    val feedbackFlow = createObservable<Unit>()
}
