// Small stand-in for Google Pay's wallet objects (com.google.android.gms:play-services-wallet, not on
// Maven Central): a loyalty card to save, with the fields the app's card-save fills.
package com.google.android.gms.wallet;

/**
 * Unlike the Play services class, which is Parcelable and exposes its many more fields through
 * getters, this stub keeps only these eight, as public fields.
 */
public final class LoyaltyWalletObject {
    public String classId;
    public String id;
    public int state;
    public String accountId;
    public String issuerName;
    public String programName;
    public String barcodeType;
    public String barcodeValue;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final LoyaltyWalletObject object = new LoyaltyWalletObject();

        public Builder setClassId(String classId) {
            object.classId = classId;
            return this;
        }

        public Builder setId(String id) {
            object.id = id;
            return this;
        }

        public Builder setState(int state) {
            object.state = state;
            return this;
        }

        public Builder setAccountId(String accountId) {
            object.accountId = accountId;
            return this;
        }

        public Builder setIssuerName(String issuerName) {
            object.issuerName = issuerName;
            return this;
        }

        public Builder setProgramName(String programName) {
            object.programName = programName;
            return this;
        }

        public Builder setBarcodeType(String barcodeType) {
            object.barcodeType = barcodeType;
            return this;
        }

        public Builder setBarcodeValue(String barcodeValue) {
            object.barcodeValue = barcodeValue;
            return this;
        }

        public LoyaltyWalletObject build() {
            return object;
        }
    }
}
