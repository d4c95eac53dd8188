// Stands in for OneSignal 5 (the OneSignal object and its lazily made instance) under an
// obfuscated name.
package dh;

/** a: the OneSignal instance, made on first getValue. */
public final class c_2 {
    public static final Lazy a = new Lazy();

    private c_2() {
    }

    public static final class Lazy {
        private a_2 value;

        public synchronized a_2 getValue() {
            if (value == null) {
                value = new a_2();
            }
            return value;
        }
    }
}
