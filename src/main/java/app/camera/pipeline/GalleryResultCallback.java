/*
 * Turns the gallery pick's result into uploads, one Uri at a time through the fragment's
 * uploadPicture. A multi-select answer arrives as ClipData, and a single pick arrives as the
 * Intent's data Uri.
 */
package app.camera.pipeline;

import android.content.ClipData;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.click.ActivityResultParams;
import app.webview.BaseWebViewFragment;

/** The gallery's answer: each picture chosen is uploaded; a cancelled pick uploads nothing. */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResultParams<Intent>> {
    public final BaseWebViewFragment fragment;

    public GalleryResultCallback(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResultParams<Intent> result) {
        Intent intent = result.result;
        if (!result.isOk || intent == null) {
            return;
        }
        // ClipData wins when present and the data Uri is then ignored, so one picture is never
        // uploaded from both places. With three pictures chosen, getItemCount is 3 and
        // uploadPicture runs three times in list order.
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                fragment.uploadPicture(clipData.getItemAt(i).getUri());
            }
        } else if (intent.getData() != null) {
            fragment.uploadPicture(intent.getData());
        }
    }
}
