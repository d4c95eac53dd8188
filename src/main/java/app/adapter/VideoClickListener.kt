/*
 * Handles a click on a video item. A non-premium user is sent to PremiumActivity, and anyone else
 * opens VideosPlayActivity for the chosen item. When checkPremium is false, the premium check is
 * skipped entirely. The chosen item reaches the player through the static
 * BaseActivity.selectedData, not through the intent.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import ads.NetworkUtils
import photo.collage.maker.selfie.beautycamera.activities.ActivityMain
import photo.collage.maker.selfie.beautycamera.activities.PremiumActivity
import photo.collage.maker.selfie.beautycamera.activities.VideosPlayActivity
import photo.collage.maker.selfie.beautycamera.nativead.VideosClass
import photo.collage.maker.selfie.beautycamera.utils.BaseActivity

class VideoClickListener(val checkPremium: Boolean, val context: Context, val datas: VideosClass.Datas.Datass): View.OnClickListener
{
    override fun onClick(v: View) {
        if (this.checkPremium && !NetworkUtils.isPremium(context)) {
            context.startActivity(Intent(context, PremiumActivity::class.java))
        } else {
            // The cast requires the context to be an ActivityMain; any other Context throws
            // ClassCastException.
            val activity = (context as ActivityMain)
            BaseActivity.selectedData = datas
            activity.savedFilePath = ""
            val intent = Intent(activity, VideosPlayActivity::class.java)
            // savedFilePath was reset just above, so this extra always carries that reset value.
            intent.putExtra("saved_file_path", activity.savedFilePath)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            activity.startActivity(intent)
        }
    }
}
