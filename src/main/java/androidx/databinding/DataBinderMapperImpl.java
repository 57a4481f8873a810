package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by name: it starts from the app module's
 * mapper, whose dependencies bring in the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.midetro.conference.DataBinderMapperImpl());
  }
}
