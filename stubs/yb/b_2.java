// Stands in for Firebase Remote Config (ConfigUpdateListener) under its obfuscated name.
package yb;

/** a: an update failed; b: new values were fetched (activate them to use them). */
public interface b_2 {
    void a(f_2 error);

    void b(a_2 update);
}
