/*
 * Hides the progress spinner on the given activity each time it is invoked.
 */
package com.caldavel.fismobile.fragment.signup

import base.BaseActivity

class HideSpinnerFunction(private val receiver: BaseActivity) : Function0<Unit> {
    override fun invoke() { receiver.hideSpinner() }
}
