// Stand-in for Play Core's InstallStateUpdatedListener (com.google.android.play:app-update).
package i9;

import com.google.android.play.core.install.zza;

public interface a_2 {
    void a(zza state);
}
