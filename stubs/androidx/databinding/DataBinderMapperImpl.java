// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler writes
// into the app module: it merges the app's mapper, com.ixrevio.DataBinderMapperImpl, and its
// dependencies. The app's mapper is named, not linked, so that the runtime builds while that
// mapper is still out of the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.ixrevio.DataBinderMapperImpl");
    }
}
