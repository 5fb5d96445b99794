/*
 * RecyclerView view holder whose item view is the TextView itself, kept in a field for direct
 * access.
 */
package app.common;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
