/*
 * Shows the favorites grid. onCreateView reads the image dimension argument, picks one or two
 * columns and builds a FavoritesAdapter from the private "Favorites" preferences. Each onResume
 * reloads those preferences, so favorites changed elsewhere appear on return.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualano.alessio.topqualitybackgrounds.R;

public class FavoritesPageFragment extends androidx.fragment.app.Fragment{
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private FavoritesAdapter adapter;
    private int imageDim;

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences favoritesPrefs = getActivity().getSharedPreferences("Favorites", Context.MODE_PRIVATE);
        // Relies on onCreateView having already created the adapter, which the fragment lifecycle
        // runs before onResume.
        adapter.reload(favoritesPrefs, imageDim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pager_item, container, false);
        Bundle args = getArguments();
        imageDim = args.getInt("arg_image_dim");
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // A dimension of 1 gives a single column; any other value gives two.
        int columnCount = imageDim == 1 ? 1 : 2;
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), columnCount);
        recyclerView.setLayoutManager(layoutManager);
        SharedPreferences favoritesPrefs = getActivity().getSharedPreferences("Favorites", Context.MODE_PRIVATE);
        adapter = new FavoritesAdapter(favoritesPrefs, this, columnCount);
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
