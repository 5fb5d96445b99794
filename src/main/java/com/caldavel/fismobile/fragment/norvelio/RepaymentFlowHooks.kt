package com.caldavel.fismobile.fragment.norvelio

import androidx.lifecycle.LifecycleOwner
import app.viewmodels.RepositoryFlow
import com.caldavel.fismobile.api.exception.ApiException

/** observe under the hook names of the repayment screens. */
fun <T> RepositoryFlow<T>.observe(
    owner: LifecycleOwner,
    success: (T?) -> Unit,
    spinnerShow: () -> Unit,
    spinnerHide: () -> Unit,
    errorShow: (ApiException) -> Unit
) = observe(owner, onSuccess = success, onStart = spinnerShow, onFinish = spinnerHide, onError = errorShow)
