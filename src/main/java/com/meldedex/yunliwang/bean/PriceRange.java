/*
 * Describes one price band with an id, a code and integer start and end prices, and supplies its
 * own label to the picker view through IPickerViewData.
 */
package com.meldedex.yunliwang.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class PriceRange implements IPickerViewData{

    /**
     * Id : 3
     * PriceRangeCode : 101
     * StartPrice : 3000
     * EndPrice : 5000
     */

    private int Id;
    private String PriceRangeCode;
    private int StartPrice;
    private int EndPrice;


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPriceRangeCode() {
        return PriceRangeCode;
    }

    public void setPriceRangeCode(String priceRangeCode) {
        PriceRangeCode = priceRangeCode;
    }

    public int getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(int startPrice) {
        StartPrice = startPrice;
    }

    public int getEndPrice() {
        return EndPrice;
    }

    public void setEndPrice(int endPrice) {
        EndPrice = endPrice;
    }


    /**
     * The picker shows this text for each item: StartPrice 3000 and EndPrice 5000 give 3000~5000,
     * and a band whose bounds were never set gives 0~0.
     */
    @Override
    public String getPickerViewText() {
        return  ""+StartPrice+"~"+EndPrice;
    }
}
