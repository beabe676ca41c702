package com.garrilix.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] where [owner]'s hierarchy extends [base]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, base: Class<*>, index: Int): Class<T> {
    var type = owner.javaClass.genericSuperclass
    while (!(type is ParameterizedType && type.rawType == base)) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<T>
}

/** Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
internal fun <DB> inflateBinding(bindingClass: Class<DB>, inflater: LayoutInflater, parent: ViewGroup?): DB =
    bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, false) as DB
