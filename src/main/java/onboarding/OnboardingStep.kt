package onboarding

/** The onboarding steps, in the order the user takes them. */
enum class OnboardingStep { AttachInsuranceCarrier, AddCondition, SetUpMedicalCabinet, AlmostDone }
