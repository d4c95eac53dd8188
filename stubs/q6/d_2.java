// Stands in for AndroidVideoCache (com.danikula.videocache), not served by Maven: a small working
// replacement. This is its HttpProxyCacheServer under the name AppApplication uses; the work is in
// i3.f_2.
package q6;

import java.io.File;

import lf.p_2;

/** The video cache built from AppApplication's settings; every file is kept. */
public final class d_2 extends i3.f_2 {
    public d_2(p_2 settings) {
        super(new i3.c_2((File) settings.b, (b9.f_2) settings.e, new j3.e_2(), (k3.b_2) settings.f));
    }
}
