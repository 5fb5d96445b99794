package app.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Lets the user choose pictures (several when the input is true); the result carries them, null when cancelled. */
class PickImageContract : ActivityResultContract<Boolean, Intent?>() {
    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? = intent.takeIf { resultCode == Activity.RESULT_OK }
}
