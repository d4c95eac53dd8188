// Stands in for Firebase Dynamic Links' ShortDynamicLink under its short name: the result of a
// short-link request.
package oa;

import android.net.Uri;

public interface c_2 {
    Uri getShortLink();
}
