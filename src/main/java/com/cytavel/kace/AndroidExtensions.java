package com.cytavel.kace;

/**
 * The interface that activities and fragments implement to use the cached synthetic view
 * accessors, normally as {@code AndroidExtensions by AndroidExtensionsImpl()}, which keeps the
 * cache of that one owner.
 */
public interface AndroidExtensions extends AndroidExtensionsBase {
}
