package app.beneficiaries.viewmodel

/** Which list the beneficiaries page shows. */
enum class BeneficiaryViewMode { Primary, Contingent, Dependent }
