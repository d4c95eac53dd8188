package photo.collage.maker.selfie.beautycamera.model;

/**
 * The counts a video update answers with. They are strings, as in VideosClass, so parse them
 * before doing arithmetic.
 */
public class UpdateVidClass {
    private String video_save_count;
    private String video_share_count;
    private String video_view;

    public String getVideo_save_count() {
        return this.video_save_count;
    }

    public String getVideo_share_count() {
        return this.video_share_count;
    }

    public String getVideo_view() {
        return this.video_view;
    }
}
