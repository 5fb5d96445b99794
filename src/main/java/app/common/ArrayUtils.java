/*
 * Holds shared helpers: two binary searches over sorted array prefixes, a binder that shows a
 * reimbursement method's title in a TextView, and constant arrays. Each search returns either the
 * index of a match or an encoded insertion point.
 */
package app.common;

import android.content.res.Resources;
import android.widget.TextView;

import app.accountactivity3.ReimbursementMethodLabels;

import com.caldavel.fismobile.R;
import com.caldavel.fismobile.repository.model.reimbursement.ReimbursementMethod;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils {
    /**
     * Searches only the first s elements, which must be sorted ascending. If there are duplicates,
     * any matching index may be returned. A miss returns ~insertionPoint, which is always
     * negative: for a = {1, 3, 5}, s = 3 and v = 4, the range narrows to l = 2, h = 1 and the
     * result is ~2 = -3.
     */
    public static int binarySearchInts(int s, int v, int a[]) {
        int l = 0;
        int h = s - 1;
        while (l <= h) {
            // The unsigned shift keeps the midpoint correct even when l + h overflows int.
            int m = (l + h) >>> 1;
            int mv = a[m];
            if (mv < v) {
                l = m + 1;
            } else if (mv > v) {
                h = m - 1;
            } else {
                return m;
            }
        }
        return ~l;
    }

    /**
     * Same contract as binarySearchInts, but the array comes first and the values are longs.
     */
    public static int binarySearchLongs(long a[], int s, long v) {
        int l = 0;
        int h = s - 1;
        while (l <= h) {
            int m = (l + h) >>> 1;
            long mv = a[m];
            if (mv < v) {
                l = m + 1;
            } else if (mv > v) {
                h = m - 1;
            } else {
                return m;
            }
        }
        return ~l;
    }

    public static final void setReimbursementText(TextView view, ReimbursementMethod method) {
        Intrinsics.checkNotNullParameter(view, "view");
        int titleId;
        // A null method falls back to UNSPECIFIED, so the view always gets some title.
        if (method == null) {
            method = ReimbursementMethod.UNSPECIFIED;
        }

        titleId = ReimbursementMethodLabels.getTitleRes(method);
        Resources resources = view.getResources();
        view.setText((CharSequence) resources.getString(titleId));
    }

    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final int[] ELEVATION_ATTRS = {
            R.attr.elevation
    };
}
