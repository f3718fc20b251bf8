package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. It merges this app's mapper, which in turn collects the
 * mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnoren.DataBinderMapperImpl());
  }
}
