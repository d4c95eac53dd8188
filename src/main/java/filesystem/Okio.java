/*
 * Holds a single shared static Logger, created under the name okio.Okio.
 */
package filesystem;

import java.util.logging.Logger;
import org.jetbrains.annotations.NotNull;

public abstract class Okio {

    @NotNull
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

}
