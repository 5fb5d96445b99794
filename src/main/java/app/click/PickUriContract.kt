package app.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/** Takes a picture with the camera into the given file; the result is that file, null when none was taken. */
class PickUriContract : ActivityResultContract<Uri, Uri?>() {
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        output = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = output.takeIf { resultCode == Activity.RESULT_OK }
}
