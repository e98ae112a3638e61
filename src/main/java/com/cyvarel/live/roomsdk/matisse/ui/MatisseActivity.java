/*
 * Builds the picker screen in code, with no layout resources, and takes every option from the
 * shared SelectionSpec singleton. onCreate sizes a square grid from the screen width. loadMedia
 * then queries MediaStore on a background thread and hands the rows to mItems on the main thread.
 * GridAdapter draws each cell from mItems and marks it by its position in mSelected. A tap goes
 * through toggle, which asks refusal before adding and then refreshes both the grid and the
 * button. mSelected is the one record of picks; finishWithSelection returns it.
 */
package com.cyvarel.live.roomsdk.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.live.roomsdk.matisse.Matisse;
import com.cyvarel.live.roomsdk.matisse.MimeType;
import com.cyvarel.live.roomsdk.matisse.filter.Filter;
import com.cyvarel.live.roomsdk.matisse.imageloader.GlideEngine;
import com.cyvarel.live.roomsdk.matisse.imageloader.ImageEngine;
import com.cyvarel.live.roomsdk.matisse.internal.entity.Item;
import com.cyvarel.live.roomsdk.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The media picker: a grid of the device's images and videos of the session's types, newest
 * first. A tap picks or unpicks an item, within the session's filters, its maximum count and, when
 * media types are exclusive, one kind of media; the button returns the picked items in the order
 * picked (Matisse.obtainResult reads them). Back returns nothing.
 */
public class MatisseActivity extends Activity {
    /**
     * Mark background for a picked cell; unpicked marks use a translucent black instead.
     */
    private static final int CHECK_COLOR = 0xFF2196F3;

    /**
     * Rows from the last media query, newest first; only replaced on the main thread, where the
     * adapter reads them.
     */
    private final List<Item> mItems = new ArrayList<>();
    /**
     * Picked items in pick order, seeded from the spec's earlier selection; declared as ArrayList
     * because putParcelableArrayListExtra takes that type.
     */
    private final ArrayList<Item> mSelected = new ArrayList<>();
    private SelectionSpec mSpec;
    private ImageEngine mImageEngine;
    private Button mDoneButton;
    private GridAdapter mAdapter;
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All later options read this shared spec, so it must be filled before this activity
        // starts.
        mSpec = SelectionSpec.getInstance();
        // -1 keeps the activity's default orientation.
        if (mSpec.orientation != -1) {
            setRequestedOrientation(mSpec.orientation);
        }
        // Falls back to GlideEngine when the spec names no image engine.
        mImageEngine = mSpec.imageEngine != null ? mSpec.imageEngine : new GlideEngine();
        if (mSpec.selectedItems != null) {
            mSelected.addAll(mSpec.selectedItems);
        }

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // With an expected cell size, the column count is the screen width divided by it, rounded,
        // at least 1: 1080 px / 350 = 3.09 gives 3 columns. Otherwise spanCount is used, raised to
        // at least 1.
        int spanCount = mSpec.gridExpectedSize > 0
                ? Math.max(1, Math.round(screenWidth / (float) mSpec.gridExpectedSize))
                : Math.max(1, mSpec.spanCount);
        // Integer division can leave up to spanCount - 1 pixels unused: 1080 / 7 = 154, with 2 px
        // spare.
        mCellSize = screenWidth / spanCount;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, spanCount));
        mAdapter = new GridAdapter();
        grid.setAdapter(mAdapter);
        // Height 0 with weight 1 gives the grid all height the button leaves.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mDoneButton = new Button(this);
        mDoneButton.setOnClickListener(v -> finishWithSelection());
        root.addView(mDoneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Must follow the button's creation, since updateDoneButton dereferences mDoneButton.
        updateDoneButton();
        // Runs last, so mAdapter exists before the results are posted back.
        loadMedia();
    }

    private void loadMedia() {
        // The results are applied through the main looper because the adapter reads mItems there.
        Handler main = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Each call gets its own single-thread executor; the shutdown below lets the queued query
        // finish and then ends the thread.
        executor.execute(() -> {
            List<Item> items = queryMedia();
            main.post(() -> {
                // The query can return after the activity started finishing; its rows are then
                // dropped.
                if (isFinishing()) {
                    return;
                }
                mItems.clear();
                mItems.addAll(items);
                mAdapter.notifyDataSetChanged();
            });
        });
        executor.shutdown();
    }

    private List<Item> queryMedia() {
        List<Item> items = new ArrayList<>();
        List<String> mimeTypes = new ArrayList<>();
        // Builds "mime_type IN (?,?,...) AND _size > 0" with one placeholder per spec type, so two
        // types give "IN (?,?)". Rows of size 0 are left out.
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MIME_TYPE + " IN (");
        for (MimeType type : mSpec.mimeTypeSet) {
            // Only the first placeholder has no leading comma.
            selection.append(mimeTypes.isEmpty() ? "?" : ",?");
            mimeTypes.add(type.mMimeTypeName);
        }
        selection.append(") AND ").append(MediaStore.MediaColumns.SIZE).append(" > 0");
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.DATE_ADDED,
        };
        // Sorting by DATE_ADDED descending puts the newest media first.
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection.toString(), mimeTypes.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor skips the loop and leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the projection's order. DATE_ADDED holds seconds, so multiplying
                // by 1000 gives milliseconds.
                items.add(new Item(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                        cursor.getInt(4), cursor.getInt(5), cursor.getLong(6), cursor.getLong(7) * 1000));
            }
        } catch (RuntimeException e) {
            // No media permission or no media provider: an empty grid.
        }
        return items;
    }

    private int indexOfSelected(Item item) {
        for (int i = 0; i < mSelected.size(); i++) {
            Item picked = mSelected.get(i);
            // && binds tighter than ||. An item matches on an equal non-negative id, or on an
            // equal non-null path, so an item seeded from the spec can match a grid row by path
            // alone.
            if (picked.id == item.id && item.id >= 0 || picked.path != null && picked.path.equals(item.path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unpicking is never refused; only a new pick goes through refusal.
     */
    private void toggle(Item item) {
        int index = indexOfSelected(item);
        if (index >= 0) {
            mSelected.remove(index);
        } else {
            String refusal = refusal(item);
            if (refusal != null) {
                Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
                return;
            }
            // With a maximum of 1 or less, a new pick replaces the old one rather than being
            // refused, since refusal's count check only applies above 1.
            if (mSpec.maxSelectable <= 1) {
                mSelected.clear();
            }
            mSelected.add(item);
        }
        // The whole grid is redrawn because removing a pick renumbers the marks of every later
        // pick.
        mAdapter.notifyDataSetChanged();
        updateDoneButton();
    }

    /** Why the item can't be added to the picked ones; null when it can. */
    private String refusal(Item item) {
        // The first filter that gives a reason wins, and later filters are not asked. Checks run
        // in order: filters, then media kind, then count.
        if (mSpec.filters != null) {
            for (Filter filter : mSpec.filters) {
                String reason = filter.filter(this, item);
                if (reason != null) {
                    return reason;
                }
            }
        }
        // Only the first pick is compared; exclusivity keeps all picks one kind, so the first
        // stands for all of them.
        if (mSpec.mediaTypeExclusive && !mSelected.isEmpty() && mSelected.get(0).isVideo() != item.isVideo()) {
            return "Images and videos can't be picked together";
        }
        // With a maximum of 9 and 9 picked, the tenth pick is refused.
        if (mSpec.maxSelectable > 1 && mSelected.size() >= mSpec.maxSelectable) {
            return "At most " + mSpec.maxSelectable;
        }
        return null;
    }

    private void updateDoneButton() {
        // Reads, for example, "OK (2/9)", using the platform's OK string.
        mDoneButton.setText(getString(android.R.string.ok) + " (" + mSelected.size() + "/" + mSpec.maxSelectable + ")");
        // Enabled at minSelectable picks or more; the minimum is raised to 1, so zero picks never
        // enable it.
        mDoneButton.setEnabled(mSelected.size() >= Math.max(1, mSpec.minSelectable));
    }

    private void finishWithSelection() {
        Intent data = new Intent();
        // mSelected itself is put in the result intent.
        data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, mSelected);
        setResult(RESULT_OK, data);
        finish();
    }

    private Uri uriOf(Item item) {
        // A negative id marks an item outside MediaStore, so it is addressed by its file path.
        if (item.id < 0) {
            return Uri.fromFile(new java.io.File(item.path));
        }
        // The content URI is chosen by the item's kind and gets the row id appended.
        Uri base = item.isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(base, item.id);
    }

    private final class GridAdapter extends RecyclerView.Adapter<CellHolder> {
        @NonNull
        @Override
        public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            // Square cells, with the side computed in onCreate.
            cell.setLayoutParams(new RecyclerView.LayoutParams(mCellSize, mCellSize));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView mark = new TextView(parent.getContext());
            mark.setGravity(Gravity.CENTER);
            mark.setTextColor(Color.WHITE);
            // The mark is a quarter of the cell side: a 270 px cell gets a 67 px mark in its top
            // end corner.
            int markSize = mCellSize / 4;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP | Gravity.END);
            cell.addView(mark, lp);
            return new CellHolder(cell, image, mark);
        }

        @Override
        public void onBindViewHolder(@NonNull CellHolder holder, int position) {
            Item item = mItems.get(position);
            // Requested thumbnail size is the cell side times thumbnailScale, with the scale
            // floored at 0.1: 270 × 0.5 gives 135 px.
            mImageEngine.loadThumbnail(MatisseActivity.this, (int) (mCellSize * Math.max(0.1f, mSpec.thumbnailScale)),
                    holder.image, uriOf(item));
            int index = indexOfSelected(item);
            holder.mark.setBackgroundColor(index >= 0 ? CHECK_COLOR : 0x66000000);
            // A countable spec shows the 1-based pick order; otherwise a check mark is shown.
            holder.mark.setText(index < 0 ? "" : mSpec.countable ? String.valueOf(index + 1) : "\u2713");
            // Set again on every bind because recycled holders show other items.
            holder.itemView.setOnClickListener(v -> toggle(item));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    private static final class CellHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView mark;

        CellHolder(View itemView, ImageView image, TextView mark) {
            super(itemView);
            this.image = image;
            this.mark = mark;
        }
    }
}
