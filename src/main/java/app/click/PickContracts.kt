package app.click

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/** What the file picker offers: one or several files, of these MIME types. */
class FilePickRequest(val multipleFile: Boolean, val mimeTypes: List<String>)

/** Takes a picture with the camera app into the given Uri; the result is that Uri. */
class PickUriContract : ActivityResultContract<Uri, ActivityResultParams<Uri?>>() {
    private var uri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        uri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResultParams(uri, resultCode == Activity.RESULT_OK)
}

/** Picks one image from the gallery, or several when the input is true; the result is the returned Intent. */
class PickImageContract : ActivityResultContract<Boolean, ActivityResultParams<Intent?>>() {
    override fun createIntent(context: Context, input: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResultParams(intent, resultCode == Activity.RESULT_OK)
}

/** Picks documents of the requested MIME types; the result is the returned Intent. */
class PickFilesContract : ActivityResultContract<FilePickRequest, ActivityResultParams<Intent?>>() {
    override fun createIntent(context: Context, input: FilePickRequest): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, input.mimeTypes.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.multipleFile)

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResultParams(intent, resultCode == Activity.RESULT_OK)
}
