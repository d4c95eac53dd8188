/*
 * Turns a list of files into Video entries on the loader fragment, then starts grouping on the
 * main thread. Each non-directory whose name maps to a video MIME type is looked up in MediaStore
 * by its path to get a mini thumbnail. It is then added to loader.videos together with its
 * last-modified date. Entries are only appended, so loader.videos is never cleared here.
 */
package app.gallery.fragments

import android.graphics.Bitmap
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.collage.maker.selfie.beautycamera.nativead.Video
import java.io.File
import java.net.URLConnection
import java.util.Date

class CollectVideosJob(
    private val files: ArrayList<File>,
    private val loader: VideoListFragment
) {
    /** The Java callers pass the job's continuation slot, which is unused here. */
    constructor(files: ArrayList<File>, loader: VideoListFragment, unused: Any?) : this(files, loader)

    suspend fun run() {
        for (file in files) {
            if (!file.isDirectory) {
                val path = file.path
                // The type is guessed from the file name alone, e.g. "clip.mp4" gives "video/mp4";
                // unknown extensions give null and the file is skipped.
                val mimeType = URLConnection.guessContentTypeFromName(path)

                if (mimeType != null && mimeType.contains("video")) {
                    val name = file.name
                    val projection = arrayOf(
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.BUCKET_ID,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Video.Media.DATA
                    )

                    // Stays null when the fragment has no context, the query returns no cursor or
                    // no MediaStore row matches the path, and the Video is then built without a
                    // thumbnail.
                    var videoPath: Bitmap? = null

                    // Looks up the file's MediaStore id to fetch its thumbnail
                    val cursor = loader.context?.contentResolver?.query(
                        MediaStore.Video.Media.getContentUri("external"),
                        projection,
                        "_data=?",
                        arrayOf(file.path),
                        null
                    )

                    if (cursor != null) {
                        cursor.use {
                            if (cursor.moveToNext()) {
                                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                                videoPath = MediaStore.Video.Thumbnails.getThumbnail(loader.context?.contentResolver, id.toLong(), MediaStore.Video.Thumbnails.MINI_KIND, null)
                            }
                        }
                    }

                    val createdDate = Date(file.lastModified())
                    val video = Video(name, file, videoPath, createdDate)
                    loader.videos.add(video)
                }
            }
        }

        // Runs only after every file has been processed, so grouping sees the complete list.
        withContext(Dispatchers.Main) {
            VideoGroupingContinuation(loader).run()
        }
    }
}
