/*
 * Copies the subject and the sent date of the current message into their text views whenever
 * executeBindings runs.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caldavel.fismobile.repository.model.communications.CommunicationItem;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
  public FragmentMessageBindingImpl(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    invalidateAll();
  }

  @Override
  public void setMessage(CommunicationItem message) {
    // invalidateAll follows the store, so any binding pass it leads to reads the new item.
    this.mMessage = message;
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    CommunicationItem message = mMessage;
    // With no message both texts are set to null, which a TextView shows as empty.
    subjectText.setText(message != null ? message.getSubject() : null);
    dateText.setText(message != null ? message.getSentDate() : null);
  }
}
