package app.datepicker

import base.BaseActivity

/**
 * Shows an error on the host screen and gives the line to log about it.
 */
object ErrorMessageBuilder {

    /**
     * The retry action, when given, is offered with the error; the returned text is the prefix
     * followed by the cause.
     */
    @JvmStatic
    @JvmOverloads
    fun build(
        host: BaseActivity,
        error: Throwable?,
        retryAction: (() -> Unit)? = null,
        prefix: String = "",
        cause: Throwable? = error
    ): String {
        host.showError(error, null, retryAction)
        return prefix + cause
    }

    /** The same as build, under the name the eligibility scan calls it. */
    @JvmStatic
    fun format(host: BaseActivity, error: Throwable?, retryAction: (() -> Unit)?, prefix: String, cause: Throwable?): String =
        build(host, error, retryAction, prefix, cause)
}
