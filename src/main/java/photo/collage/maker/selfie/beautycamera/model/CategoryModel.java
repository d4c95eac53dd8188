/*
 * Holds the category list Gson reads from the "data" key, one entry per category. Each entry takes
 * its id, icon string and name from the JSON keys in the annotations.
 */
package photo.collage.maker.selfie.beautycamera.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryModel {
    @SerializedName("data")
    public final List<VideoList> categories = new ArrayList();

    public static class VideoList {
        @SerializedName("id")
        public int categoryId;
        @SerializedName("category_icon")
        public String categoryIcon;
        @SerializedName("category_name")
        public String categoryName;
    }
}
