// Stand-in for org.wysaid.library.R, the resource class of the wysaid CGE library module, which is
// not served. In an Android build a library's R fields carry the ids of the merged app resources;
// here they are looked up in the app's R by name.
package org.wysaid.library;

public final class R {

    public static final class string {
        public static int app_name = id("string", "app_name");
    }

    static int id(String type, String name) {
        try {
            return Class.forName("photo.collage.maker.selfie.beautycamera.R$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
