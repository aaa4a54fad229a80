package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler generates it:
 * it hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup falls through to the app's own generated mapper.
        addMapper(new com.lorbezo.sushisensorapp.DataBinderMapperImpl());
    }
}
