package stickerui;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.t3_2;

import java.io.File;
import java.util.ArrayList;

import yo.StickerSelectListener;

/**
 * The stickers of one downloaded pack. Tapping one leaves its image in t3_2.b and asks the host to
 * place it.
 */
public final class StickerGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    public final StickerSelectListener listener;
    public final ArrayList paths;

    public StickerGridAdapter(FragmentActivity activity, StickerSelectListener listener, ArrayList paths) {
        this.activity = activity;
        this.listener = listener;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / 5 : Math.round(64 * parent.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setPadding(size / 10, size / 10, size / 10, size / 10);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(image) {
        };
        image.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || listener == null) {
                return;
            }
            t3_2.b = BitmapFactory.decodeFile((String) paths.get(position));
            if (t3_2.b != null) {
                listener.onOverlayRequested();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(activity).load(new File((String) paths.get(position))).into((ImageView) holder.itemView);
    }
}
