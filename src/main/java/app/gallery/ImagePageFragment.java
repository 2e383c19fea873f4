/*
 * Builds one gallery page. onCreateView reads the column count and section number from its
 * arguments, fetches that section's names from MainActivity.getFileNames and attaches an
 * ImageAdapter in a grid. shuffleImages forwards to that adapter.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualano.alessio.topqualitybackgrounds.MainActivity;
import com.qualano.alessio.topqualitybackgrounds.R;

public class ImagePageFragment extends Fragment{
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private ImageAdapter adapter;

    public ImagePageFragment(){
    }

    /**
     * The adapter exists only after onCreateView, so calling this earlier throws a
     * NullPointerException.
     */
    public void shuffleImages() {
        adapter.shuffleImages();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pager_item, container, false);
        Bundle args = getArguments();
        // Both values come from the arguments bundle; a missing key reads as 0.
        int columnCount = args.getInt("span_count");
        int sectionNum = args.getInt("section_num");
        recyclerView = rootView.findViewById(R.id.recyclerView);
        layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), columnCount);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageAdapter(MainActivity.getFileNames(sectionNum), this, columnCount);
        recyclerView.setAdapter(adapter);
        return rootView;
    }
}
