// Stand-in for Play Billing's ProductDetails: only its type is named here (no product is for sale).
package com.android.billingclient.api;

public final class ProductDetails {
    private ProductDetails() {
    }
}
