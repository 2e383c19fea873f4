/*
 * Shows a fixed array of image names as a thumbnail grid whose display order can be shuffled.
 * Positions map through orderedIndices to array indices, so shuffling permutes only that list and
 * the names array stays as it is. Each bind builds an ImageItem, records it on the holder and
 * loads its URL with Glide. A tap opens the recorded item in a GIF or still-image screen with a
 * slide-in animation; one named item opens a store page instead.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualano.alessio.topqualitybackgrounds.DisplayGifActivity;
import com.qualano.alessio.topqualitybackgrounds.DisplayImage;
import com.qualano.alessio.topqualitybackgrounds.R;

import java.util.Collections;
import java.util.List;

import images.ImageItem;
import images.ImageUtils;

public class ImageAdapter extends RecyclerView.Adapter {
    private final Fragment fragment;
    private final int columns;
    private Context context;
    /**
     * Maps each display position to an index into imageNames and is built from
     * ImageUtils.createIndexList(imageCount).
     */
    protected List orderedIndices = null;
    protected String[] imageNames = null;
    /**
     * Fixed at construction, so the item count does not follow later changes to imageNames.
     */
    private final int imageCount;

    public ImageAdapter(String[] imageNames, Fragment fragment, int columns) {
        this.columns = columns;
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.imageNames = imageNames;
        this.imageCount = imageNames.length;
        orderedIndices = ImageUtils.createIndexList(imageCount);
    }

    @Override
    public int getItemCount() {
        return imageCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    public void bindImage(ImageViewHolder holder, int position) {
        // Uses the same padding rule as the favorites grid: with two columns, even positions drop
        // right padding and positions 0 and 1 get top padding 4.
        holder.getImageView().setPadding(
                4,
                (position < 2 && (!(position == 1 && columns == 1))) ? 4 : 0,
                (columns > 1 && (position % 2 == 0)) ? 0 : 4,
                4
        );
        int imageDim = columns == 1 ? 1 : 0;
        // Example: if a shuffle leaves orderedIndices as [2, 0, 1], position 0 shows
        // imageNames[2].
        int listIndex = (int) orderedIndices.get(position);
        ImageItem image = new ImageItem(imageNames[listIndex], imageDim);
        holder.setImage(image);
        String url = ImageUtils.getImageUrl(image.getName());
        com.bumptech.glide.Glide.with(fragment).load(url).into(holder.imageView);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View thumbnailView = LayoutInflater.from(context).inflate(
                R.layout.image_row_item, parent, false);
        // Requires the fragment's context to be an Activity.
        thumbnailView.getLayoutParams().height = ImageUtils.getThumbnailHeight(
                (Activity)context);
        return new ImageViewHolder(thumbnailView, context);
    }

    /**
     * Reorders only the index list, then notifyDataSetChanged makes the RecyclerView rebind its
     * items in the new order.
     */
    public void shuffleImages() {
        Collections.shuffle(orderedIndices);
        notifyDataSetChanged();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageItem image;
        private final Context context;
        private final ImageView imageView;

        public ImageViewHolder(View v, Context context) {
            super(v);
            this.context = context;
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This item opens a store page instead of the image viewer
                    if (image.getName().equals("m4w9VX6.jpg")) {
                        // An ACTION_VIEW intent with a market URI lets the system choose an app
                        // that handles it.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=com.example.wallpapers.app"));
                        context.startActivity(intent);
                    } else {
                        openImage();
                    }
                }

                private void openImage() {
                    // Chooses the viewer from the image recorded by the last bind.
                    Class activityDest = ImageUtils.isGif(image) ? DisplayGifActivity.class : DisplayImage.class;
                    Intent intent = new Intent(context, activityDest);
                    intent.putExtra("com.example.gallery.IMAGE_ID", image);
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, R.anim.nothing);
                }
            };
            v.setOnClickListener(clickListener);
            this.imageView = v.findViewById(R.id.imageView);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public void setImage(ImageItem image) {
            this.image = image;
        }
    }
}
