/*
 * Data binding's entry mapper; it delegates to the app package's own mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.an.learnpiano.online.playmusic.guitar.instrument.DataBinderMapperImpl());
  }
}
