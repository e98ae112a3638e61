/*
 * Turns a list of image path strings into banner pages. Each page is a full-size ImageView created
 * in code, and binding passes that page's path to WfGlide.load; no other per-item state is kept.
 */
package com.cyvarel.live.app.biz.main.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvarel.live.base.infra.util.img.WfGlide;
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerSimpleAdapter extends BannerAdapter<String, BannerSimpleAdapter.BannerSimpleHolder> {
    public BannerSimpleAdapter(List<String> mData) {
        super(mData);
    }

    @Override
    public BannerSimpleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built without a layout file; MATCH_PARENT on both axes makes the image fill the page.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerSimpleHolder(imageView);
    }

    @Override
    public void onBindView(BannerSimpleHolder holder, String data, int position, int size) {
        holder.bind(data);
    }

    static class BannerSimpleHolder extends RecyclerView.ViewHolder {
        public BannerSimpleHolder(View itemView) {
            super(itemView);
        }

        public void bind(String imagePath) {
            // Every holder from onCreateHolder wraps an ImageView, so this check passes; a holder
            // around any other view is left blank.
            if(itemView instanceof ImageView){
                WfGlide.load((ImageView)itemView, 0, null, imagePath, 0, null, null, null, Integer.MAX_VALUE,
                        ImageView.ScaleType.CENTER_INSIDE, false, null, false, 0, 3);
            }
        }
    }

}
