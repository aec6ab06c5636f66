package androidx.databinding;

/**
 * The app's mapper of data-binding layouts, which DataBindingUtil looks up by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new tormevel.id.android.DataBinderMapperImpl());
    }
}
