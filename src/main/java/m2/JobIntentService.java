/*
 * An abstract service whose subclasses implement b() for the current work; c() is an empty hook to
 * override. The engine b starts null, and the queue j starts empty.
 */
package m2;

import android.app.Service;

import java.util.ArrayList;

/**
 * The parts of androidx.core's JobIntentService that BackgroundTask's work-draining kind uses,
 * under their short names: b the job engine (null before Android O), j the queue of work used
 * without an engine, b() handles the current work, c() is told when draining ends.
 */
public abstract class JobIntentService extends Service {
    public p_2 b;
    public final ArrayList j = new ArrayList();

    public abstract void b();

    public void c() {
    }
}
