// Stands in for Firebase core (com.google.firebase.FirebaseApp and its FirebaseInitProvider): the
// default app, made from the application context when the process starts, and its components.
package platform;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The default Firebase app. InitProvider (declared in the manifest, like Firebase's own provider)
 * creates it before Application.onCreate; initialize may also be called directly. Components are
 * made on first request, each once, from a constructor taking this app or taking nothing.
 */
public class AppInstance {
    private static AppInstance instance;

    /** The application context. */
    public final Context a;
    /** The options read from the app's string resources. */
    public final Options c;
    private final Map<Class<?>, Object> components = new HashMap<>();

    protected AppInstance(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.c = new Options(this.a);
    }

    /** Makes the default app once; later calls return the same app. */
    public static synchronized AppInstance initialize(Context context) {
        if (instance == null) {
            instance = new vd.f_2(context);
        }
        return instance;
    }

    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return a;
    }

    /** The component of this type, made on first request. */
    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                try {
                    component = type.getDeclaredConstructor(AppInstance.class).newInstance(this);
                } catch (NoSuchMethodException e) {
                    component = type.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
            components.put(type, component);
        }
        return component;
    }

    /** FirebaseOptions: the API key and ids, from the string resources google_api_key etc. */
    public static final class Options {
        public final String a;
        public final String b;
        public final String c;

        Options(Context context) {
            this.a = read(context, "google_api_key");
            this.b = read(context, "google_app_id");
            this.c = read(context, "project_id");
        }

        private static String read(Context context, String name) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        }
    }

    /** FirebaseInitProvider: makes the default app when the process starts. */
    public static final class InitProvider extends ContentProvider {
        /** Runs once when the process starts, so the app made here belongs to this process. */
        @Override
        public boolean onCreate() {
            synchronized (AppInstance.class) {
                // An app is made even when google_app_id and the other strings are missing,
                // leaving those option fields null; FirebaseApp.initializeApp instead makes no app
                // and returns null when the options cannot be read.
                instance = new vd.f_2(getContext());
            }
            return false;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
