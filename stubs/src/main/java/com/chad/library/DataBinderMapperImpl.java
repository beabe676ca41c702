// Stand-in for the data binding mapper of BRVAH (com.chad.library), which binds no layouts of its own.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
