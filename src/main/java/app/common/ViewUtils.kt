package app.common

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.click.ActivityResultParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Registers for an activity result; the callback gets the result only when it came back ok. */
@Suppress("UNCHECKED_CAST")
fun <I, O> Fragment.registerForResult(
    contract: ActivityResultContract<I, ActivityResultParams<O>>,
    callback: (O) -> Unit
): ActivityResultLauncher<I> = registerForActivityResult(contract) { params ->
    lifecycleScope.launch(block = RegisterLauncherCoroutine(params, callback, null) as suspend CoroutineScope.() -> Unit)
}
