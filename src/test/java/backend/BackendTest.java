package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core2.ApiClients;
import app.core2.ApiService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import photo.collage.maker.selfie.beautycamera.model.CategoryModel;
import photo.collage.maker.selfie.beautycamera.model.UpdateVidClass;
import photo.collage.maker.selfie.beautycamera.nativead.ApiClient;
import photo.collage.maker.selfie.beautycamera.nativead.Apiinterface;
import photo.collage.maker.selfie.beautycamera.nativead.Category;
import photo.collage.maker.selfie.beautycamera.nativead.Feedback;
import photo.collage.maker.selfie.beautycamera.nativead.ResponseData;
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass;
import retrofit2.Response;

/** The app's own Retrofit clients (ApiClients, ApiClient) against the backend stand-in. */
public class BackendTest {
    /** The value CollageApplication.MYSECRET takes once the app has read its signature. */
    private static final String KEY = "abcdefg";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static ApiService gbvm() {
        return ApiClients.getGbvmRetrofit().create(ApiService.class);
    }

    private static ApiService video() {
        return ApiClients.getVideoRetrofit().create(ApiService.class);
    }

    private static List<String> ids(VideosClass page) {
        List<String> ids = new ArrayList<>();
        for (VideosClass.Datas.Datass v : page.getData().getDatass()) {
            ids.add(v.getId());
        }
        return ids;
    }

    @Test
    public void categoriesListed() throws Exception {
        Category frames = gbvm().fetchCategories(KEY, 2).execute().body();
        assertTrue(frames.isStatus());
        // Festival has no cards, so only three of the four frame categories are listed.
        assertEquals(3, frames.getDatas().size());
        assertEquals("Birthday", frames.getDatas().get(0).getCategory_name());
        CategoryModel videos = video().fetchVideoCategories(KEY).execute().body();
        assertEquals(3, videos.categories.size());
        assertEquals("Love", videos.categories.get(1).categoryName);
    }

    @Test
    public void videosChangeWithPageAndSort() throws Exception {
        VideosClass latest = video().fetchVideos(KEY, 1, 1, false, true, false, false).execute().body();
        assertEquals(List.of("106", "105", "104", "103"), ids(latest));
        assertEquals("2", latest.getData().getLast_page());
        VideosClass second = video().fetchVideos(KEY, 1, 2, false, true, false, false).execute().body();
        assertEquals(List.of("102", "101"), ids(second));
        VideosClass oldest = video().fetchVideos(KEY, 1, 1, false, false, true, false).execute().body();
        assertEquals(List.of("101", "102", "103", "104"), ids(oldest));
        VideosClass popular = video().fetchVideos(KEY, 2, 1, false, false, false, true).execute().body();
        assertEquals(List.of("201", "204", "202", "203"), ids(popular));
    }

    @Test
    public void updateChangesTheCounts() throws Exception {
        String before = video().fetchVideoDetails(KEY, 301).execute().body().getData().getDatass().get(0).getVideo_share_count();
        Response<ResponseData<UpdateVidClass>> update = video().updateVideo(KEY, 301, 2).execute();
        int shared = Integer.parseInt(before) + 1;
        assertEquals(String.valueOf(shared), update.body().getData().getVideo_share_count());
        String after = video().fetchVideoDetails(KEY, 301).execute().body().getData().getDatass().get(0).getVideo_share_count();
        assertEquals(String.valueOf(shared), after);
    }

    @Test
    public void feedbackRecorded() throws Exception {
        Feedback answer = ApiClient.getClient().create(Apiinterface.class)
                .sendfeedback("Collage", "photo.collage.maker.selfie.beautycamera", "Hi", "Nice app", "Pixel", "35", "1.0")
                .execute().body();
        assertTrue(answer.getStatus());
        Map<String, String> last = Backend.feedback().get(Backend.feedback().size() - 1);
        assertEquals("Nice app", last.get("description"));
    }

    @Test
    public void requestWithoutAuthorizationKeyGetsError() throws Exception {
        Response<Category> response = gbvm().fetchCategories(null, 5).execute();
        assertEquals(401, response.code());
        assertNull(response.body());
        assertTrue(response.errorBody().string().contains("AuthorizationKey"));
    }
}
