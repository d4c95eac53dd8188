/*
 * Opens the private preferences file "consent_store". getSharedPreferences returns the same cached
 * instance for the same name, so every ConsentStore in the process sees the same entries.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the consent answers are kept: "consent_status" and the other consent keys. */
public final class ConsentStore {
    public final SharedPreferences sharedPreferences;

    public ConsentStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences("consent_store", Context.MODE_PRIVATE);
    }
}
