/*
 * Copies two Material Components layout resource ids into constants, so callers read them here
 * instead of from the library's R class.
 */
package resources;

/**
 * The Material snackbar layouts: the design one, and the one used when the theme styles the
 * snackbar's button and text.
 */
public final class MaterialLayouts {
    public static final int design_layout_snackbar_include = com.google.android.material.R.layout.design_layout_snackbar_include;
    public static final int mtrl_layout_snackbar_include = com.google.android.material.R.layout.mtrl_layout_snackbar_include;

    private MaterialLayouts() {
    }
}
