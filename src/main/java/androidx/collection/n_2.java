package androidx.collection;

/**
 * The pointer changes of one input event, by pointer id.
 */
public class n_2 extends android.util.LongSparseArray<Object> {
}
