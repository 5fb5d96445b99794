package features

/** The features that can be switched on or off for the participant. */
enum class FeatureFlag {
    UpdateDirectDepositInfo,
    ViewDirectDepositInfo,
    DirectDepositBankAccountValidation,
    RequireDependentDOBSSN,
    UpdateDemoInfo,
    ParticipantTransaction,
    NorveLio,
    ReceiptUpload
}
