/*
 * Base view holder with an abstract bind for one item and its position, plus an isAttached flag
 * kept up to date by the attach and detach callbacks.
 */
package com.cyvarel.live.base.biz.baseactivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

  /**
   * 是否开启状态
   */
  public boolean isAttached;

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public BaseViewHolder(ViewGroup parent, int layoutRes) {
    // Inflates with the parent's context and layout params but does not attach the view, leaving
    // attachment to RecyclerView.
    this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
  }

  public abstract void bind(T data,int position);

  /**
   * 注意该方法只能在退出屏幕的时候执行
   */
  public void onViewDetachedFromWindow(){
    isAttached = false;
  }

  public void onViewAttachedToWindow(){
    isAttached = true;
  }
}
