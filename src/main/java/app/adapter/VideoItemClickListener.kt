/*
 * Handles a click on a row of VideoListAdapter. A non-premium user is sent to PremiumActivity, and
 * anyone else opens VideosPlayActivity for the item at the captured position. The premium check
 * runs only when checkPremium is true. The item is passed through the static
 * BaseActivity.selectedData.
 */
package app.adapter

import android.view.View
import ads.NetworkUtils
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity
import photo.collage.maker.selfie.beautycamera.activities.VideosCategoriesActivity
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity

class VideoItemClickListener(val checkPremium: Boolean, val holder: VideoListAdapter, val position: Int): View.OnClickListener
{
    override fun onClick(v: View) {
        if (checkPremium && !NetworkUtils.isPremium(holder.activity)) {
            holder.activity.startActivity(android.content.Intent(holder.activity, PremiumActivity::class.java))
        } else {
            // The adapter's activity must be a VideosCategoriesActivity, or the cast throws. The
            // position captured at construction must still index into holder.videos, or the lookup
            // throws.
            val activity = holder.activity as VideosCategoriesActivity
            BaseActivity.selectedData = holder.videos[position]
            activity.savedFilePath = ""
            val intent = android.content.Intent(activity, VideosPlayActivity::class.java)
            // savedFilePath was reset just above, so this extra always carries that reset value.
            intent.putExtra("saved_file_path", activity.savedFilePath)
            intent.flags = android.content.Intent.FLAG_ACTIVITY_NO_ANIMATION
            activity.startActivity(intent)
        }
    }
}
