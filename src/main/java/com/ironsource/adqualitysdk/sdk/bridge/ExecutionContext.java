/*
 * Context type passed to script handlers; it carries no state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ExecutionContext {
}
