package tb

/** What the user does on the onboarding conditions step. */
enum class ConditionAction { AddCondition }
