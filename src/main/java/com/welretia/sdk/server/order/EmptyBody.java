/*
 * Type with no fields or methods, standing for a body without content.
 */
package com.welretia.sdk.server.order;

public class EmptyBody {
}
