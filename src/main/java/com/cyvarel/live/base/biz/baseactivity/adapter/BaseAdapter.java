/*
 * Base RecyclerView adapter that owns its item list and offers helpers that change the list and
 * then send the matching change notice. Bulk helpers mostly send notifyDataSetChanged, while
 * single inserts and removals send item-level notices so rows can animate. Several helpers call
 * the empty reset hook last, which a subclass may override. Subclasses supply the view holders and
 * binding.
 */
package com.cyvarel.live.base.biz.baseactivity.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

  /**
   * getData returns this list itself, so changes made through it send no notices.
   */
  protected List<T> mDataList = new ArrayList<>();
  public Context mContext;

  public BaseAdapter(Context context) {
    mContext = context;
  }

  /**
   * Null or empty input still triggers a full refresh and reset.
   */
  public void addData(List<T> data) {
    if (data != null && (!data.isEmpty())) {
      mDataList.addAll(data);
    }
    notifyDataSetChanged();
    reset();
  }

  /**
   * Unlike setData, this does not call reset.
   */
  public void replaceAll(List<T> data) {
    mDataList.clear();
    mDataList.addAll(data);
    notifyDataSetChanged();
  }

  public void addData(T data) {
    if (data != null) {
      mDataList.add(data);
    }
    notifyDataSetChanged();
    reset();
  }

  /**
   * location must be from 0 to the current size, or List.add throws.
   */
  public void addData(int location, T data) {
    if (data != null) {
      mDataList.add(location, data);
    }
    notifyDataSetChanged();
    reset();
  }

  /**
   * The inserted range starts at the old size. For example, 3 items plus 2 new ones gives
   * notifyItemRangeInserted(3, 2), and adding nothing gives a count of 0.
   */
  public void addDataInserted(List<T> data) {
    int old = mDataList.size();
    if (data != null && (!data.isEmpty())) {
      mDataList.addAll(data);
    }
    notifyItemRangeInserted(old, mDataList.size() - old);

    reset();
  }

  /**
   * For null input no item is added and no notice is sent, unlike addData(T).
   */
  public void addDataInserted(T data) {
    if (data != null) {
      mDataList.add(data);
      notifyItemInserted(mDataList.size() - 1);
    }
  }

  public void addDataInserted(int location, T data) {
    if (data != null) {
      mDataList.add(location, data);
      notifyItemInserted(location);
    }
  }

  /**
   * Behaves the same as addDataInserted(List).
   */
  public void addDataRange(List<T> data) {
    int old = mDataList.size();
    if (data != null && (!data.isEmpty())) {
      mDataList.addAll(data);
    }
    notifyItemRangeInserted(old, mDataList.size() - old);

    reset();
  }

  public void setData(List<T> data) {
    mDataList.clear();

    if (data != null && (!data.isEmpty())) {
      mDataList.addAll(data);
    }
    notifyDataSetChanged();
    reset();
  }

  /**
   * Positions at or past the size are ignored, while a negative position throws from set.
   */
  public void refreshData(T data, int position) {
    if (position < mDataList.size()) {
      mDataList.set(position, data);
      notifyDataSetChanged();
    }
  }

  public void addFrontData(List<T> data) {
    if (data != null && (!data.isEmpty())) {
      mDataList.addAll(0, data);
    }
    notifyDataSetChanged();
  }

  public void insertFirst(T data) {
    mDataList.add(0, data);
    notifyItemInserted(0);
  }

  public void insert(int index, T data) {
    mDataList.add(index, data);
    notifyItemInserted(index);
  }

  public void insertLast(T data) {
    mDataList.add(data);
    notifyDataSetChanged();
  }

  public List<T> getData() {
    return mDataList;
  }

  /**
   * After the removal notice, the rows from index to the end are marked changed so their bound
   * positions refresh. For example, with 5 items, removing index 1 leaves 4 and rebinds rows 1 to
   * 3.
   */
  public T remove(int index) {
    T t = mDataList.remove(index);
    notifyItemRemoved(index);
    notifyItemRangeChanged(index, mDataList.size() - index);
    return t;
  }

  /**
   * Removes only the first item equal to t by equals.
   */
  public void remove(T t) {
    mDataList.remove(t);
    notifyDataSetChanged();
  }

  public void removeList(Collection<?> collection) {
    mDataList.removeAll(collection);
    notifyDataSetChanged();
  }

  /**
   * 会额外执行一次{@link RecyclerView.Adapter#notifyItemChanged(int)}
   */
  public void removeFix(int index) {
    // The row just before the removed one is rebound as well, so removing index 3 also rebinds row
    // 2.
    mDataList.remove(index);
    notifyItemRemoved(index);
    notifyItemChanged(index - 1);
  }

  public void clear() {
    mDataList.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return mDataList.size();
  }

  /**
   * Empty hook run after addData, setData and the range inserts; override it to act after those
   * updates.
   */
  public void reset() {

  }

  /**
   * Returns -1 for any layout manager that is not a LinearLayoutManager; GridLayoutManager extends
   * LinearLayoutManager and so gets a real answer.
   */
  public int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
      return manager.findLastVisibleItemPosition();
    } else {
      return -1;
    }
  }

  public int findLastCompletelyVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
      return manager.findLastCompletelyVisibleItemPosition();
    } else {
      return -1;
    }
  }
}
