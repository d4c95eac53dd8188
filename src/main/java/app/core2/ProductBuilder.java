/*
 * Callers set productId and productType on the builder and then call build, which returns a
 * Product whose fields are final.
 */
package app.core2;

/**
 * Builds one product entry of a billing product-details query.
 */
public class ProductBuilder {
    public final int kind;
    public String productId;
    public String productType;

    public ProductBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public Product build() {
        // Both fields are required: build throws IllegalArgumentException for the first one that
        // is null, checking the id before the type; an empty string passes.
        if (this.productId == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }
        if (this.productType == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        }
        return new Product(this.productId, this.productType);
    }

    public static class Product {
        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
