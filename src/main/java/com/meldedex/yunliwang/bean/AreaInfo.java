/*
 * Models a three-level area tree: a list of provinces, each holding its cities, each city holding
 * its districts. Each level's picker text is the same name that getName returns, so whatever a
 * picker shows matches getName. The class has no setters, and none of its code writes the fields.
 */
package com.meldedex.yunliwang.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区实体类: the province → city → district tree of Universal/GetAreaInfo. Every level goes
 * straight into the pickers, which show its name.
 */
public class AreaInfo {

    /**
     * Top of the tree. It stays null if nothing has filled it.
     */
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    /**
     * CityBean is nested inside ProvinceBean, and DistrictBean inside CityBean, so code outside
     * refers to them by the full path AreaInfo.ProvinceBean.CityBean.DistrictBean.
     */
    public static class ProvinceBean implements IPickerViewData {
        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class CityBean implements IPickerViewData {
            private String name;
            private List<DistrictBean> district;

            public String getName() {
                return name;
            }

            public List<DistrictBean> getDistrict() {
                return district;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class DistrictBean implements IPickerViewData {
                private String name;

                public String getName() {
                    return name;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }
            }
        }
    }
}
