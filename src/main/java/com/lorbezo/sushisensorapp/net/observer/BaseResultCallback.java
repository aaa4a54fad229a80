package com.lorbezo.sushisensorapp.net.observer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclassed with a concrete type argument; that argument is the type the JSON body is read into.
 */
public abstract class BaseResultCallback<T> implements OnResultCallback {
    @Override
    public Type getResultType() {
        // Read from the runtime class's direct superclass, so a subclass must extend
        // BaseResultCallback<X> directly with a concrete X. Example: new
        // BaseResultCallback<List<Item>>() {} yields List<Item>.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
