// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for an app (DataBindingUtil instantiates it): a small working replacement. It merges
// the app's committed mappers, com.module.main and com.module.login, each of which lists the
// mappers of its dependencies. They are named by package (MergedDataBinderMapper loads them on the
// first layout lookup), so this class compiles whether or not those mappers are in the build yet.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.module.main");
        addMapper("com.module.login");
    }
}
