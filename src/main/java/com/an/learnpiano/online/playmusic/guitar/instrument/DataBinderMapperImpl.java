/*
 * Lets the data binding library build a binding object for an inflated view of one of this app's
 * layouts, and translate between layout ids, layout tags and binding variable names. A static
 * SparseIntArray turns each R.layout id into a dense local code from 1 to 26, and getDataBinder
 * switches on that code, checks that the root view's tag names the same layout, then constructs
 * the matching BindingImpl class. getLayoutId goes the other way, from a tag string to an R.layout
 * id, through a HashMap in a nested holder class. convertBrIdToString names binding variable ids
 * from a second holder table. collectDependencies returns two further mapper instances, one from
 * the databinding base adapters and one from com.ads.admob.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ActivityDrumBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ActivityGuitarBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ActivityPianoBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.ActivityPianoPetBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogRecordSaveBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogSettingNavigationBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.DialogSettingsBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentDefaultPianoBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentDefaultPianoPetBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentDrumBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentGuitarBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentInfoBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentInfoGuitarBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentInfoPianoBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentInfoPianoPetBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentPermissionBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentPianoTestBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentRecordBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentRecordDetailBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentSaxophoneBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentSettingBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentTwoKeyboardPianoBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.FragmentTwoPlayerPianoBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoKeyboardBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoKeyboardPetBindingImpl;
import com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoSeekbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder accepts only codes above 0, so a layout given code 0 could not be told apart
   * from an unknown layout id.
   */
  private static final int LAYOUT_ACTIVITYDRUM = 1;

  private static final int LAYOUT_ACTIVITYGUITAR = 2;

  private static final int LAYOUT_ACTIVITYPIANO = 3;

  private static final int LAYOUT_ACTIVITYPIANOPET = 4;

  private static final int LAYOUT_DIALOGRECORDSAVE = 5;

  private static final int LAYOUT_DIALOGSETTINGNAVIGATION = 6;

  private static final int LAYOUT_DIALOGSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTDEFAULTPIANO = 8;

  private static final int LAYOUT_FRAGMENTDEFAULTPIANOPET = 9;

  private static final int LAYOUT_FRAGMENTDRUM = 10;

  private static final int LAYOUT_FRAGMENTGUITAR = 11;

  private static final int LAYOUT_FRAGMENTINFO = 12;

  private static final int LAYOUT_FRAGMENTINFOGUITAR = 13;

  private static final int LAYOUT_FRAGMENTINFOPIANO = 14;

  private static final int LAYOUT_FRAGMENTINFOPIANOPET = 15;

  private static final int LAYOUT_FRAGMENTPERMISSION = 16;

  private static final int LAYOUT_FRAGMENTPIANOTEST = 17;

  private static final int LAYOUT_FRAGMENTRECORD = 18;

  private static final int LAYOUT_FRAGMENTRECORDDETAIL = 19;

  private static final int LAYOUT_FRAGMENTSAXOPHONE = 20;

  private static final int LAYOUT_FRAGMENTSETTING = 21;

  private static final int LAYOUT_FRAGMENTTWOKEYBOARDPIANO = 22;

  private static final int LAYOUT_FRAGMENTTWOPLAYERPIANO = 23;

  private static final int LAYOUT_LAYOUTPIANOKEYBOARD = 24;

  private static final int LAYOUT_LAYOUTPIANOKEYBOARDPET = 25;

  /**
   * 26 is the highest code and also the entry count of both lookup tables; adding a layout means
   * the next number, a put below, a case in getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTPIANOSEEKBAR = 26;

  /**
   * Keyed by R.layout id, valued by local code; an initial capacity of 26 matches the 26 puts in
   * the static block, so the arrays never have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The static block runs once when the class is loaded, so the table is full before any
    // getDataBinder call can read it; every R.layout id here is a distinct resource, so no put
    // overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drum, LAYOUT_ACTIVITYDRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guitar, LAYOUT_ACTIVITYGUITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piano, LAYOUT_ACTIVITYPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piano_pet, LAYOUT_ACTIVITYPIANOPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_save, LAYOUT_DIALOGRECORDSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_navigation, LAYOUT_DIALOGSETTINGNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings, LAYOUT_DIALOGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_piano, LAYOUT_FRAGMENTDEFAULTPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_piano_pet, LAYOUT_FRAGMENTDEFAULTPIANOPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drum, LAYOUT_FRAGMENTDRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guitar, LAYOUT_FRAGMENTGUITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_guitar, LAYOUT_FRAGMENTINFOGUITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_piano, LAYOUT_FRAGMENTINFOPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_piano_pet, LAYOUT_FRAGMENTINFOPIANOPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piano_test, LAYOUT_FRAGMENTPIANOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_detail, LAYOUT_FRAGMENTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saxophone, LAYOUT_FRAGMENTSAXOPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_keyboard_piano, LAYOUT_FRAGMENTTWOKEYBOARDPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_player_piano, LAYOUT_FRAGMENTTWOPLAYERPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_piano_keyboard, LAYOUT_LAYOUTPIANOKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_piano_keyboard_pet, LAYOUT_LAYOUTPIANOKEYBOARDPET);
    // Last of the 26 puts; their order doesn't matter, because SparseIntArray keeps its keys
    // sorted itself for binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_piano_seekbar, LAYOUT_LAYOUTPIANOSEEKBAR);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_drum looks up
   * code 10, the view's tag must then equal "layout/fragment_drum_0" and a FragmentDrumBindingImpl
   * is returned; any other tag throws IllegalArgumentException, and a layoutId missing from the
   * table returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A binary search over the sorted keys; it yields 0 when layoutId isn't one of the 26 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id is not an error here: it skips the tag checks and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout it was inflated from, and it is the only evidence
      // checked against layoutId.
      final Object tag = view.getTag();
      // With no tag the layout can't be confirmed, so for every known layout a null tag throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case covers one code from 1 to 26 and either returns a new binding or throws, so no
      // case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRUM: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply compares false and reaches the throw instead of failing with
          // ClassCastException; the trailing _0 must match exactly.
          if ("layout/activity_drum_0".equals(tag)) {
            return new ActivityDrumBindingImpl(component, view);
          }
          // A mismatching tag means the view came from a different layout than layoutId claims;
          // the message includes the received tag so the two can be compared.
          throw new IllegalArgumentException("The tag for activity_drum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUITAR: {
          if ("layout/activity_guitar_0".equals(tag)) {
            return new ActivityGuitarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guitar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIANO: {
          if ("layout/activity_piano_0".equals(tag)) {
            return new ActivityPianoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_piano is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIANOPET: {
          if ("layout/activity_piano_pet_0".equals(tag)) {
            return new ActivityPianoPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_piano_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDSAVE: {
          if ("layout/dialog_record_save_0".equals(tag)) {
            return new DialogRecordSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGNAVIGATION: {
          if ("layout/dialog_setting_navigation_0".equals(tag)) {
            return new DialogSettingNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGS: {
          if ("layout/dialog_settings_0".equals(tag)) {
            return new DialogSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULTPIANO: {
          if ("layout/fragment_default_piano_0".equals(tag)) {
            return new FragmentDefaultPianoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_piano is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULTPIANOPET: {
          if ("layout/fragment_default_piano_pet_0".equals(tag)) {
            return new FragmentDefaultPianoPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_piano_pet is invalid. Received: " + tag);
        }
        // Every remaining case repeats the same three steps: code from the table, exact tag
        // string, then the binding class named after that layout.
        case  LAYOUT_FRAGMENTDRUM: {
          if ("layout/fragment_drum_0".equals(tag)) {
            return new FragmentDrumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUITAR: {
          if ("layout/fragment_guitar_0".equals(tag)) {
            return new FragmentGuitarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guitar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOGUITAR: {
          if ("layout/fragment_info_guitar_0".equals(tag)) {
            return new FragmentInfoGuitarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_guitar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOPIANO: {
          if ("layout/fragment_info_piano_0".equals(tag)) {
            return new FragmentInfoPianoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_piano is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOPIANOPET: {
          if ("layout/fragment_info_piano_pet_0".equals(tag)) {
            return new FragmentInfoPianoPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_piano_pet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIANOTEST: {
          if ("layout/fragment_piano_test_0".equals(tag)) {
            return new FragmentPianoTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piano_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDDETAIL: {
          if ("layout/fragment_record_detail_0".equals(tag)) {
            return new FragmentRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAXOPHONE: {
          if ("layout/fragment_saxophone_0".equals(tag)) {
            return new FragmentSaxophoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saxophone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOKEYBOARDPIANO: {
          if ("layout/fragment_two_keyboard_piano_0".equals(tag)) {
            return new FragmentTwoKeyboardPianoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_keyboard_piano is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOPLAYERPIANO: {
          if ("layout/fragment_two_player_piano_0".equals(tag)) {
            return new FragmentTwoPlayerPianoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_player_piano is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIANOKEYBOARD: {
          if ("layout/layout_piano_keyboard_0".equals(tag)) {
            return new LayoutPianoKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_piano_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIANOKEYBOARDPET: {
          if ("layout/layout_piano_keyboard_pet_0".equals(tag)) {
            return new LayoutPianoKeyboardPetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_piano_keyboard_pet is invalid. Received: " + tag);
        }
        // Code 26, the last case; since the table holds only codes 1 to 26 and each has a case,
        // every known layout id ends in a return or a throw.
        case  LAYOUT_LAYOUTPIANOSEEKBAR: {
          if ("layout/layout_piano_seekbar_0".equals(tag)) {
            return new LayoutPianoSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_piano_seekbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; null here signals that
    // this mapper does not know the layout.
    return null;
  }

  /**
   * Overload taking several root views. A null or empty array returns null at once; for a known
   * layout it requires views[0] to carry a tag, and otherwise every path that doesn't throw
   * returns null, since this method constructs no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fragment_drum_0" yields
   * R.layout.fragment_drum, while a null tag or any string not in the map, such as
   * "layout/fragment_drum_1", yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag never reaches the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what loads that nested class, so its 26-entry map is
    // built on the first tag lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException; absent tags become 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable name by id: 0 gives "_all", and any other id gives null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call; the capacity of 2 matches the two adds, and each call
   * creates new mapper instances rather than sharing them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper class in the com.ads.admob package.
    result.add(new com.ads.admob.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table; it is loaded and filled only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Its one entry pairs with BR._all, which is also 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class mapping tag strings to R.layout ids; each key is the exact tag getDataBinder
   * compares against for that layout, so this table and the switch cases must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default 0.75 load factor, capacity 26 becomes a 32-slot table with a
     * threshold of 24, so the 25th put resizes it to 64 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys follow the "layout/<name>_0" form; the value is the full R.layout id, not the local
      // code used by getDataBinder.
      sKeys.put("layout/activity_drum_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.activity_drum);
      sKeys.put("layout/activity_guitar_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.activity_guitar);
      sKeys.put("layout/activity_piano_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.activity_piano);
      sKeys.put("layout/activity_piano_pet_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.activity_piano_pet);
      sKeys.put("layout/dialog_record_save_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.dialog_record_save);
      sKeys.put("layout/dialog_setting_navigation_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.dialog_setting_navigation);
      sKeys.put("layout/dialog_settings_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.dialog_settings);
      sKeys.put("layout/fragment_default_piano_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_default_piano);
      sKeys.put("layout/fragment_default_piano_pet_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_default_piano_pet);
      sKeys.put("layout/fragment_drum_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_drum);
      sKeys.put("layout/fragment_guitar_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_guitar);
      sKeys.put("layout/fragment_info_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_info);
      sKeys.put("layout/fragment_info_guitar_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_info_guitar);
      sKeys.put("layout/fragment_info_piano_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_info_piano);
      sKeys.put("layout/fragment_info_piano_pet_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_info_piano_pet);
      sKeys.put("layout/fragment_permission_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_permission);
      sKeys.put("layout/fragment_piano_test_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_piano_test);
      sKeys.put("layout/fragment_record_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_record);
      sKeys.put("layout/fragment_record_detail_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_record_detail);
      sKeys.put("layout/fragment_saxophone_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_saxophone);
      sKeys.put("layout/fragment_setting_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_setting);
      sKeys.put("layout/fragment_two_keyboard_piano_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_two_keyboard_piano);
      sKeys.put("layout/fragment_two_player_piano_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.fragment_two_player_piano);
      sKeys.put("layout/layout_piano_keyboard_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.layout_piano_keyboard);
      sKeys.put("layout/layout_piano_keyboard_pet_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.layout_piano_keyboard_pet);
      // Last of the 26 keys, matching the 26 layouts in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_piano_seekbar_0", com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.layout_piano_seekbar);
    }
  }
}
