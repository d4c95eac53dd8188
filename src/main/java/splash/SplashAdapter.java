/*
 * Lists the four mask shapes, one SplashItem per kind from CIRCLE to STAR, and draws each row's
 * icon when it is bound rather than loading it from resources. selectedIndex decides which icon is
 * drawn white; it starts at 0, so the circle is highlighted first. Taps are handled by
 * SplashViewHolder.
 */
package splash;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.m1_2;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

import photo.collage.maker.selfie.beautycamera.R;
import shape.Shape;

/**
 * The shapes of the splash and blur dialogs; tapping one (SplashViewHolder) puts it on the canvas.
 */
public final class SplashAdapter extends j0_2 {
    public final ArrayList items = new ArrayList();
    public Object listener;
    public int selectedIndex;

    public SplashAdapter(SplashFragment listener) {
        this.listener = listener;
        for (int kind = Shape.CIRCLE; kind <= Shape.STAR; kind++) {
            items.add(new SplashItem(new Shape(kind), kind));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public m1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a 56 dp square; at density 2.0 that is 112 px.
        int size = Math.round(56 * parent.getResources().getDisplayMetrics().density);
        RoundedImageView image = new RoundedImageView(parent.getContext());
        image.setId(R.id.splash);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new SplashViewHolder(this, image);
    }

    @Override
    public void onBindViewHolder(m1_2 holder, int position) {
        SplashViewHolder row = (SplashViewHolder) holder;
        // Bitmap.createBitmap rejects a zero size, so the width is floored at 1.
        int size = Math.max(1, row.image.getLayoutParams().width);
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(position == selectedIndex ? Color.WHITE : Color.GRAY);
        // The shape is centred with a radius of one third of the icon, which leaves a margin. For
        // example, 112 px gives centre 56 and radius about 37.3. A new bitmap is made on every
        // bind.
        new Canvas(icon).drawPath(((SplashItem) items.get(position)).model.toPath(size / 2f, size / 2f, size / 3f), paint);
        row.image.setImageBitmap(icon);
    }
}
