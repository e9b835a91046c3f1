/*
 * Shows two pages of matching results in a ViewPager: page 0 holds trucks and page 1 holds goods
 * orders, and each page's binding has a RecyclerView and a refresh layout. The constructor
 * inflates both bindings once, and the pager reuses them from then on. instantiateItem attaches a
 * new GoodsAdapter to a page. setData and addData then fetch that adapter, set its type and
 * content, and refresh it. Calling isPerson(true) limits the pager to the truck page. The two
 * load-more setters attach the caller's refresh and load-more listener to each page's refresh
 * layout.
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
import com.meldedex.yunliwang.bean.MatchingOrders;
import com.meldedex.yunliwang.bean.MatchingTrucks;
import com.meldedex.yunliwang.databinding.ItemVpOrderBinding;
import com.meldedex.yunliwang.ui.CarSubscribeActivity;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class InfoVPAdapter extends PagerAdapter {
    /**
     * Index of the goods page in mBindings and also the type passed to GoodsAdapter for order
     * data; CARINFO plays the same two roles for page 0 and truck data.
     */
    private static int GOODSINFO=1;
    private static int CARINFO=0;
    private Activity mContext;
    private boolean mIsPerson=false;
    private List<ItemVpOrderBinding> mBindings;
    private OrderVPAdapter.OnPageChangeListener mListener;

    public InfoVPAdapter(Activity context) {
        mContext = context;

        mBindings=new ArrayList<>();
        // Inflated with no parent because instantiateItem adds the root to the pager itself; the
        // order in which the bindings are added fixes the indexes CARINFO and GOODSINFO.
        ItemVpOrderBinding carInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_vp_order, null, false);
        ItemVpOrderBinding goodsInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_vp_order, null, false);
        mBindings.add(carInfoBinding);
        mBindings.add(goodsInfoBinding);
    }

    public void isPerson(boolean is){
        mIsPerson=is;
    }

    @Override
    public int getCount() {
        if(mBindings==null){
            return 0;
        }else if(mIsPerson){
            return 1;
        }
        return mBindings.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the binding's root view as the page key, so an identity check is
        // the match.
        return view==o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; the binding stays in mBindings and is added again on the next
        // instantiateItem for this position.
        container.removeView(mBindings.get(position).getRoot());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemVpOrderBinding binding = mBindings.get(position);
        binding.rvOder.setLayoutManager(new LinearLayoutManager(container.getContext()));

        GoodsAdapter adapter = new GoodsAdapter(mContext);
        binding.rvOder.setAdapter(adapter);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    public void setData(int position,MatchingOrders orders){
        GoodsAdapter adapter = (GoodsAdapter) mBindings.get(position).rvOder.getAdapter();
        adapter.setType(GOODSINFO);
        adapter.setData(orders);
        adapter.notifyDataSetChanged();
    }
    public void setData(int position,MatchingTrucks trucks){
        GoodsAdapter adapter = (GoodsAdapter) mBindings.get(position).rvOder.getAdapter();
        adapter.setType(CARINFO);
        adapter.setData(trucks);
        // Only truck rows get a click handler; it opens CarSubscribeActivity with the tapped order
        // number under the extra key orderNum.
        adapter.setOnItemClickListener(new GoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String orderNum) {
                Intent intent=new Intent(mContext,CarSubscribeActivity.class);
                intent.putExtra("orderNum",orderNum);
                mContext.startActivity(intent);
            }
        });
        adapter.notifyDataSetChanged();
    }
    public void addData(int position,MatchingOrders orders){
        GoodsAdapter adapter = (GoodsAdapter) mBindings.get(position).rvOder.getAdapter();
        adapter.setType(GOODSINFO);
        adapter.addData(orders);
        adapter.notifyDataSetChanged();
    }
    public void addData(int position,MatchingTrucks trucks){
        GoodsAdapter adapter = (GoodsAdapter) mBindings.get(position).rvOder.getAdapter();
        adapter.setType(CARINFO);
        adapter.addData(trucks);
        adapter.notifyDataSetChanged();
    }

    public void setCarInfoLoadMoreListener(OnRefreshLoadMoreListener listener){
        mBindings.get(CARINFO).refreshLayout.setOnRefreshLoadMoreListener(listener);
    }
    public void setGoodsInfoLoadMoreListener(OnRefreshLoadMoreListener listener){
        mBindings.get(GOODSINFO).refreshLayout.setOnRefreshLoadMoreListener(listener);
    }
    public interface OnPageChangeListener{
        void onPageSelected(int position);
    }

    public void setOnPageChangeListener(OrderVPAdapter.OnPageChangeListener listener) {
        this.mListener = listener;
    }
}
