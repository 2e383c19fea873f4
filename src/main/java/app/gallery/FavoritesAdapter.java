/*
 * Shows favorite image names, stored in SharedPreferences as a JSON array string, as a grid of
 * thumbnails. reload reads the string under the key ImageUtils gives for the mode, copies its
 * entries into the favorites list and refreshes the view. Binding turns each name into an
 * ImageItem and a Glide load of its URL. Each holder keeps the ImageItem of its last bind, and a
 * tap opens that item in a GIF or still-image screen.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualano.alessio.topqualitybackgrounds.DisplayGifActivity;
import com.qualano.alessio.topqualitybackgrounds.DisplayImage;
import com.qualano.alessio.topqualitybackgrounds.R;

import java.util.ArrayList;

import images.ImageItem;
import images.ImageUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class FavoritesAdapter extends RecyclerView.Adapter {
    private final Fragment fragment;
    /**
     * Holds the favorite names as strings; fillFavorites refills it in place, and its size is the
     * item count.
     */
    private ArrayList favorites = new ArrayList();
    private final Context context;
    private final int columns;

    public FavoritesAdapter(SharedPreferences prefs, Fragment f, int columns){
        this.columns = columns;
        this.fragment = f;
        context = f.getContext();
        // One column selects mode 1 and any other count selects mode 0, which matches the image
        // dimension that bind uses.
        int mode = (columns == 1) ? 1 : 0;
        reload(prefs, mode);
    }

    /**
     * Returns null when the key is absent and also when the stored string is not valid JSON, so
     * both cases show an empty list.
     */
    private static JSONArray loadFavorites(SharedPreferences prefs, int mode) {
        String favPrefsKey = ImageUtils.getFavoritesKey(mode);
        String favoritesString = prefs.getString(favPrefsKey, null);
        if (favoritesString == null) {
            return null;
        }
        JSONArray favorites = null;
        try {
            favorites = new JSONArray(favoritesString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return favorites;
    }

    private void fillFavorites(JSONArray storedFavorites) {
        favorites.clear();
        if (storedFavorites == null) {
            return;
        }
        // An entry whose getString throws is logged and skipped, so the list can be shorter than
        // the array.
        for (int i = 0; i < storedFavorites.length(); i++) {
            try {
                favorites.add(storedFavorites.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFavorite((FavoriteViewHolder) holder, position);
    }

    public void bindFavorite(FavoriteViewHolder holder, int position) {
        // Two-column example: position 0 gets top 4 and right 0, position 1 gets top 4 and right
        // 4, and position 2 gets top 0 and right 0. With one column only position 0 gets top
        // padding, and every item keeps right padding 4.
        holder.getImageView().setPadding(
                4,
                (position < 2 && (!(position == 1 && columns == 1))) ? 4 : 0,
                (columns > 1 && (position % 2 == 0)) ? 0 : 4,
                4
        );
        int imageDim = columns == 1 ? 1 : 0;
        ImageItem image = new ImageItem((String) favorites.get(position), imageDim);
        holder.setImage(image);
        String url = ImageUtils.getImageUrl((String) favorites.get(position));
        com.bumptech.glide.Glide.with(fragment).load(url).into(holder.imageView);
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View thumbnailView = LayoutInflater.from(context).inflate(
                R.layout.image_row_item, parent, false);
        // The context is cast to Activity, so the fragment must be attached to an Activity when
        // holders are created.
        thumbnailView.getLayoutParams().height = ImageUtils.getThumbnailHeight(
                (Activity)context);
        return new FavoriteViewHolder(thumbnailView, context);
    }

    /**
     * Loads, fills, then notifies, in that order, so the RecyclerView rebinds against the new
     * list.
     */
    public void reload(SharedPreferences prefs, int mode) {
        JSONArray favoritesJSON = loadFavorites(prefs, mode);
        fillFavorites(favoritesJSON);
        notifyDataSetChanged();
    }

    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private ImageItem image;
        private final Context context;
        private final ImageView imageView;

        public FavoriteViewHolder(View v, Context context) {
            super(v);
            this.context = context;
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImage();
                }

                private void openImage() {
                    // Reads the image stored by the last bind at tap time, so a recycled holder
                    // opens its current item.
                    Class activityDest = ImageUtils.isGif(image) ? DisplayGifActivity.class : DisplayImage.class;
                    Intent intent = new Intent(context, activityDest);
                    intent.putExtra("com.example.gallery.IMAGE_ID", image);
                    context.startActivity(intent);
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
