/*
 * Empty marker interface with no members to implement.
 */
package com.welretia.sdk;

public interface InventoryMarker {
}
