/*
 * Base for one page of a media preview pager. A subclass passes its DragZoomLayout and content
 * view to initDragZoomLayout. After that, the enter and exit zoom callbacks forward to that
 * layout, and a completed exit finishes the hosting activity. Subclasses are also told when the
 * pager switches to their page.
 */
package com.cyvarel.live.roomsdk.room.infra.mediabrowse;

import android.view.View;

import com.cyvarel.live.base.biz.baseactivity.BaseFragment;
import com.cyvarel.live.roomsdk.bean.img.ImageJson;
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom.DragZoomLayout;
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom.EnterAndExitZoomLayout;

import java.io.File;

public abstract class BasePreviewFragment extends BaseFragment implements EnterAndExitZoomLayout.OnEnterAndExitZoomListener {

    View mContentView;

    /**
     * Null until initDragZoomLayout runs, so transformIn and transformOut do nothing before then.
     */
    public DragZoomLayout mDragZoomLayout;
    public File fileCache;
    public ImageJson imageJson;

    @Override
    public void transformIn() {
        if (mDragZoomLayout != null) {
            mDragZoomLayout.transformIn();
        }
    }

    @Override
    public void transformOut() {
        if (mDragZoomLayout != null) {
            mDragZoomLayout.transformOut();
        }
    }

    /**
     * Also registers a transform listener that finishes the activity once the exit animation
     * completes. getActivity is checked because it returns null when the fragment is no longer
     * attached.
     */
    public void initDragZoomLayout(DragZoomLayout layout, View contentView) {
        mDragZoomLayout = layout;
        mContentView = contentView;

        mDragZoomLayout.setContentView(mContentView);
        mDragZoomLayout.setOnTransformListener(new EnterAndExitZoomLayout.OnTransformListener() {

            @Override
            public void onTransformCompleted(int status) {
                if (status == 2) {//离场动画完成后
                    if(getActivity() != null){
                        getActivity().finish();
                    }
                }
            }
        });
        mDragZoomLayout.setDragEnable(true); // 支持下滑取消预览
    }


    /**
     * 页面切换到本页
     */
    public abstract void onPageChange();
}
