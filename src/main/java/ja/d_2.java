package ja;

import android.util.Log;

import java.util.Locale;

/**
 * The Play Core log: b is its tag prefix; d formats a message, c logs it at info level.
 */
public class d_2 {
    public final String b;

    public d_2(String prefix) {
        this.b = prefix;
    }

    public static String d(String prefix, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return prefix + " : " + message;
    }

    public void c(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(this.b, format, args));
        }
    }
}
