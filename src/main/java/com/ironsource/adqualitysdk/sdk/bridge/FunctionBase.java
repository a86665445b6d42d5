package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public abstract class FunctionBase {

    // An index past the list throws; an argument of another type fails the cast.
    protected static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }
}
