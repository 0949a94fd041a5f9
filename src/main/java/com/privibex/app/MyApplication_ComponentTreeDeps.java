/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.privibex.app;

public final class MyApplication_ComponentTreeDeps {
}
