package app.camera.pipeline;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.click.ActivityResultParams;
import app.webview.BaseWebViewFragment;

/** The file picker's answer: the files chosen go to the page; a cancelled pick sends nothing. */
public final class FileResultCallback implements ActivityResultCallback<ActivityResultParams<Intent>> {
    public final BaseWebViewFragment fragment;

    public FileResultCallback(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResultParams<Intent> result) {
        if (result.isOk && result.result != null) {
            fragment.uploadFile(result.result);
        }
    }
}
