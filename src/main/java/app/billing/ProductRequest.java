/*
 * Builds a t_2 from a product type that must be set first: build throws IllegalArgumentException
 * while productType is null, and create always throws ConstructionException carrying the type.
 */
package app.billing;

import errors.ConstructionException;

import factories.ObjectFactory;

import com.android.billingclient.api.t_2;

public final class ProductRequest implements ObjectFactory {
    public String productType;

    @Override
    public final Object create() {
        throw new ConstructionException(this.productType);
    }

    public final t_2 build() {
        if (this.productType != null) {
            return new t_2(this.productType);
        }
        throw new IllegalArgumentException("Product type must be set");
    }
}
