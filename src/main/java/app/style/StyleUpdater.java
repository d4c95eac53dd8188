/*
 * Lets a holder receive a StyleConfig to apply and a separate refresh request.
 */
package app.style;

public interface StyleUpdater {
    void apply(StyleConfig styleConfig);

    void refresh();
}
