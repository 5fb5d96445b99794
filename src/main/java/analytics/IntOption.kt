package analytics

/** The account menu page a screen-view event is about. */
enum class IntOption {
    ACCOUNT_DETAILS,
    ACCOUNT_TAX_FORM,
    ACCOUNT_HSA_STATEMENTS,
    ACCOUNT_CONTRIBUTIONS,
    ACCOUNT_INVESTMENTS,
    ACCOUNT_HSA_ADVANCE,

    /** The withdrawal account's validation, chosen in its dialog. */
    PROFILE_VALIDATION
}
