/*
 * Response model for a category list: a status flag, a message and a list of entries, each holding
 * an id, a name and a type. The fields are package-private with getters only, so values come from
 * deserialization or same-package code.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

import java.util.ArrayList;

public class Category {

    ArrayList<Datas> data;
    String message;

    boolean status;

    public static class Datas {

        String category_name;
        String category_type;
        String id;

        public String getCategory_name() {
            return this.category_name;
        }

        public String getCategory_type() {
            return this.category_type;
        }

        public String getId() {
            return this.id;
        }

    }

    public ArrayList<Datas> getDatas() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isStatus() {
        return this.status;
    }
}
