/*
 * A single-method callback that carries the chosen filter or overlay rule string.
 */
package yn;

/**
 * Told when a filter or overlay is picked; the argument is its CGE filter rule.
 */
public interface FilterListener {
    void onFilterSelected(String filterConfig);
}
