/*
 * getDataBinder turns a global layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the tag expected for that layout and builds the matching
 * binding. getLayoutId runs the other way, from tag to layout id, through InnerLayoutIdLookup. The
 * two tables list the same five layouts and must stay in step, or a tag that getLayoutId accepts
 * could be one that getDataBinder rejects. Layouts outside the tables get null or 0.
 */
package com.garrilix.ttqs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ttqs.databinding.FragmentToolIdiomAnalysisBindingImpl;
import com.garrilix.ttqs.databinding.FragmentToolXiaomiMainBindingImpl;
import com.garrilix.ttqs.databinding.LayoutIdiomBindingImpl;
import com.garrilix.ttqs.databinding.LayoutOneIdiomBindingImpl;
import com.garrilix.ttqs.databinding.ToolFragmentVideoBindingImpl;

import java.util.HashMap;

/**
 * Maps the layout ids and root tags of this module's 5 binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTTOOLIDIOMANALYSIS = 1;

  private static final int LAYOUT_FRAGMENTTOOLXIAOMIMAIN = 2;

  private static final int LAYOUT_LAYOUTIDIOM = 3;

  private static final int LAYOUT_LAYOUTONEIDIOM = 4;

  private static final int LAYOUT_TOOLFRAGMENTVIDEO = 5;

  /**
   * The initial capacity of 5 matches the five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_idiom_analysis, LAYOUT_FRAGMENTTOOLIDIOMANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_xiaomi_main, LAYOUT_FRAGMENTTOOLXIAOMIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idiom, LAYOUT_LAYOUTIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_idiom, LAYOUT_LAYOUTONEIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_video, LAYOUT_TOOLFRAGMENTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.layout_idiom this is 3 and the third case runs; for a layout of another module
    // it is 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to a case, so it throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTOOLIDIOMANALYSIS: {
          // Only this exact tag is accepted; any other tag throws an IllegalArgumentException that
          // names the tag received.
          if ("layout/fragment_tool_idiom_analysis_0".equals(tag)) {
            return new FragmentToolIdiomAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_idiom_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLXIAOMIMAIN: {
          if ("layout/fragment_tool_xiaomi_main_0".equals(tag)) {
            return new FragmentToolXiaomiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_xiaomi_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIDIOM: {
          if ("layout/layout_idiom_0".equals(tag)) {
            return new LayoutIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONEIDIOM: {
          if ("layout/layout_one_idiom_0".equals(tag)) {
            return new LayoutOneIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTVIDEO: {
          if ("layout/tool_fragment_video_0".equals(tag)) {
            return new ToolFragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, since every case returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here has a multi-root binding: after the tag check, this method returns null in
    // every case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer. For example, "layout/layout_idiom_0" gives
    // R.layout.layout_idiom, and any other tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The BR ids of this module are the app's (see BR), whose names the app's mapper answers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A nested holder, so the JVM builds sKeys only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_tool_idiom_analysis_0", R.layout.fragment_tool_idiom_analysis);
      sKeys.put("layout/fragment_tool_xiaomi_main_0", R.layout.fragment_tool_xiaomi_main);
      sKeys.put("layout/layout_idiom_0", R.layout.layout_idiom);
      sKeys.put("layout/layout_one_idiom_0", R.layout.layout_one_idiom);
      sKeys.put("layout/tool_fragment_video_0", R.layout.tool_fragment_video);
    }
  }
}
