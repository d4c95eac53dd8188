/*
 * Drives several RecyclerView lists from one adapter class, with the behaviour picked by the mode
 * value fixed in each constructor. The lists are image-editing tools, puzzle piece tools, other
 * puzzle tools, image paths from the photo picker, and Video entries grouped under date headings.
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder each switch on mode, so
 * the holder class created for a mode must match the cast made when binding it. The items list has
 * no element type of its own: it holds ToolItem, PieceToolItem, String paths or Video objects,
 * depending on the mode.
 */
package app.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import common.ui.CommonHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.adapter.ImageSelectHolder;
import app.adapter.LinearLayoutHolder;
import app.adapter.TextViewHolder;
import app.adapter.IntentClickListener;

import listeners.PositionClickListener;

import views.ViewFinder;

import photo.collage.maker.selfie.beautycamera.R;
import photo.collage.maker.selfie.beautycamera.activities.EditImageActivity;
import photo.collage.maker.selfie.beautycamera.activities.PuzzleViewActivity;
import photo.collage.maker.selfie.beautycamera.activities.Save_Share_Activity;
import photo.collage.maker.selfie.beautycamera.activities.VideosCreateActivity;
import photo.collage.maker.selfie.beautycamera.nativead.Video;
import photo.collage.maker.selfie.beautycamera.picker.PhotoPickerActivity;

import app.core2.TrackItemBinding;
import app.core2.ActionListener;

public final class ToolAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per instance: 0 for edit tools, 1 for piece tools, 2 for picker paths. Any other value
     * reaches the default branches, which treat every item as a Video.
     */
    public final int mode;
    public final FragmentActivity activity;
    /**
     * Public and not final, so code outside the adapter can read or replace the list; its element
     * type must stay consistent with mode.
     */
    public ArrayList items;

    /**
     * Mode 3: the caller supplies Video entries, and each entry's isSection() result decides
     * whether it becomes a date header or a file row.
     */
    public ToolAdapter(FragmentActivity activity, ArrayList items) {
        this.mode = 3;
        this.activity = activity;
        this.items = items;
    }

    /**
     * Mode 0 builds twelve tools in display order. The third argument is stored as ToolItem.order
     * and is not sequential; the order shown comes from list position.
     */
    public ToolAdapter(EditImageActivity editImageActivity) {
        this.mode = 0;
        ArrayList list = new ArrayList();
        this.items = list;
        this.activity = editImageActivity;
        list.add(new ToolItem("Crop", R.drawable.ic_crop_btn_01, 7));
        list.add(new ToolItem("Adjust", R.drawable.ic_adjust_btn_01, 9));
        list.add(new ToolItem("Filter", R.drawable.ic_filter_btn_01, 5));
        list.add(new ToolItem("Overlay", R.drawable.ic_overlay_btn_01, 10));
        list.add(new ToolItem("Sticker", R.drawable.ic_stickers_btn_01, 8));
        list.add(new ToolItem("Text", R.drawable.ic_text_btn_01, 3));
        list.add(new ToolItem("Fit", R.drawable.ic_fit_btn_01, 11));
        list.add(new ToolItem("Blur", R.drawable.ic_blur_btn_01, 13));
        list.add(new ToolItem("Splash", R.drawable.ic_splash_btn_01, 12));
        list.add(new ToolItem("Brush", R.drawable.ic_brush_btn_01, 2));
        list.add(new ToolItem("Mosaic", R.drawable.ic_mosaic_btn_01, 14));
        list.add(new ToolItem("Beauty", R.drawable.ic_beauty_btn_01, 15));
    }

    /**
     * Mode 2 starts with an empty path list, so getItemCount reports 0 until entries are put into
     * items.
     */
    public ToolAdapter(PhotoPickerActivity photoPickerActivity) {
        this.mode = 2;
        this.items = new ArrayList();
        this.activity = photoPickerActivity;
    }

    /**
     * Only mode 1 builds the six PieceToolItem entries. Every other value builds the seven
     * ToolItem entries but still stores the given value unchanged in mode, which then steers
     * holder creation and binding.
     */
    public ToolAdapter(PuzzleViewActivity puzzleViewActivity, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                ArrayList pieceList = new ArrayList();
                this.items = pieceList;
                this.activity = puzzleViewActivity;
                pieceList.add(new PieceToolItem("Change", R.drawable.ic_change_btn_01, 23));
                pieceList.add(new PieceToolItem("Crop", R.drawable.ic_crop_btn_01, 7));
                pieceList.add(new PieceToolItem("Filter", R.drawable.ic_filter_btn_01, 5));
                pieceList.add(new PieceToolItem("Rotate", R.drawable.ic_rotate_01, 20));
                pieceList.add(new PieceToolItem("H Flip", R.drawable.ic_flip_horizontal_01, 21));
                pieceList.add(new PieceToolItem("V Flip", R.drawable.ic_flip_verticle_01, 22));
                return;
            default:
                ArrayList toolList = new ArrayList();
                this.items = toolList;
                this.activity = puzzleViewActivity;
                toolList.add(new ToolItem("Layout", R.drawable.ic_layout_btn_01, 16));
                toolList.add(new ToolItem("Border", R.drawable.ic_border_btn_01, 17));
                toolList.add(new ToolItem("Ratio", R.drawable.ic_ratio_btn_01, 18));
                toolList.add(new ToolItem("Filter", R.drawable.ic_filter_btn_01, 5));
                toolList.add(new ToolItem("Sticker", R.drawable.ic_stickers_btn_01, 8));
                toolList.add(new ToolItem("Text", R.drawable.ic_text_btn_01, 3));
                toolList.add(new ToolItem("Bg", R.drawable.ic_bg_btn_01, 19));
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Modes 0, 1 and the default call items.size() directly; only mode 2 checks for a null
        // list and reports 0 in that case.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                ArrayList arrayList = this.items;
                return arrayList != null ? arrayList.size() : 0;
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only mode 3 uses two view types, 0 for a section Video and 1 for a file row, and the
        // default branches of onCreateViewHolder and onBindViewHolder depend on exactly these
        // numbers. Every other mode uses the default type from super.
        switch (this.mode) {
            case 3:
                if (!((Video) this.items.get(position)).isSection()) {
                    return 1;
                }
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            // Tool rows only set label and icon here; their clicks were wired once in the holder
            // constructor.
            case 0:
                EditToolHolder editToolHolder = (EditToolHolder) holder;
                ToolItem toolItem = (ToolItem) this.items.get(position);
                editToolHolder.title.setText(toolItem.label);
                editToolHolder.icon.setImageResource(toolItem.iconRes);
                return;
            case 1:
                PieceToolHolder pieceToolHolder = (PieceToolHolder) holder;
                PieceToolItem pieceToolItem = (PieceToolItem) this.items.get(position);
                pieceToolHolder.title.setText(pieceToolItem.label);
                pieceToolHolder.icon.setImageResource(pieceToolItem.iconRes);
                return;
            case 2:
                // The number shown is 1-based: position 0 is labelled "1", position 4 is labelled
                // "5".
                ImageSelectHolder imageSelectHolder = (ImageSelectHolder) holder;
                // Both try blocks print and swallow any exception, so a bad cast or an unreadable
                // path leaves that row partly bound instead of stopping the list.
                try {
                    imageSelectHolder.numberText.setText(String.valueOf(position + 1));
                    ImageView imageView = imageSelectHolder.selectedImage;
                    View itemView = imageSelectHolder.itemView;
                    try {
                        // An empty path skips decoding and clears the image.
                        if (!((String) this.items.get(position)).equals("")) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // The file is decoded on the calling thread at full size with default
                            // options. The Bitmap is set directly and also handed to Glide, and
                            // the cast to PhotoPickerActivity relies on this adapter coming from
                            // the mode 2 constructor.
                            Bitmap bitmap = BitmapFactory.decodeFile((String) this.items.get(position), options);
                            imageView.setImageBitmap(bitmap);
                            Glide.with((Context) (PhotoPickerActivity) this.activity).load(bitmap).into(imageView);
                            imageView.setVisibility(0);
                        } else {
                            // Clearing through Glide cancels any load still pending for this
                            // recycled view before the drawable is nulled, so an earlier request
                            // cannot repaint it.
                            Glide.with((Context) (PhotoPickerActivity) this.activity).clear(imageView);
                            imageView.setImageDrawable(null);
                        }
                        // A path containing "text" hides the whole row; any other path shows it.
                        if (((String) this.items.get(position)).contains("text")) {
                            itemView.setVisibility(8);
                        } else {
                            itemView.setVisibility(0);
                        }
                        // The highlight follows the static VideosCreateActivity.selectedIndex, so
                        // rows must be rebound after that index changes. The transparent colour is
                        // needed on the other rows because recycled holders may still carry the
                        // highlight.
                        if (VideosCreateActivity.selectedIndex == position) {
                            imageSelectHolder.selectIcon.setBackgroundResource(R.drawable.bg);
                        } else {
                            imageSelectHolder.selectIcon.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                        }
                        // A new listener is built on every bind with this position and the code 4,
                        // replacing the one left from the row's previous position.
                        itemView.setOnClickListener(new PositionClickListener(position, 4, this));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                String dateText;
                // The item is cast to Video before the view type is checked, so in this branch
                // every element of items must be a Video.
                Object item = this.items.get(position);
                Video video = (Video) item;
                int viewType = holder.getItemViewType();
                // View types other than 0 and 1 return without binding anything.
                if (viewType != 0) {
                    if (viewType != 1) {
                        return;
                    }
                    LinearLayoutHolder linearLayoutHolder = (LinearLayoutHolder) holder;
                    TrackItemBinding trackItemBinding = linearLayoutHolder.binding;
                    ((TextView) trackItemBinding.fileName).setText(video.getFileName());
                    Bitmap thumbnail = video.getThumbnail();
                    ImageView imageView2 = (ImageView) trackItemBinding.thumbnail;
                    // A null thumbnail sets resource 0, which clears any image left over from a
                    // recycled row.
                    if (thumbnail != null) {
                        imageView2.setImageBitmap(thumbnail);
                    } else {
                        imageView2.setImageResource(0);
                    }
                    ((ImageView) trackItemBinding.playIcon).setVisibility(0);
                    // The row and its thumbnail both open Save_Share_Activity with the same
                    // Intent. That Intent carries isFromCreation=true and the file path under
                    // saved_file_path. The two listeners differ only in their code, 0 or 1.
                    String savedFilePath = video.getFile().toString();
                    Intent intent = new Intent(this.activity, (Class<?>) Save_Share_Activity.class);
                    intent.setFlags(65536);
                    intent.putExtra("isFromCreation", true);
                    intent.putExtra("saved_file_path", savedFilePath);
                    IntentClickListener intentClickListener = new IntentClickListener(this, intent, 0);
                    linearLayoutHolder.itemView.setOnClickListener(intentClickListener);
                    imageView2.setOnClickListener(new IntentClickListener(this, intent, 1));
                    return;
                }
                // A header's text is the Video's last-modified day, described relative to the
                // current time.
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                Object sectionTitle = textViewHolder.binding.content;
                Date lastModified = video.getLastModified();
                long timeInMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeInMillis);
                // The same four set calls are repeated on calendar2, so both calendars are
                // adjusted identically before the subtraction below.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                long modifiedTime = lastModified.getTime();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(modifiedTime);
                calendar2.set(11, 0);
                calendar2.set(12, 0);
                calendar2.set(13, 0);
                calendar2.set(14, 0);
                // whole days between the modification day and today
                int dayDiff = (int) ((calendar.getTimeInMillis() - calendar2.getTimeInMillis()) / 86400000);
                // When both calendars give the same value for get(1), the text depends on the day
                // count. For example, a file changed two days earlier gives (2 × 86400000) /
                // 86400000 = 2, so it gets the weekday-and-date pattern, while 0 gives "Today" and
                // 1 gives "Yesterday". When the values differ, the longer pattern ending in yyyy
                // adds the year.
                if (calendar.get(1) - calendar2.get(1) == 0) {
                    if (dayDiff != 0) {
                        if (dayDiff == 1) {
                            dateText = "Yesterday";
                        } else {
                            dateText = new SimpleDateFormat("EEEE, dd MMM", Locale.getDefault()).format(lastModified);
                        }
                    } else {
                        dateText = "Today";
                    }
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault());
                    dateText = format.format(lastModified);
                }
                ((TextView) sectionTitle).setText(dateText);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each case must return the holder class that onBindViewHolder casts to for the same mode:
        // EditToolHolder for 0, PieceToolHolder for 1, ImageSelectHolder for 2.
        switch (this.mode) {
            case 0:
                View toolsView = CommonHelpers.inflateLayout(viewGroup, R.layout.row_editing_tools, viewGroup, false);
                return new EditToolHolder(this, toolsView);
            case 1:
                View pieceView = CommonHelpers.inflateLayout(viewGroup, R.layout.row_piece_tools, viewGroup, false);
                return new PieceToolHolder(this, pieceView);
            case 2:
                View selectView = CommonHelpers.inflateLayout(viewGroup, R.layout.item_image_select, viewGroup, false);
                return new ImageSelectHolder(selectView);
            default:
                // A non-zero view type builds a file row; type 0 falls through to build a date
                // header.
                if (viewType != 0) {
                    View videoView = CommonHelpers.inflateLayout(viewGroup, R.layout.content_video, viewGroup, false);
                    LinearLayout linearLayout = (LinearLayout) videoView;
                    int missingId;
                    // Required children are checked in a fixed order: cardView, fileName,
                    // linearLayout, play_iv, thumbnail, then videoCard. The first one missing is
                    // named in the exception, so a layout edit that drops any of them fails when
                    // the row is created rather than when it is bound.
                    CardView cardView = (CardView) ViewFinder.findChild(R.id.cardView, videoView);
                    if (cardView != null) {
                        TextView textView = (TextView) ViewFinder.findChild(R.id.fileName, videoView);
                        if (textView != null) {
                            if (((LinearLayout) ViewFinder.findChild(R.id.linearLayout, videoView)) != null) {
                                ImageView imageView = (ImageView) ViewFinder.findChild(R.id.play_iv, videoView);
                                if (imageView != null) {
                                    ImageView imageView2 = (ImageView) ViewFinder.findChild(R.id.thumbnail, videoView);
                                    if (imageView2 != null) {
                                        if (((RelativeLayout) ViewFinder.findChild(R.id.videoCard, videoView)) != null) {
                                            // Only the root, the file name, the play icon and the
                                            // thumbnail go into the binding; cardView,
                                            // linearLayout and videoCard are checked but not kept.
                                            return new LinearLayoutHolder(new TrackItemBinding(linearLayout, textView, imageView, imageView2));
                                        } else {
                                            missingId = R.id.videoCard;
                                        }
                                    } else {
                                        missingId = R.id.thumbnail;
                                    }
                                } else {
                                    missingId = R.id.play_iv;
                                }
                            } else {
                                missingId = R.id.linearLayout;
                            }
                        } else {
                            missingId = R.id.fileName;
                        }
                    } else {
                        missingId = R.id.cardView;
                    }
                    // getResourceName turns the missing id into its full resource name for the
                    // exception message.
                    throw new NullPointerException("Missing required view with ID: ".concat(videoView.getResources().getResourceName(missingId)));
                }
                // The header layout's root must itself be a TextView, because it is cast directly
                // and passed as both the second and third argument to ActionListener.
                View sectionView = CommonHelpers.inflateLayout(viewGroup, R.layout.content_video_section, viewGroup, false);
                if (sectionView == null) {
                    throw new NullPointerException("rootView");
                }
                TextView textView2 = (TextView) sectionView;
                return new TextViewHolder(new ActionListener(14, textView2, textView2, false));
        }
    }
}
