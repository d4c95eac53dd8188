/*
 * Maps one page of story results with the same nesting as the sticker pages: the outer data holds
 * the page numbers and the item list under the inner key "data". Each item gives a thumb and an
 * image string.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of story cards (frames): a status flag and, under data, the page numbers and the
 * items. Each item has a small thumb for the grid and the full image.
 */
public class StoryClass {
    boolean status;
    Datas data;

    public boolean isStatus() {
        return this.status;
    }

    public Datas getData() {
        return this.data;
    }

    public static class Datas {
        /**
         * current_page and last_page let a caller tell whether another page follows.
         */
        public int current_page;
        public int last_page;
        /**
         * The JSON key "data" inside the outer data fills datass, so the item list sits at
         * data.data.
         */
        @SerializedName("data")
        public ArrayList<Datass> datass;

        public ArrayList<Datass> getDatass() {
            return this.datass;
        }

        public static class Datass {
            String thumb;
            String image;

            public String getThumb() {
                return this.thumb;
            }

            public String getImage() {
                return this.image;
            }
        }
    }
}
