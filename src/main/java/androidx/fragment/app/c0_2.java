package androidx.fragment.app;

/**
 * Fragment under its short name; the app's fragments that extend it override the real lifecycle
 * methods.
 */
public class c0_2 extends Fragment {
}
