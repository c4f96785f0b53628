package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the mappers of the modules whose layouts use
 * data binding, here the pagination module (lottie_menu_item), which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peldezo.pagination.DataBinderMapperImpl());
  }
}
