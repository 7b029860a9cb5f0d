/*
 * An empty interface with no methods; implementing it adds no behavior.
 */
package com.user.baiyaohealth.util;

public interface MarkerInterface {
}
