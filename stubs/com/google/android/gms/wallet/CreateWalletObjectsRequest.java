// Small stand-in for Google Pay's wallet (com.google.android.gms:play-services-wallet, not on Maven
// Central): the request to save one wallet object.
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {
    public LoyaltyWalletObject loyaltyWalletObject;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final CreateWalletObjectsRequest request = new CreateWalletObjectsRequest();

        public Builder setLoyaltyWalletObject(LoyaltyWalletObject object) {
            request.loyaltyWalletObject = object;
            return this;
        }

        public CreateWalletObjectsRequest build() {
            if (request.loyaltyWalletObject == null) {
                throw new IllegalStateException("CreateWalletObjectsRequest must have exactly one Wallet Object");
            }
            return request;
        }
    }
}
