/*
 * Mutable builder holding the product list that ProductQuery takes by reference; setProductList
 * must be called first, or the query's list is null.
 */
package billingparams;

import java.util.ArrayList;

/**
 * Builds a product-details query: the list of products to ask for.
 */
public class ProductQueryBuilder {
    public final int kind;
    public ArrayList productList;

    public ProductQueryBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public void setProductList(ArrayList list) {
        this.productList = list;
    }
}
