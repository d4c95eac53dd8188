/*
 * Gson model of a paged video response. It holds a status flag, a message and a Datas page, which
 * carries string page numbers and a list of Datass items. Each Datass item may carry its own list
 * of Texts. Several Datass accessors are named differently from the fields they touch, for example
 * getVideo_url returns video_thumb and getAsset_url returns zip_file. Because Gson binds each
 * field by its own name, the field name, not the accessor name, is the JSON key.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideosClass {
    /**
     * Gson leaves this null when the response has no "data" key, so check it before calling
     * getData().getDatass().
     */
    @SerializedName("data")
    private Datas data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;

    public Datas getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isStatus() {
        return this.status;
    }


    public static class Datas {
        /**
         * The page numbers are strings, so parse them before comparing. As text,
         * "2".compareTo("10") is positive, which would wrongly treat page 2 as later than page 10.
         */
        @SerializedName("current_page")
        private String current_page;
        /**
         * Uses the same key name, "data", as the outer field, but one level down inside the outer
         * data object.
         */
        @SerializedName("data")
        public ArrayList<Datass> datass;
        @SerializedName("last_page")
        private String last_page;

        public String getCurrent_page() {
            return this.current_page;
        }

        public ArrayList<Datass> getDatass() {
            return this.datass;
        }

        public String getLast_page() {
            return this.last_page;
        }

        public static class Datass {
            private int asset_size;
            private int crop_height;
            private int crop_width;
            private int duration;
            private int height;
            private String id;
            /**
             * Exposed as getImage_url and setImage_url, but the JSON key is "thumbnail".
             */
            private String thumbnail;
            private int is_watermark;
            /**
             * Exposed as getName and setName, but the JSON key is "title".
             */
            private String title;
            private int no_of_image;
            /**
             * Exposed as getVideo_url and setVideo_url, but the JSON key is "video_thumb".
             */
            private String video_thumb;

            /**
             * Exposed as getAsset_url and setAsset_url, but the JSON key is "zip_file".
             */
            private String zip_file;
            /**
             * The three count fields are strings. Integer.parseInt throws NumberFormatException on
             * null or non-numeric text, so check them before converting.
             */
            private String video_share_count;
            private String video_save_count;
            private String video_view;
            /**
             * Left null by Gson when the item has no "texts" key, so getTexts can return null.
             */
            public ArrayList<Texts> texts;
            private int width;
            /**
             * Datass has only the implicit no-argument constructor, which Gson uses, so this
             * initializer runs and viewType starts at 2. A "viewType" key in the JSON would
             * overwrite it.
             */
            private int viewType = 2;

            public int getAsset_size() {
                return this.asset_size;
            }

            public String getAsset_url() {
                return this.zip_file;
            }

            public int getCrop_height() {
                return this.crop_height;
            }

            public int getCrop_width() {
                return this.crop_width;
            }

            public int getDuration() {
                return this.duration;
            }

            public int getHeight() {
                return this.height;
            }

            public String getId() {
                return this.id;
            }

            public String getImage_url() {
                return this.thumbnail;
            }

            public int getIs_watermark() {
                return this.is_watermark;
            }

            public String getName() {
                return this.title;
            }

            public int getNo_of_image() {
                return this.no_of_image;
            }

            public ArrayList<Texts> getTexts() {
                return this.texts;
            }

            public String getVideo_save_count() {
                return this.video_save_count;
            }

            public String getVideo_share_count() {
                return this.video_share_count;
            }

            public String getVideo_url() {
                return this.video_thumb;
            }

            public String getVideo_view() {
                return this.video_view;
            }

            public int getViewType() {
                return this.viewType;
            }

            public int getWidth() {
                return this.width;
            }

            /**
             * False by default. It changes only through setAd, or if the JSON happens to contain
             * an "isAd" key.
             */
            boolean isAd;


            public boolean isAd() {
                return isAd;
            }

            public void setAd(boolean ad) {
                isAd = ad;
            }

            public void setAsset_size(int asset_size) {
                this.asset_size = asset_size;
            }

            public void setAsset_url(String zip_file) {
                this.zip_file = zip_file;
            }

            public void setCrop_height(int crop_height) {
                this.crop_height = crop_height;
            }

            public void setCrop_width(int crop_width) {
                this.crop_width = crop_width;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage_url(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setIs_watermark(int is_watermark) {
                this.is_watermark = is_watermark;
            }

            public void setName(String title) {
                this.title = title;
            }

            public void setNo_of_image(int no_of_image) {
                this.no_of_image = no_of_image;
            }

            public void setTexts(ArrayList<Texts> texts) {
                this.texts = texts;
            }

            public void setVideo_save_count(String video_save_count) {
                this.video_save_count = video_save_count;
            }

            public void setVideo_share_count(String video_share_count) {
                this.video_share_count = video_share_count;
            }

            public void setVideo_url(String video_thumb) {
                this.video_thumb = video_thumb;
            }

            public void setVideo_view(String video_view) {
                this.video_view = video_view;
            }

            /**
             * Returns this so calls can be chained, unlike every other setter in this class.
             */
            public Datass setViewType(int viewType) {
                this.viewType = viewType;
                return this;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            /**
             * Binds the JSON keys text, id, type and video_id. The fields are package-private, so
             * code in this package can read them without the getters.
             */
            public static class Texts {
                String text;
                int id;
                String type;
                int video_id;

                public int getId() {
                    return this.id;
                }

                public String getText() {
                    return this.text;
                }

                public String getType() {
                    return this.type;
                }

                public int getVideo_id() {
                    return this.video_id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setVideo_id(int video_id) {
                    this.video_id = video_id;
                }
            }
        }
    }
}
