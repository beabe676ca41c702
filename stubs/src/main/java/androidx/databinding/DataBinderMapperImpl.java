// Stand-in for the app-level mapper the data binding compiler generates: it merges the app's module mappers, found by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.brivalio.v.show");
        addMapper("com.garrilix.splash");
        addMapper("com.garrilix.ttqs");
    }
}
