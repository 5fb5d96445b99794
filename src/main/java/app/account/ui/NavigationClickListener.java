/*
 * Click listener for a BasePasswordFragment that picks one of two navigation targets from the id
 * given at construction: id 0 opens the contact-us login screen, and any other id opens terms and
 * conditions.
 */
package app.account.ui;

import android.view.View;

import app.common.NavigationHelper;

import com.caldavel.fismobile.R;

public final class NavigationClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BasePasswordFragment f$0;

    public /* synthetic */ NavigationClickListener(BasePasswordFragment basePasswordFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = basePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other value, for example 2, falls to default and goes to
        // terms and conditions.
        switch (this.$r8$classId) {
            case 0:
                BasePasswordFragment this$0 = this.f$0;
                NavigationHelper.navigate(this$0, R.id.contact_us_login_fragment, null);
                return;
            default:
                BasePasswordFragment this$02 = this.f$0;
                NavigationHelper.navigate(this$02, R.id.terms_and_conditions_fragment, null);
                return;
        }
    }
}
