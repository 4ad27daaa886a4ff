/*
 * Feeds a grid from an array of file paths, with one square image cell per path.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talnedor.telugubirthdayphotoframes.FrameDesign;

/**
 * The album grid: one cell a saved picture, shown from its path.
 */
public final class AlbumAdapter extends BaseAdapter {

    public String[] paths;

    @Override
    public final int getCount() {
        // A null array counts as an empty grid; getItem and getView still expect a position below
        // the array length.
        return paths == null ? 0 : paths.length;
    }

    @Override
    public final Object getItem(int position) {
        return paths[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps the size and crop it was given when created, so only new cells are
        // set up.
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = new ImageView(parent.getContext());
            // 120 dp converted to pixels: at density 2 each cell is 240 by 240 px.
            int size = Math.round(120 * parent.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The bitmap is decoded again on every bind, recycled cells included, so a cell always
        // shows the path at its current position.
        cell.setImageBitmap(FrameDesign.decodeSampledBitmap(paths[position]));
        return cell;
    }
}
