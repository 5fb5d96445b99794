package app.accountactivity2

import app.accountactivity4.AccountActivityState

/** The list's action in progress (the state's bindable field 7). */
var AccountActivityState.action: ActivityAction?
    get() = binding
    set(value) {
        binding = value
    }
