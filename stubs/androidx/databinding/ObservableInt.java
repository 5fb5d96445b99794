// Small stand-in for the unserved data-binding runtime: an observable int.
package androidx.databinding;

/**
 * Unlike the data-binding library's ObservableInt, this stub implements neither Parcelable nor
 * Serializable.
 */
public class ObservableInt extends BaseObservableField {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
