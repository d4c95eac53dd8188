/*
 * Caches the cover image, name and count views of one directory row, found once by id when the row
 * is inflated. It also keeps the owning adapter so binding can reach its Glide request manager.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import photo.collage.maker.selfie.beautycamera.R;

public final class DirectoryViewHolder {
    public final DirectoryAdapter adapter;
    public final ImageView coverView;
    public final TextView nameView;
    public final TextView countView;

    public DirectoryViewHolder(DirectoryAdapter directoryAdapter, View view) {
        this.adapter = directoryAdapter;
        this.coverView = (ImageView) view.findViewById(R.id.iv_dir_cover);
        this.nameView = (TextView) view.findViewById(R.id.tv_dir_name);
        this.countView = (TextView) view.findViewById(R.id.tv_dir_count);
    }
}
