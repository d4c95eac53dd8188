package photo.collage.maker.selfie.beautycamera.model;

import bc.b_2;

import java.util.ArrayList;
import java.util.List;

public class CategoryModel {
    @b_2("data")
    public final List<VideoList> categories = new ArrayList();

    public static class VideoList {
        @b_2("id")
        public int categoryId;
        @b_2("category_icon")
        public String categoryIcon;
        @b_2("category_name")
        public String categoryName;
    }
}
