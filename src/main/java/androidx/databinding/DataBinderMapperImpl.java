package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app module's mapper, which brings in the base adapters' mapper through collectDependencies.
    addMapper("com.garletix.kalamtime");
  }
}
