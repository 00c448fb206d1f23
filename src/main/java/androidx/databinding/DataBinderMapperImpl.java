package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name: the app's own mapper, which brings in the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selneren.tiancheng.DataBinderMapperImpl());
  }
}
