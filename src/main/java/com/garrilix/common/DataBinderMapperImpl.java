package com.garrilix.common;

/**
 * The common module binds no layouts of its own, so its mapper answers nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
