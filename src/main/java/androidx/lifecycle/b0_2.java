/*
 * A MutableLiveData whose j may be called off the main thread. If several posts arrive before
 * dispatch, observers see only the last one.
 */
package androidx.lifecycle;

/** MutableLiveData; j posts a value to the main thread's observers. */
public class b0_2 extends MutableLiveData<Object> {
    public final void j(Object value) {
        postValue(value);
    }
}
