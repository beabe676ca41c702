// Stand-in for the data binding mapper of JetpackMvvm (me.hgj.jetpackmvvm), which binds no layouts of its own.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
