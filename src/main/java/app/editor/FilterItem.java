/*
 * Immutable pairing of a SplashShape with an int order; FilterAdapter keeps these in its items
 * list.
 */
package app.editor;

import splash.SplashShape;

public final class FilterItem {

    public final SplashShape filter;

    public final int order;

    public FilterItem(SplashShape filter, int order) {
        this.filter = filter;
        this.order = order;
    }
}
