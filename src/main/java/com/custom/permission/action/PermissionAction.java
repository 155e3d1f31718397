package com.custom.permission.action;

/**
 * Called with the permissions a request ended with: the granted ones or the refused ones.
 */
public interface PermissionAction<T> {
    /**
     * Granted calls get the full list asked for; refused calls get only the refused entries.
     */
    void onAction(T data);
}
