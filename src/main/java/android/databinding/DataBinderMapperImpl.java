package android.databinding;

/** What the data-binding compiler generates per app: the mapper that DataBindingUtil loads by this name. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.meldedex.yunliwang.DataBinderMapperImpl());
    }
}
