/*
 * Collects search filters (start and end area, truck type, truck length, price range and a date
 * span) through popup pickers and hands them to SearchResultActivity as intent extras. onCreate
 * makes a SearchViewModel with this activity as its SearchListener, and initData then builds the
 * pickers and asks the view model for their option lists. Area, truck-type and price lists come
 * back through the three listener methods at the bottom, while truck lengths arrive through a
 * RequestData callback. Each picker callback keeps the chosen value in a field and shows a display
 * text in the binding. When the search button is pressed, click() turns those texts and fields
 * into extras.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.AreaInfo;
import com.meldedex.yunliwang.bean.PriceRange;
import com.meldedex.yunliwang.bean.TruckLength;
import com.meldedex.yunliwang.bean.TruckType;
import com.meldedex.yunliwang.databinding.ActivitySearchBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.utils.EditInputFilter;
import com.meldedex.yunliwang.utils.KeyBoardUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.viewmodel.SearchListener;
import com.meldedex.yunliwang.viewmodel.SearchViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 货源搜索（查询条件）
 */
public class SearchActivity extends BaseActivity implements SearchListener{

    /**
     * mAddressType and mTimeType hold START or END, set in click() just before a shared picker
     * opens, so its callback knows which field to fill.
     */
    private ActivitySearchBinding mBinding;
    private SearchViewModel mViewModel;
    private OptionsPickerView mAddressPickerView,mTruckPickerView,mPriceRangePickerView,mTruckLengthPickerView;
    private TimePickerView mTimePickerView;
    private List<TruckLength> mTruckLengths;
    private String mStartAddress = "";
    private String mEndAddress = "";
    private TruckType mTruckType;
    private PriceRange mPriceRange;
    private String mLength;
    private final int START = 0;
    private final int END = 1;
    private int mAddressType = -1;
    private int mTimeType = -1;
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("货源搜索");
        // User types 5 and 7 replace the default title. findUser() is called up to twice here, so
        // a user must already be stored.
        if (RealmUtils.findUser().getUserType()==5||RealmUtils.findUser().getUserType()==7){
            setBlackTitle("车辆搜索");
        }
        // The cast only succeeds when mChildBinding was built from the activity_search layout that
        // getContentView names.
        mBinding = (ActivitySearchBinding) mChildBinding;
        mViewModel = new SearchViewModel(this);
        initData();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    /**
     * Builds every picker before asking for data, because the listener callbacks and loadSuccess
     * call setPicker on these fields and would fail if they were still null.
     */
    private void initData(){
        //城市选择器
        mAddressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Any mAddressType other than START fills the end address, including the initial
                // -1.
                if (mAddressType==START){
                    // The raw string from getAddress is kept for the search extras; only the copy
                    // that is displayed has its underscores removed.
                    mStartAddress = mViewModel.getAddress(options1,options2,options3);
                    mBinding.tvStartAddress.setText(mStartAddress.replace("_",""));
                }else {
                    mEndAddress = mViewModel.getAddress(options1,options2,options3);
                    mBinding.tvEndAddress.setText(mEndAddress.replace("_",""));
                }
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        //车型选择器
        mTruckPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first wheel index is used, because the truck-type picker is given a
                // single flat list.
                mTruckType = mViewModel.getTruckType(options1);
                mBinding.tvCarType.setText(mTruckType.getTypeName());
            }
        }).setTitleText("车型选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        //车长选择器
        mTruckLengthPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // mTruckLengths is set only in loadSuccess, so a selection made before the lengths
                // load (or after a failed load) is ignored.
                if (mTruckLengths != null) {
                    mBinding.tvCarLength.setText(mTruckLengths.get(options1).getTruckLen());
                    // The label shown and the code sent differ: the view gets getTruckLen(), while
                    // mLength keeps the code that becomes the carLength extra.
                    mLength = mTruckLengths.get(options1).getTruckLengthCode();
                }
            }
        }).setTitleText("车长选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        //价格区间选择器
        mPriceRangePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mPriceRange = mViewModel.getPriceRange(options1);
                // Shows the range as start~end, for example 100~500. The code from
                // getPriceRangeCode is what gets sent later.
                mBinding.tvPrice.setText(mPriceRange.getStartPrice()+"~"+mPriceRange.getEndPrice());
            }
        }).setTitleText("价格区间")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // The selectable range runs from now to one calendar month ahead. Calendar.add clamps the
        // day, so from the 31st of a month followed by a 30-day month, the last allowed day is the
        // 30th.
        startDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        //可选范围截止到一个月后
        endDate.add(Calendar.MONTH,1);
        mTimePickerView = new TimePickerBuilder(
                this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same picker is used for both dates; mTimeType decides which one it sets.
                if (mTimeType == START){
                    mStartTime = getTime(date);
                    mBinding.tvStartTime.setText(mStartTime);
                }else {
                    mEndTime = getTime(date);
                    mBinding.tvEndTime.setText(mEndTime);
                }
            }
        }).setRangDate(startDate, endDate)
                .build();

        // These three requests answer through the SearchListener methods below rather than through
        // a callback here.
        mViewModel.getAreaInfo();
        mViewModel.getTruckTypes();
        mViewModel.getPriceRangeList();
        mViewModel.getTruckLengthList(new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                // An unchecked cast: the response data is assumed to be a List of TruckLength.
                mTruckLengths = (List<TruckLength>) response.getData();
                mTruckLengthPickerView.setPicker(mTruckLengths);
            }

            @Override
            public void loadFailed(String error) {

            }
        });

        // Limits what can be typed into etCarLength; click() closes the keyboard of this same
        // field on every click.
        InputFilter[] filters = {new EditInputFilter()};
        mBinding.etCarLength.setFilters(filters);
    }

    /**
     * Formats the picked date as yyyy-MM-dd in the default time zone, for example a zero-padded
     * string like 2024-03-05. The start and end strings are later joined into the time extra.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void click(View view){
        // The keyboard is closed first so the popup picker or the next screen is not covered by
        // it.
        KeyBoardUtils.closeKeyboard(mBinding.etCarLength,this);
        switch (view.getId()){
            case R.id.layout_start_address:
                mAddressType = START;
                mAddressPickerView.show();
                break;
            case R.id.layout_end_address:
                mAddressType = END;
                mAddressPickerView.show();
                break;
            case R.id.layout_start_time:
                mTimeType = START;
                mTimePickerView.show();
                break;
            case R.id.layout_end_time:
                mTimeType = END;
                mTimePickerView.show();
                break;
            case R.id.layout_car_length:
                mTruckLengthPickerView.show();
                break;
            case R.id.layout_car_type:
                mTruckPickerView.show();
                break;
            case R.id.layout_price:
                mPriceRangePickerView.show();
                break;
            case R.id.btn_search:
                String startAddress = mBinding.tvStartAddress.getText().toString().trim();
                String endAddress = mBinding.tvEndAddress.getText().toString().trim();
                String carType = mBinding.tvCarType.getText().toString().trim();
                String carLength = mBinding.tvCarLength.getText().toString().trim();
                String price = mBinding.tvPrice.getText().toString().trim();
                // A length without a truck type is rejected before anything is sent.
                if (!TextUtils.isEmpty(mLength) && mTruckType == null){
                    Utils.showToast("搜索尺寸是先选择车型");
                    return;
                }
                // The type extra is passed through from whoever opened this screen, or -1 when it
                // was not given.
                int type = getIntent().getIntExtra("type",-1);
                Intent intent = new Intent(this,SearchResultActivity.class);
                // If the displayed text still equals the placeholder, an empty string is sent;
                // otherwise the stored raw value is sent, not the displayed text.
                intent.putExtra("startAddress",startAddress.equals("请选择始发地")?"":mStartAddress);
                intent.putExtra("endAddress",endAddress.equals("请选择始发地")?"":mEndAddress);
                // For a picked type, the TruckType's getMotorcycleType() value is sent rather than
                // the getTypeName() that is shown.
                intent.putExtra("carType",carType.equals("请选择你需要的车型")?"":mTruckType.getMotorcycleType());
                intent.putExtra("carLength",carLength.equals("请选择你需要的车长")?"":mLength);
                intent.putExtra("price",price.equals("请选择价格区间")?"":mPriceRange.getPriceRangeCode());
                String time = "";
                // No dates means no time filter. A single date stops the search with a toast. Both
                // dates give start + "至" + end, for example two yyyy-MM-dd strings joined by that
                // character.
                if (TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime)){
                    time = "";
                }else {
                    if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)){
                        Utils.showToast("请同时选择起始时间");
                        return;
                    }
                    time = mStartTime+"至"+mEndTime;
                }
                intent.putExtra("time",time);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getAreaInfo(List<AreaInfo.ProvinceBean> optionsItems, List<List<AreaInfo.ProvinceBean.CityBean>> options2Items, List<List<List<AreaInfo.ProvinceBean.CityBean.DistrictBean>>> options3Items) {
        // Only the province and city lists are set, so the address picker shows two linked wheels.
        mAddressPickerView.setPicker(optionsItems,options2Items);
    }

    @Override
    public void getTruckTypes(List<TruckType> types) {
        // Fills the truck-type picker; until this runs, the picker has no options.
        mTruckPickerView.setPicker(types);
    }

    @Override
    public void getPriceRangeList(List<PriceRange> priceRanges) {
        // Fills the price picker; getPriceRange(options1) later maps the chosen index back to a
        // PriceRange.
        mPriceRangePickerView.setPicker(priceRanges);
    }
}
