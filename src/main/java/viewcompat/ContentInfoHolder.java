/*
 * One interface over received content; getContentInfo hands back the platform ContentInfo, a type
 * that exists only from API 31.
 */
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Content received by a view (paste, drop, keyboard image), read through one interface.
 */
public interface ContentInfoHolder {
    ContentInfo getContentInfo();

    int getFlags2();

    int getSource2();

    ClipData getClip2();
}
