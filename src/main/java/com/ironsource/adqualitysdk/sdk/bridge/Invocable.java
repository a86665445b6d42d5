/*
 * Dispatches a named method call with its arguments and execution context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Invocable {
    Object invoke(String methodName, List<Object> args, ExecutionContext context);
}
