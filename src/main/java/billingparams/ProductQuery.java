/*
 * Takes its builder's list by reference when constructed, so later changes made to that same list
 * object also show here.
 */
package billingparams;

import java.util.ArrayList;

/**
 * A product-details query for the products of its builder.
 */
public class ProductQuery {
    public final ArrayList productList;

    public ProductQuery(ProductQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
