/*
 * Serves four order pages to a ViewPager. Each page is an item_vp_order binding inflated in the
 * constructor, with a RecyclerView showing one list of orders. instantiateItem gives a page its
 * OrderRVAdapter the first time it is shown, so setData and addData for an index need that page to
 * have been instantiated already, because they read the adapter back from rvOder. Both data
 * methods also set a click handler that opens OrderDetailsActivity for the tapped order. A single
 * refresh/load-more listener can be shared across the refresh layouts of all four pages.
 */
package com.meldedex.yunliwang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.GetOrderInfoByUser;
import com.meldedex.yunliwang.databinding.ItemVpOrderBinding;
import com.meldedex.yunliwang.ui.OrderDetailsActivity;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderVPAdapter extends PagerAdapter {

    private List<ItemVpOrderBinding> mBindings = new ArrayList<>();
    private OnPageChangeListener mListener;

    public OrderVPAdapter(Activity activity) {
        // Inflated with no parent and not attached, so each root joins the pager only when
        // instantiateItem adds it to the container.
        ItemVpOrderBinding topBinding_1 = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_vp_order, null, false);

        ItemVpOrderBinding topBinding_2 = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_vp_order, null, false);

        ItemVpOrderBinding topBinding_3 = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_vp_order, null, false);

        ItemVpOrderBinding topBinding_4 = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_vp_order, null, false);
        // The list position is the page index that setData, addData and destroyItem use.
        mBindings.add(topBinding_1);
        mBindings.add(topBinding_2);
        mBindings.add(topBinding_3);
        mBindings.add(topBinding_4);
    }

    @Override
    public int getCount() {
        // Once the constructor has run, this always returns 4, one page per binding.
        return mBindings == null ? 0 : mBindings.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key object, so a view matches its
        // key only by identity.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the root view is detached, and the binding keeps its RecyclerView adapter and
        // items, so re-adding the page shows the same list.
        container.removeView(mBindings.get(position).getRoot());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemVpOrderBinding binding = mBindings.get(position);
        // The first instantiation attaches the page's OrderRVAdapter; a re-created page keeps it,
        // with the items and click listener set earlier.
        if (binding.rvOder.getAdapter() == null) {
            binding.rvOder.setLayoutManager(new LinearLayoutManager(container.getContext()));
            binding.rvOder.setAdapter(new OrderRVAdapter());
        }
        // addView needs a root with no parent, and destroyItem detaches the root when the pager
        // drops the page.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Replaces the list of page index, which must be 0 to 3, and redraws it. Each call installs a
     * new click listener that replaces the previous one.
     */
    public void setData(int index, List<GetOrderInfoByUser.ItemsBean> items) {
        ItemVpOrderBinding binding = mBindings.get(index);
        OrderRVAdapter adapter = (OrderRVAdapter) binding.rvOder.getAdapter();
        adapter.setOnItemClickListener(new OrderRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String orderNum, int orderType, int status) {
                // The root's context is the Activity passed to the constructor, because the layout
                // was inflated from it. That context starts the details screen.
                Intent intent = new Intent(binding.getRoot().getContext(), OrderDetailsActivity.class);
                intent.putExtra("orderNum", orderNum);
                intent.putExtra("orderType", orderType);
                // The item's status travels under the key orderState, not status.
                intent.putExtra("orderState", status);
                binding.getRoot().getContext().startActivity(intent);
            }
        });
        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as setData, but OrderRVAdapter.addData appends the items to the page's current list
     * instead of replacing it.
     */
    public void addData(int index, List<GetOrderInfoByUser.ItemsBean> items) {
        ItemVpOrderBinding binding = mBindings.get(index);
        OrderRVAdapter adapter = (OrderRVAdapter) binding.rvOder.getAdapter();
        adapter.setOnItemClickListener(new OrderRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String orderNum, int orderType, int status) {
                Intent intent = new Intent(binding.getRoot().getContext(), OrderDetailsActivity.class);
                intent.putExtra("orderNum", orderNum);
                intent.putExtra("orderType", orderType);
                intent.putExtra("orderState", status);
                binding.getRoot().getContext().startActivity(intent);
            }
        });
        adapter.addData(items);
        adapter.notifyDataSetChanged();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    /**
     * Every page's refresh layout gets the same listener instance.
     */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        for (ItemVpOrderBinding binding : mBindings) {
            binding.refreshLayout.setOnRefreshLoadMoreListener(listener);
        }
    }

    /**
     * setOnPageChangeListener stores this callback, but no code in this class calls it.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
